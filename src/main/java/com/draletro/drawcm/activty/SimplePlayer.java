/*
 * Plays a single video. start passes a display name and a URL as extras. initViews uses the name
 * as the bar's title, attaches playback controls and starts playing the parsed URL.
 */
package com.draletro.drawcm.activty;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.MediaController;
import android.widget.VideoView;

import com.draletro.drawcm.R;
import com.draletro.drawcm.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Plays one video from its URL, titled with its name.
 */
public class SimplePlayer extends BaseActivity {

    public static void start(Activity activity, String name, String url) {
        activity.startActivity(new Intent(activity, SimplePlayer.class).putExtra("name", name).putExtra("url", url));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_player;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle(getIntent().getStringExtra("name"));
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        VideoView video = findViewById(R.id.video_view);
        // The MediaController gives the user play, pause and seek controls for the video.
        video.setMediaController(new MediaController(this));
        video.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
        // start may be called before the video is prepared; VideoView keeps the request and begins
        // playing once the source is ready.
        video.start();
    }
}
