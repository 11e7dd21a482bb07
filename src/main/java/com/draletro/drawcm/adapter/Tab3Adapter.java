/*
 * Lists entries with title, description and an image that Glide fetches from the model's img
 * field.
 */
package com.draletro.drawcm.adapter;

import android.widget.ImageView;

import com.draletro.drawcm.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletro.drawcm.entity.Tab1Model;

import java.util.List;

public class Tab3Adapter extends BaseQuickAdapter<Tab1Model, BaseViewHolder> {
    public Tab3Adapter(List<Tab1Model> list) {
        super(R.layout.item_tab3, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, Tab1Model item) {
        holder.setText(R.id.title, item.title);
        holder.setText(R.id.tv_des, item.des);
        // The shared placeholder drawable stays in the view until the image has loaded.
        Glide.with(this.getContext()).load(item.img).placeholder(R.drawable.cover_placeholder).into((ImageView) holder.getView(R.id.iv_cover));
    }
}
