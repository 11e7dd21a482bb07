package com.draletro.drawcm;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

public class MainActivity_ViewBinding implements Unbinder {
    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        // Fills each @BindView field from its view id. The quoted field name is used in the error
        // message if the lookup fails.
        target.viewPager = c_2.c(source, R.id.viewPager, "field 'viewPager'", QMUIViewPager.class);
        target.tabSegment = c_2.c(source, R.id.tabSegment, "field 'tabSegment'", QMUITabSegment.class);
        target.bannerView = c_2.c(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }
}
