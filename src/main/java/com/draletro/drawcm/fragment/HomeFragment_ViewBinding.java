/*
 * Connects HomeFragment's annotated fields to views in the inflated layout and routes clicks on
 * the add button to HomeFragment.onClick. Each required lookup fails with an exception naming the
 * field if the id is absent or the view has the wrong type.
 */
package com.draletro.drawcm.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import com.draletro.drawcm.R;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class HomeFragment_ViewBinding implements Unbinder {

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.add, "method 'onClick'");
        // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, so
        // rapid taps produce a single onClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
