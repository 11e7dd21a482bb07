/*
 * Reads and writes one boolean, under the key "enabled", in the private preferences file
 * "recommend".
 */
package com.draletro.drawcm.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.draletro.drawcm.App;

/**
 * The personalised recommendation switch, kept on the device. It is on until turned off.
 */
public class RecommendSwitch {
    private static SharedPreferences prefs() {
        return App.getInstance().getSharedPreferences("recommend", Context.MODE_PRIVATE);
    }

    public static boolean isEnabled() {
        return prefs().getBoolean("enabled", true);
    }

    public static void setEnabled(boolean enabled) {
        // apply saves in the background, and the new value can be read at once from the same
        // preferences.
        prefs().edit().putBoolean("enabled", enabled).apply();
    }
}
