/*
 * Lists video entries with name, description and a cover image fetched by Glide, with a
 * placeholder drawable shown until the cover loads.
 */
package com.draletro.drawcm.adapter;

import android.widget.ImageView;

import com.draletro.drawcm.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletro.drawcm.entity.VideoModel;

import java.util.List;

public class Tab2Adapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {
    public Tab2Adapter(List<VideoModel> list) {
        super(R.layout.item_tab2, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoModel item) {
        holder.setText(R.id.title, item.name);
        holder.setText(R.id.tv_des, item.des);
        // The placeholder also fills the view while a recycled row waits for its new cover, so the
        // previous cover does not linger.
        Glide.with(this.getContext()).load(item.cover).placeholder(R.drawable.cover_placeholder).into((ImageView) holder.getView(R.id.iv_cover));
    }
}
