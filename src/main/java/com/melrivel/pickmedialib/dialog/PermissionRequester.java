package com.melrivel.pickmedialib.dialog;

import android.app.Activity;

import b.c.a.h0;
import b.c.a.i;

import kotlin.collections.ArraysKt;

import java.util.List;

public final class PermissionRequester {
    public interface Callback {
        // Holds the empty default for onDenied.
        final class CallbackDefaults {
            public static void onDenied(Callback callback) {}
        }

        void onGranted();

        default void onDenied() {
            CallbackDefaults.onDenied(this);
        }
    }

    public static final void requestPermissions(Activity activity, String permissionObjective, Callback callback, final String ...permissions) {
        h0 request = h0.m(activity);
        request.j(new String[][]{permissions});
        // The rationale gets names of exactly the permissions requested, plus the caller's stated
        // objective.
        String names = PermissionNameConvert.getPermissionNames(ArraysKt.toList(permissions));
        request.c(new PermissionRationale(names, permissionObjective));
        request.k(new i() {
            @Override
            public final void b(List<String> list, boolean allGranted) {
                Callback cb = callback;
                // Partial grants count as denial: onDenied runs unless every requested permission
                // was granted. With a null callback the result is dropped.
                if (allGranted) {
                    if (cb != null) {
                        cb.onGranted();
                    }
                } else if (cb != null) {
                    cb.onDenied();
                }
            }
        });
    }
}
