// Stand-in for the permission library's request builder (XXPermissions-style, obfuscated name h0); not the real library.
package b.c.a;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class h0 {
    private static final AtomicInteger SEQ = new AtomicInteger();
    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();
    private e interceptor;

    private h0(Activity activity) {
        this.activity = activity;
    }

    /** A request made from this activity. */
    public static h0 m(Activity activity) {
        return new h0(activity);
    }

    /** Adds the permissions of every group. */
    public h0 j(String[]... groups) {
        for (String[] group : groups) {
            for (String p : group) {
                if (!permissions.contains(p)) {
                    permissions.add(p);
                }
            }
        }
        return this;
    }

    /** Sets the step run before asking the system. */
    public h0 c(e interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /** Reports at once when all are held; else runs the interceptor, or asks the system. */
    public void k(i callback) {
        List<String> all = Collections.unmodifiableList(new ArrayList<>(permissions));
        if (granted(activity, all).size() == all.size()) {
            callback.b(all, true);
        } else if (interceptor != null) {
            interceptor.a(activity, callback, all);
        } else {
            l(activity, all, callback);
        }
    }

    /**
     * Asks the system for the permissions through the activity's result registry (the activity
     * must be an androidx ComponentActivity) and reports the outcome to callback.
     */
    public static void l(Activity activity, List<String> permissions, i callback) {
        ComponentActivity host = (ComponentActivity) activity;
        AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
        launcher.set(host.getActivityResultRegistry().register(
                "b.c.a.h0#" + SEQ.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    launcher.get().unregister();
                    List<String> ok = new ArrayList<>();
                    for (String p : permissions) {
                        if (Boolean.TRUE.equals(result.get(p))) {
                            ok.add(p);
                        }
                    }
                    callback.b(ok, ok.size() == permissions.size());
                }));
        launcher.get().launch(permissions.toArray(new String[0]));
    }

    private static List<String> granted(Activity activity, List<String> permissions) {
        List<String> ok = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED) {
                ok.add(p);
            }
        }
        return ok;
    }
}
