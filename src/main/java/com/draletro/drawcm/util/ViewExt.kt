/*
 * Click debouncing for any view, with the last click time kept per view through ClickTimeUtils.
 */
package com.draletro.drawcm.util

import android.view.View

/**
 * Runs [action] on a click, dropping another click on the same view within [slop] milliseconds.
 */
fun <T : View> T.applyClickSlop(slop: Long = 500, action: () -> Unit) {
    setOnClickListener {
        val now = System.currentTimeMillis()
        // The gap must be greater than slop. With the default of 500, a second click exactly 500
        // ms later is still dropped.
        if (now - ClickTimeUtils.getLastClickTime(this) > slop) {
            ClickTimeUtils.setLastClickTime(this, now)
            action()
        }
    }
}
