/*
 * Lets the user draw freehand on a white board and writes the picture to a JPEG file. initViews
 * reads the DoodleParams extra and builds a BoardView, passing params.i as the stroke size and
 * params.l as the colour. It also wires the save button, whose background is params.n. BoardView
 * gathers touch strokes into its bitmap. save compresses that bitmap to the path params.b and
 * returns RESULT_OK to the caller only when the write succeeds.
 */
package com.draletro.drawcm.activty;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import cn.hzw.doodle.DoodleParams;

import com.draletro.drawcm.R;
import com.draletro.drawcm.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 画板: draws finger strokes and saves the picture as JPEG to the path of the DoodleParams extra.
 */
public class DoodleActivity extends BaseActivity {
    private DoodleParams params;
    private BoardView board;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doodle;
    }

    @Override
    protected void initViews() {
        // The extra must be present under "key_doodle_params", because every later use of params
        // relies on it.
        params = getIntent().getParcelableExtra("key_doodle_params");
        board = new BoardView(this, params.i, params.l);
        ((FrameLayout) findViewById(R.id.board_container)).addView(board);
        View save = findViewById(R.id.btn_save);
        save.setBackgroundResource(params.n);
        save.setOnClickListener(v -> save());
    }

    private void save() {
        File file = new File(params.b);
        // The parent folders are made first because FileOutputStream does not create them. A
        // folder that cannot be made then shows up as the stream failing to open.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // compress answers false when the file could not be written.
            if (!board.bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                throw new IOException("compress failed");
            }
        } catch (Exception e) {
            // Any failure here, including the stream not opening, shows a tip and returns without
            // a result, so the screen stays open for another try.
            e.printStackTrace();
            showFailTip(board, "保存失败");
            return;
        }
        // Only a complete write gets this far, so the caller sees RESULT_OK only when the file
        // exists at params.b.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Keeps finished strokes on a white bitmap and draws the stroke in progress over it.
     */
    static class BoardView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        /**
         * This canvas draws into bitmap, and onSizeChanged replaces the two together.
         */
        private Canvas canvas;
        Bitmap bitmap;

        BoardView(Context context, float size, int color) {
            super(context);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(size);
            paint.setColor(color);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            // A fresh bitmap the size of the view is made on every size change, so strokes drawn
            // before a resize are not carried over.
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            // The white fill means the saved JPEG, which keeps no transparency, shows white behind
            // the strokes.
            canvas.drawColor(Color.WHITE);
        }

        @Override
        protected void onDraw(Canvas c) {
            // The committed strokes are drawn first, then the stroke still under the finger on top
            // of them.
            c.drawBitmap(bitmap, 0, 0, null);
            c.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Example: DOWN at (10,10), MOVE to (20,20) and UP at (30,30) build a path of two
            // segments. On UP that path is painted into the bitmap and then cleared, so from then
            // on onDraw shows it only through the bitmap.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    path.moveTo(event.getX(), event.getY());
                    break;
                case MotionEvent.ACTION_MOVE:
                    path.lineTo(event.getX(), event.getY());
                    break;
                case MotionEvent.ACTION_UP:
                    path.lineTo(event.getX(), event.getY());
                    canvas.drawPath(path, paint);
                    path.reset();
                    break;
                default:
                    break;
            }
            invalidate();
            // Returning true claims the gesture. A view that returned false on ACTION_DOWN would
            // not receive the MOVE and UP events that follow.
            return true;
        }
    }
}
