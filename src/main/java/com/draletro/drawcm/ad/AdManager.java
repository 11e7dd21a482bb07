/*
 * One shared instance shows an interstitial or full-screen ad on the activity that was last passed
 * to setActivity.
 */
package com.draletro.drawcm.ad;

import android.app.Activity;

import com.adnetwork.AdNetwork;

/**
 * Shows the interstitial ad of ad mode 2.
 */
public class AdManager {
    private static final AdManager instance = new AdManager();
    /**
     * Set by setActivity, which must run before show.
     */
    private Activity activity;

    public static AdManager getInstance() {
        return instance;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Nothing is shown when the network has no ad.
     */
    public void show(boolean fullScreen) {
        AdNetwork.load(activity, fullScreen ? "fullscreen" : "interstitial", () -> {
        });
    }
}
