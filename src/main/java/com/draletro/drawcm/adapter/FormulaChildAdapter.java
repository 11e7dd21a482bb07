/*
 * Shows formula child titles in a list, colouring the selected row's title blue and every other
 * title black.
 */
package com.draletro.drawcm.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draletro.drawcm.R;
import com.draletro.drawcm.entity.FormulaChild;

public final class FormulaChildAdapter extends BaseCheckPositionAdapter<FormulaChild, BaseViewHolder> {
    public FormulaChildAdapter() {
        super(R.layout.item_formula_child);
    }

    @Override
    protected void convert(BaseViewHolder holder, FormulaChild item) {
        TextView tvItem = holder.getView(R.id.tv_formula_title);
        tvItem.setText(item.getTitle());
        // The row is compared by getItemPosition(item), so the two notifyItemChanged calls in
        // selectPosition are enough to move the highlight.
        tvItem.setTextColor(this.selectedPosition == getItemPosition(item) ? Color.parseColor("#009FF5") : Color.BLACK);
    }
}
