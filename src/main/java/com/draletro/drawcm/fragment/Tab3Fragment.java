/*
 * Formula article list that opens ArticleDetailActivity for a tapped row only after an ad step.
 * The row's Tab1Model is stored in selectedArticle and showAd() is called. onFragmentVisible then
 * posts a check that starts the detail screen for the stored article and clears it, so each tap
 * opens the article at most once.
 */
package com.draletro.drawcm.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.draletro.drawcm.R;
import com.draletro.drawcm.activty.ArticleDetailActivity;
import com.draletro.drawcm.ad.AdFragment;
import com.draletro.drawcm.adapter.Tab3Adapter;
import com.draletro.drawcm.entity.Tab1Model;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 几何公式
 */
public class Tab3Fragment extends AdFragment {
    private Tab3Adapter adapter;
    /**
     * Null whenever no article is waiting to be opened.
     */
    private Tab1Model selectedArticle;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list)
    RecyclerView list;

    @Override
    protected void initView() {
        topBar.setTitle("几何公式");
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new Tab3Adapter(Tab1Model.getData());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                selectedArticle = adapter.getItem(position);
                showAd();
            }
        });
        list.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void onFragmentVisible() {
        // Posting to the top bar defers the launch until the current visibility callback has
        // finished.
        topBar.post(new Runnable() {
            @Override
            public void run() {
                if (selectedArticle != null) {
                    ArticleDetailActivity.start(getActivity(), selectedArticle);
                    selectedArticle = null;
                }
            }
        });
    }
}
