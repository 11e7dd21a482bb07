/*
 * Stand-in for the ad network's SDK, which is not rebuilt here. It never has an ad to give: every
 * request answers at once that there is none, so banner slots stay empty and the app goes on.
 */
package com.adnetwork;

import android.content.Context;

public final class AdNetwork {
    public interface Listener {
        void onNoAd();
    }

    public static void load(Context context, String slot, Listener listener) {
        listener.onNoAd();
    }
}
