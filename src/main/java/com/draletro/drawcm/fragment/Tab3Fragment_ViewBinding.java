/*
 * Assigns Tab3Fragment's top bar and list from the inflated layout and sets no click listeners,
 * since row taps are handled by the adapter listener set in Tab3Fragment. A missing id or wrong
 * type stops binding with an exception naming the field.
 */
package com.draletro.drawcm.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.draletro.drawcm.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab3Fragment_ViewBinding implements Unbinder {

    @UiThread
    public Tab3Fragment_ViewBinding(Tab3Fragment target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
