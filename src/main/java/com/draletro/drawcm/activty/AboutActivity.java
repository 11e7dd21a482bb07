/*
 * Shows the app's name and the installed version under a top bar whose back button closes the
 * screen.
 */
package com.draletro.drawcm.activty;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.draletro.drawcm.R;
import com.draletro.drawcm.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 关于我们: the app's name and version.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle("关于我们");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_app_name)).setText(R.string.app_name);
        try {
            // The version comes from the package info of this app's own package. If that lookup
            // throws, only the stack trace is printed, and the version view keeps whatever text
            // the layout gives it.
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.tv_version)).setText("版本 " + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
