/*
 * Shows a fixed set of formula images, one per row, whose drawable resource ids come from the
 * shared ResIdHolder list.
 */
package com.draletro.drawcm.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletro.drawcm.R;
import com.draletro.drawcm.util.ResIdHolder;

public final class HomeFormulaManualAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public HomeFormulaManualAdapter() {
        super(R.layout.item_home_formula_manual, ResIdHolder.INSTANCE.getResIds());
    }

    /**
     * convert only delegates here, so a subclass can override this to change how each id is drawn.
     */
    protected void setIconResource(BaseViewHolder holder, int item) {
        holder.setImageResource(R.id.iv_formula_icon, item);
    }

    @Override
    public void convert(BaseViewHolder holder, Integer item) {
        this.setIconResource(holder, item);
    }
}
