/*
 * Shows formula entries in a two-column grid and opens the detail screen for a tapped entry only
 * after an ad step. A tap stores the position in selectedPosition and calls showAd();
 * onFragmentVisible then starts FormulaManualActivity with that position and resets it to -1, so
 * each tap launches once. Views are fetched through getCachedView, which remembers findViewById
 * results per id until onDestroyView clears them.
 */
package com.draletro.drawcm.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.draletro.drawcm.R;
import com.draletro.drawcm.activty.FormulaManualActivity;
import com.draletro.drawcm.ad.AdFragment;
import com.draletro.drawcm.adapter.HomeFormulaManualAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.HashMap;

@SuppressLint("SetTextI18n")
public final class FormulaManualFragment extends AdFragment {
    private HomeFormulaManualAdapter formulaManualAdapter;
    /**
     * -1 means no launch is pending; a value of 0 or more is the tapped adapter position.
     */
    private int selectedPosition = -1;
    private HashMap<Integer, View> viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_formula_manual;
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    public View getCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        // A stored null counts as a miss, so the lookup below runs again.
        View view = this.viewCache.get(i);
        if (view != null) {
            return view;
        }
        View view2 = getView();
        // There is no root before the view is created or after it is destroyed; null is returned
        // without caching so a later call can still succeed.
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this.viewCache.put(i, findViewById);
        return findViewById;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops views of the destroyed hierarchy so the next lookup reads from the new root.
        clearViewCache();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initWidgets() {
        ((QMUITopBarLayout) getCachedView(R.id.topBar)).setTitle("公式手册");
        this.formulaManualAdapter = new HomeFormulaManualAdapter();
        this.formulaManualAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                FormulaManualFragment.setSelectedPosition(FormulaManualFragment.this, i);
                FormulaManualFragment.launchSelectedDetail(FormulaManualFragment.this);
            }
        });
        RecyclerView recyclerView = (RecyclerView) getCachedView(R.id.recycler_formula_manual);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerView.setAdapter(this.formulaManualAdapter);
    }

    @Override
    protected void onFragmentVisible() {
        super.onFragmentVisible();
        // For example, tapping the third cell stores 2, which starts the activity with position 2
        // and then resets the field to -1.
        if (this.selectedPosition >= 0) {
            FormulaManualActivity.Launcher.start(mContext, this.selectedPosition);
            this.selectedPosition = -1;
        }
    }

    public static final void setSelectedPosition(FormulaManualFragment formulaManualFragment, int i) {
        formulaManualFragment.selectedPosition = i;
    }

    public static final void launchSelectedDetail(FormulaManualFragment formulaManualFragment) {
        formulaManualFragment.showAd();
    }
}
