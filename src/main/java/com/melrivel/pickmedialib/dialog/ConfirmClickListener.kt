/*
 * Handles the confirm button of a QMUI dialog by closing the dialog and then passing the activity
 * and the missing list to h0.l, along with a ConfirmCallback that wraps this listener.
 */
package com.melrivel.pickmedialib.dialog

import android.app.Activity

import b.c.a.h0
import b.c.a.i

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction

internal class ConfirmClickListener(
    val rationale: BasePermission,
    val activity: Activity,
    val missing: MutableList<String>,
    val callback: i,
    val all: MutableList<String>
) : QMUIDialogAction.ActionListener {
    override fun onClick(dialog: QMUIDialog, index: Int) {
        // The dialog is closed before h0.l is called.
        dialog.dismiss()
        // Passing this gives ConfirmCallback access to rationale, callback and all.
        h0.l(activity, missing, ConfirmCallback(this))
    }
}
