/*
 * Binds a mixed formula list of section headers (type 0) and formula entries (type 1), each type
 * with its own layout; entries load their icon image from the app's assets.
 */
package com.draletro.drawcm.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletro.drawcm.R;
import com.draletro.drawcm.entity.MultiFormula;

public final class FormulaItemAdapter extends BaseMultiItemQuickAdapter<MultiFormula, BaseViewHolder> {
    public FormulaItemAdapter() {
        super();
        this.addItemType(0, R.layout.item_formula_section);
        this.addItemType(1, R.layout.item_formula);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiFormula item) {
        int type = item.getItemType();
        if(type == 0) {
            holder.setText(R.id.tv_section_title, item.getTitle());
            // The top spacer shows only on a header at the first position.
            holder.setVisible(R.id.v_section_top, this.getItemPosition(item) == 0);
        } else {
            holder.setText(R.id.tv_formula_title, item.getTitle());
            // An empty title hides the label, so the row shows just the icon.
            holder.setGone(R.id.tv_formula_title, item.getTitle().length() == 0);
            // Integer.MIN_VALUE is Glide's original-size value, so the asset image is decoded at
            // its full size.
            Glide.with(this.getContext()).load("file:///android_asset/"+item.getImg()).override(Integer.MIN_VALUE).into((ImageView) holder.getView(R.id.iv_formula_icon));
        }
    }
}
