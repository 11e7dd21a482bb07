/*
 * Base for tab pages, adding lifecycle hooks and ad helpers. onAttach keeps the host context, and
 * initView and initWidgets are forwarded from the base fragment's view callbacks.
 * onFragmentVisible is raised from both onResume and setUserVisibleHint, and again when an
 * interstitial finishes.
 */
package com.draletro.drawcm.ad;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.adnetwork.AdNetwork;
import com.draletro.drawcm.base.BaseFragment;

/**
 * Base of every tab page. A page's work that follows an ad runs in onFragmentVisible, which also
 * runs each time the page is shown to the user.
 */
public abstract class AdFragment extends BaseFragment {
    protected Context mContext;
    protected Activity mActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        // The host must be an Activity, because this cast throws otherwise, and the ad helpers
        // need that Activity.
        mActivity = (Activity) context;
    }

    @Override
    protected void onViewInflated() {
        initView();
    }

    @Override
    protected void onViewCreated(@NonNull View view) {
        super.onViewCreated(view);
        initWidgets();
    }

    /**
     * Runs once the views are bound.
     */
    protected void initView() {
    }

    /**
     * Runs once the view exists, so getView() finds its children.
     */
    protected void initWidgets() {
    }

    /**
     * Runs when the page is shown and resumed, and when an ad is done.
     */
    protected void onFragmentVisible() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the page the user sees reacts to being resumed; hidden pages in the same pager do
        // nothing.
        if (getUserVisibleHint()) {
            onFragmentVisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This check pairs with the one in onResume. A page made visible before it is resumed
        // waits for onResume, and a page resumed while hidden waits for this call, so between them
        // each order is covered.
        if (isVisibleToUser && isResumed()) {
            onFragmentVisible();
        }
    }

    protected void showAd() {
        // The finish callback runs onFragmentVisible again, which is how a page's work carries on
        // after the ad.
        AdNetwork.load(mActivity, "interstitial", this::onFragmentVisible);
    }

    protected void showBannerAd(FrameLayout container) {
        AdNetwork.load(mActivity, "banner", () -> container.setVisibility(View.GONE));
    }

    protected void showTip(View v, String msg) {
        showInfoTip(v, msg);
    }
}
