/*
 * Assigns Tab2Fragment's six view fields from the inflated layout and sends clicks on the two
 * cover images and the two title labels to Tab2Fragment.onClick. Each of those four views is found
 * once, cast to its field type, and given a debounced listener. The top bar and the list are bound
 * without listeners. A missing id or wrong view type ends binding with an exception naming the
 * field.
 */
package com.draletro.drawcm.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.draletro.drawcm.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab2Fragment_ViewBinding implements Unbinder {

    @UiThread
    public Tab2Fragment_ViewBinding(final Tab2Fragment target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.img1, "field 'img1' and method 'onClick'");
        target.img1 = Utils.castView(view, R.id.img1, "field 'img1'", ImageView.class);
        // onClick tells the four sources apart by view id, so one shared target method is enough.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.img2, "field 'img2' and method 'onClick'");
        target.img2 = Utils.castView(view2, R.id.img2, "field 'img2'", ImageView.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The titles are clickable as well as the images, which matches the paired cases in
        // onClick.
        View view3 = Utils.findRequiredView(source, R.id.video_title1, "field 'videoTitle1' and method 'onClick'");
        target.videoTitle1 = Utils.castView(view3, R.id.video_title1, "field 'videoTitle1'", TextView.class);
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.video_title2, "field 'videoTitle2' and method 'onClick'");
        target.videoTitle2 = Utils.castView(view4, R.id.video_title2, "field 'videoTitle2'", TextView.class);
        view4.setOnClickListener(new DebouncingOnClickListener() {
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
