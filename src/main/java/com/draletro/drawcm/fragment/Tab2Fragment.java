/*
 * Video course page with two featured videos at the top and a list of further videos below.
 * Tapping a featured item or a list row stores the chosen VideoModel in selectedVideo and calls
 * showAd(). onFragmentVisible later starts SimplePlayer with that video's name and url and clears
 * the field, so playback starts once per tap.
 */
package com.draletro.drawcm.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.draletro.drawcm.R;
import com.draletro.drawcm.activty.SimplePlayer;
import com.draletro.drawcm.ad.AdFragment;
import com.draletro.drawcm.adapter.Tab2Adapter;
import com.draletro.drawcm.entity.VideoModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.List;

public class Tab2Fragment extends AdFragment {
    private Tab2Adapter adapter;
    /**
     * Non-null only between a tap and the next onFragmentVisible; null means nothing is waiting to
     * play.
     */
    private VideoModel selectedVideo;

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.video_title1)
    TextView videoTitle1;
    @BindView(R.id.video_title2)
    TextView videoTitle2;

    @Override
    protected void initView() {
        topBar.setTitle("几何视频课");
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new Tab2Adapter(VideoModel.getVideos2());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                selectedVideo = adapter.getItem(position);
                showAd();
            }
        });
        list.setAdapter(adapter);

        // getVideos1 must return at least two items, because indices 0 and 1 are read here and in
        // onClick.
        videos = VideoModel.getVideos1();
        // Cover images load asynchronously, and the placeholder shows until each one finishes.
        Glide.with(this).load(videos.get(0).cover).placeholder(R.drawable.cover_placeholder).into(img1);
        Glide.with(this).load(videos.get(1).cover).placeholder(R.drawable.cover_placeholder).into(img2);
        videoTitle1.setText(videos.get(0).name);
        videoTitle2.setText(videos.get(1).name);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void onFragmentVisible() {
        // Posted to the top bar so the check runs on a later pass of the main thread, after the
        // visibility callback returns.
        topBar.post(() -> {
            if (selectedVideo != null) {
                SimplePlayer.start(getActivity(), selectedVideo.name, selectedVideo.url);
                selectedVideo = null;
            }
        });
    }

    /**
     * Assigned in initView; onClick reads it, so clicks are handled correctly only after initView
     * has run.
     */
    private List<VideoModel> videos;

    @OnClick({R.id.img1, R.id.video_title1, R.id.img2, R.id.video_title2})
    public void onClick(View view) {
        // The image and the title of one featured video share a case, so tapping either one picks
        // the same entry.
        switch (view.getId()) {
            case R.id.img1:
            case R.id.video_title1:
                selectedVideo = videos.get(0);
                showAd();
                break;
            case R.id.img2:
            case R.id.video_title2:
                selectedVideo = videos.get(1);
                showAd();
                break;
            default:
                break;
        }
    }
}
