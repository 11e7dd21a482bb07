/*
 * Runs a permission request for an activity: the permissions and a PermissionRationale built from
 * their readable names and the stated objective go to h0, and the outcome reaches an optional
 * Callback.
 */
package com.melrivel.pickmedialib.dialog;

import android.app.Activity;

import b.c.a.h0;
import b.c.a.i;

import kotlin.collections.ArraysKt;

import java.util.List;

public final class PermissionRequester {
    public interface Callback {
        void onGranted();

        /**
         * A no-op by default, so callers only need to implement onGranted.
         */
        default void onDenied() {
        }
    }

    public static final void requestPermissions(Activity activity, String permissionObjective, Callback callback, final String ...permissions) {
        h0 request = h0.m(activity);
        // The varargs array is passed as the single row of a two-dimensional array.
        request.j(new String[][]{permissions});
        String names = PermissionNameConvert.getPermissionNames(ArraysKt.toList(permissions));
        request.c(new PermissionRationale(names, permissionObjective));
        request.k(new i() {
            @Override
            public final void b(List<String> list, boolean allGranted) {
                // A null callback just drops the result, and onDenied runs whenever allGranted is
                // false, even if some permissions were granted.
                if (allGranted) {
                    if (callback != null) {
                        callback.onGranted();
                    }
                } else if (callback != null) {
                    callback.onDenied();
                }
            }
        });
    }
}
