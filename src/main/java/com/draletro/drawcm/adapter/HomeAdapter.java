/*
 * Lists saved files, showing each one's name, its image loaded by Glide, and its last-modified
 * time twice: once as a date and once as weekday with time.
 */
package com.draletro.drawcm.adapter;

import android.widget.ImageView;

import com.draletro.drawcm.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<File, BaseViewHolder> {
    public HomeAdapter(List<File> list) {
        super(R.layout.item_home, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, File item) {
        // Both labels format the same lastModified value; a file that does not exist reports 0, so
        // it shows the epoch.
        holder.setText(R.id.tv_date, new SimpleDateFormat("yyy-MM-dd").format(new Date(item.lastModified())));
        holder.setText(R.id.tv_week, new SimpleDateFormat("E HH:mm").format(new Date(item.lastModified())));
        holder.setText(R.id.title, item.getName());
        Glide.with(this.getContext()).load(item).into((ImageView) holder.getView(R.id.iv_cover));
    }
}
