// Stand-in for the permission library's request interceptor (XXPermissions-style, obfuscated name e); not the real library.
package b.c.a;

import android.app.Activity;

import java.util.List;

public interface e {
    /**
     * Called instead of asking the system when some permission is not granted yet; the
     * implementation goes on with h0.l(activity, permissions, callback) to really ask.
     */
    void a(Activity activity, i callback, List<String> permissions);
}
