/*
 * Shows either the user agreement or the privacy policy as plain text read from assets. The choice
 * is made by the "type" extra that start sets.
 */
package com.draletro.drawcm.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.draletro.drawcm.R;
import com.draletro.drawcm.base.BaseActivity;
import com.draletro.drawcm.util.AssetUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Type 1 shows the user agreement, 0 the privacy policy.
 */
public class PrivacyActivity extends BaseActivity {

    public static void start(Context context, int type) {
        context.startActivity(new Intent(context, PrivacyActivity.class).putExtra("type", type));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initViews() {
        // Only type 1 selects the agreement. Type 0, any other number or a missing extra falls
        // through to the privacy policy. The title and the asset file are both chosen from this
        // one flag, so they always match.
        boolean agreement = getIntent().getIntExtra("type", 0) == 1;
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle(agreement ? "用户协议" : "隐私政策");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_content)).setText(
                AssetUtils.readText(agreement ? "privacy/user_agreement.txt" : "privacy/privacy_policy.txt"));
    }
}
