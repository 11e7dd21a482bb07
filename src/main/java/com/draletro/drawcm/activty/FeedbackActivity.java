/*
 * Collects one piece of feedback and stores it on the device. The submit handler trims the text,
 * rejects empty input, appends the text to feedback.txt, and closes the screen one second after
 * the success tip.
 */
package com.draletro.drawcm.activty;

import android.widget.EditText;

import com.draletro.drawcm.R;
import com.draletro.drawcm.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * 意见反馈: each feedback is appended as a line to feedback.txt in the app's files folder.
 */
public class FeedbackActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("意见反馈");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        EditText input = findViewById(R.id.et_feedback);
        findViewById(R.id.btn_submit).setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (text.isEmpty()) {
                showFailTip(v, "请输入反馈内容");
                return;
            }
            // The true argument opens the file in append mode, so earlier feedback is kept and the
            // file is created on first use.
            try (FileWriter writer = new FileWriter(new File(getFilesDir(), "feedback.txt"), true)) {
                // Inner newlines become spaces so that each submission stays exactly one line; for
                // example, "a\nb" is stored as "a b".
                writer.write(text.replace('\n', ' ') + "\n");
            } catch (IOException e) {
                showFailTip(v, "提交失败");
                return;
            }
            showSuccessTip(v, "提交成功，感谢您的反馈");
            // Finishing one second later leaves the success tip on screen long enough to read.
            v.postDelayed(this::finish, 1000);
        });
    }
}
