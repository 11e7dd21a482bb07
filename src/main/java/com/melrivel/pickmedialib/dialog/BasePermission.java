/*
 * Implements the library callback e, so its method a receives the permissions an operation needs.
 * a hands the ones not yet held to showRationale. After the system prompt, ConfirmCallback calls
 * onRequestResult, which reads the real state again and reports it to the i callback.
 */
package com.melrivel.pickmedialib.dialog;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import b.c.a.e;
import b.c.a.i;

import java.util.ArrayList;
import java.util.List;

/**
 * The step between a permission request and the system's prompt: subclasses tell the user why the
 * missing permissions are needed, then ask for them through ConfirmClickListener.
 */
public abstract class BasePermission implements e {

    @Override
    public void a(Activity activity, i callback, List<String> permissions) {
        // grantedOf with false keeps only the permissions not yet held. The subclass therefore
        // asks only for those, while the full list is still kept for the final check.
        showRationale(activity, callback, grantedOf(activity, permissions, false), permissions);
    }

    protected abstract void showRationale(Activity activity, i callback, List<String> missing, List<String> all);

    /**
     * Passes on the outcome once the system has answered: all counts only when every permission
     * asked for is held.
     */
    void onRequestResult(Activity activity, List<String> all, i callback) {
        List<String> granted = grantedOf(activity, all, true);
        // Example: if three permissions were asked for and two are held after the prompt, the
        // callback gets a list of two and false.
        callback.b(granted, granted.size() == all.size());
    }

    /**
     * Filters permissions by their current state: true keeps the held ones and false keeps the
     * missing ones, both in input order.
     */
    private static List<String> grantedOf(Activity activity, List<String> permissions, boolean granted) {
        List<String> list = new ArrayList<>();
        for (String permission : permissions) {
            boolean held = ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
            if (held == granted) {
                list.add(permission);
            }
        }
        return list;
    }
}
