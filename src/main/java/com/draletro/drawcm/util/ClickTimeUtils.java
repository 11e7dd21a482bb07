/*
 * Stores a view's last click time as a Long tag under a fixed key. Reading returns 0 when the tag
 * is missing or is not a Long.
 */
package com.draletro.drawcm.util;

import android.view.View;

public final class ClickTimeUtils {
    public static final  <T extends View> long getLastClickTime(T t) {
        Object tag = t.getTag(1766613352);
        Long time = tag instanceof Long ? (Long)tag : null;
        return time != null ? time : 0L;
    }

    public static final  <T extends View> void setLastClickTime(T t, long value) {
        t.setTag(1766613352, value);
    }
}
