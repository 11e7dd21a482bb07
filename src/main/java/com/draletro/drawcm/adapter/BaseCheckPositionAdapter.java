/*
 * Tracks one selected row, starting at 0, and redraws only the old and new rows when the selection
 * moves.
 */
package com.draletro.drawcm.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseCheckPositionAdapter<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    protected int selectedPosition = 0;

    public BaseCheckPositionAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Returns false and changes nothing when the position is already selected or past the last
     * item; with 3 items, position 3 is rejected.
     */
    public boolean selectPosition(int position) {
        if (selectedPosition == position) {
            return false;
        }
        if (position > getItemCount() - 1) {
            return false;
        }
        int preSelectedPosition = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(preSelectedPosition);
        notifyItemChanged(selectedPosition);
        return true;
    }
}
