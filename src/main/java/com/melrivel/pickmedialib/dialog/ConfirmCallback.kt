/*
 * Passes the system's answer back to BasePermission.
 */
package com.melrivel.pickmedialib.dialog

import b.c.a.i

/**
 * Receives the system's answer to the request ConfirmClickListener started.
 */
internal class ConfirmCallback(private val click: ConfirmClickListener) : i {
    /**
     * The lists passed in are ignored; onRequestResult checks each permission itself.
     */
    override fun b(granted: MutableList<String>, allGranted: Boolean) {
        click.rationale.onRequestResult(click.activity, click.all, click.callback)
    }
}
