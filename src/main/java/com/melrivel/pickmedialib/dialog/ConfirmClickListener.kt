package com.melrivel.pickmedialib.dialog

import android.app.Activity

import b.c.a.h0
import b.c.a.i

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction

internal class ConfirmClickListener(
    val outer: BasePermission,
    val activity: Activity,
    val list1: MutableList<String>,
    val listener: i,
    val list2: MutableList<String>
) : QMUIDialogAction.ActionListener {
    /**
     * Index is ignored, so every action bound to this listener behaves identically.
     */
    override fun onClick(dialog: QMUIDialog, index: Int) {
        dialog.dismiss()
        // Passing this gives ConfirmCallback access to outer, listener and list2.
        h0.l(activity, list1, ConfirmCallback(this))
    }
}
