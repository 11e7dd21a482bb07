/*
 * Assigns SettingFragment's four view fields from the inflated layout and wires five clickable
 * views to viewClick. The toggle image is both a field and a click target, so its view is found
 * once and then cast. The other four click targets are rows that no field holds. A missing id or a
 * view of the wrong type stops binding with an exception whose message names the field or method.
 */
package com.draletro.drawcm.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.drawcm.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingFragment_ViewBinding implements Unbinder {

    @UiThread
    public SettingFragment_ViewBinding(final SettingFragment target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        View view = Utils.findRequiredView(source, R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
        // castView checks the already-found view against ImageView instead of searching the layout
        // a second time.
        target.qib_user_notice = Utils.castView(view, R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
        // Debounced, so toggle taps that arrive before the listener re-enables itself are ignored
        // rather than flipping the setting again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
        target.tvRecordNumber = Utils.findRequiredViewAsType(source, R.id.tv_record_number, "field 'tvRecordNumber'", TextView.class);
        // Each row gets its own listener instance, but all of them end in the same viewClick,
        // which tells them apart by view id.
        View view2 = Utils.findRequiredView(source, R.id.ll_feedback, "method 'viewClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.ll_user_protocol, "method 'viewClick'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.ll_privacy_protocol, "method 'viewClick'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.ll_about, "method 'viewClick'");
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
