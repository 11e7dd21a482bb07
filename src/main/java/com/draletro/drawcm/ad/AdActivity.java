/*
 * Base for screens that carry ads. It adds a hook that subclasses override to run after the base
 * onCreate, and a helper that loads a banner into a given container.
 */
package com.draletro.drawcm.ad;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.adnetwork.AdNetwork;
import com.draletro.drawcm.base.BaseActivity;

/**
 * Base of screens that carry ads.
 */
public abstract class AdActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hook is called only after super.onCreate returns, so it can rely on whatever the
        // base class set up there.
        onAfterCreate();
    }

    /**
     * Runs once the views are set up.
     */
    protected void onAfterCreate() {
    }

    /**
     * The slot is hidden when the network has no banner.
     */
    protected void showBanner(FrameLayout container) {
        AdNetwork.load(this, "banner", () -> container.setVisibility(View.GONE));
    }
}
