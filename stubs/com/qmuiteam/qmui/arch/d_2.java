// Stand-in for the initialiser of QMUI's arch module (obfuscated name d_2); not the real library.
package com.qmuiteam.qmui.arch;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayDeque;
import java.util.Deque;

public final class d_2 {
    /** Running activities, most recently created first. */
    static final Deque<Activity> STACK = new ArrayDeque<>();
    private static Application registered;

    private d_2() {
    }

    /** Starts tracking the app's running activities (once per Application). */
    public static synchronized void d(Application app) {
        if (app == registered) {
            return;
        }
        registered = app;
        STACK.clear();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { synchronized (d_2.class) { STACK.push(a); } }
            @Override public void onActivityDestroyed(Activity a) { synchronized (d_2.class) { STACK.remove(a); } }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
        });
    }
}
