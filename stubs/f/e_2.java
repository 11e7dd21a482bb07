// Stand-in for RxHttp's cache set-up (obfuscated name e_2); not the real library.
package f;

import f.f.b.b_2;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import okhttp3.Cache;

public final class e_2 {
    static Cache cache;
    static b_2 cacheMode;
    static Set<String> excludedKeys = Collections.emptySet();

    private e_2() {
    }

    /** The default cache: an OkHttp cache of maxSize bytes in cacheDir, used as mode says. */
    public static void h(File cacheDir, long maxSize, b_2 mode) {
        cache = new Cache(cacheDir, maxSize);
        cacheMode = mode;
    }

    /** Query parameters left out when building cache keys. */
    public static void j(String... keys) {
        excludedKeys = new HashSet<>(Arrays.asList(keys));
    }
}
