/*
 * Full-screen view of a single image file, whose path start passes as the "path" extra. Tapping
 * the image closes the screen.
 */
package com.draletro.drawcm.activty;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.draletro.drawcm.R;
import com.draletro.drawcm.base.BaseActivity;

/**
 * Shows one picture file.
 */
public class PictruePreviewActivity extends BaseActivity {

    public static void start(Activity activity, String path) {
        activity.startActivity(new Intent(activity, PictruePreviewActivity.class).putExtra("path", path));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_picture_preview;
    }

    @Override
    protected void initViews() {
        ImageView image = findViewById(R.id.iv_preview);
        // BitmapFactory.decodeFile returns null for a missing or undecodable file, and the view
        // then shows nothing.
        image.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("path")));
        image.setOnClickListener(v -> finish());
    }
}
