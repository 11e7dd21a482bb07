package com.draletro.drawcm.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletro.drawcm.entity.MultiFormula;

public final class FormulaItemAdapter extends BaseMultiItemQuickAdapter<MultiFormula, BaseViewHolder> {
    public FormulaItemAdapter() {
        super();
        this.addItemType(0, 2131427413);
        this.addItemType(1, 2131427412);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiFormula item) {
        int type = item.getItemType();
        if(type == 0) {
            holder.setText(2131231306, item.getTitle());
            // This view is visible only on the first row of the list.
            holder.setVisible(2131231307, this.getItemPosition(item) == 0);
        } else {
            holder.setText(2131231305, item.getTitle());
            // An empty title hides the text view completely, so the image takes its space.
            holder.setGone(2131231305, item.getTitle().length() == 0);
            // Images are loaded from the app's assets folder using the item's relative path.
            Glide.with(this.getContext()).load("file:///android_asset/"+item.getImg()).override(Integer.MIN_VALUE).into((ImageView) (holder.getView(2131231005)));
        }
    }
}
