/*
 * Dialog-based rationale step that holds the permission names and the reason text given by whoever
 * creates it.
 */
package com.melrivel.pickmedialib.dialog;

import android.app.Activity;

import b.c.a.i;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Says which permissions are asked for and why, before the system asks. Cancel counts as a denial.
 */
public class PermissionRationale extends BasePermission {
    private final String names;
    private final String objective;

    public PermissionRationale(String names, String objective) {
        this.names = names;
        this.objective = objective;
    }

    @Override
    protected void showRationale(Activity activity, i callback, List<String> missing, List<String> all) {
        // The message joins the two; for example, names "存储" give "需要存储权限，" followed by the reason
        // text.
        new QMUIDialog.MessageDialogBuilder(activity)
                .setTitle("权限申请")
                .setMessage("需要" + names + "权限，" + objective)
                .addAction("取消", (dialog, index) -> {
                    dialog.dismiss();
                    // Reports an empty granted list and false without any system prompt.
                    callback.b(new ArrayList<>(), false);
                })
                .addAction("去授权", new ConfirmClickListener(this, activity, missing, callback, all))
                .show();
    }
}
