/*
 * Settings page with a banner ad, a toggle for personalized recommendations, an optional record
 * number, and links to feedback, about and two protocol pages. Every tappable row goes through
 * viewClick, which switches on the view id. The toggle's icon is set from RecommendSwitch when the
 * view is built, and each tap flips the icon together with the stored value.
 */
package com.draletro.drawcm.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.draletro.drawcm.R;
import com.draletro.drawcm.activty.AboutActivity;
import com.draletro.drawcm.activty.FeedbackActivity;
import com.draletro.drawcm.activty.PrivacyActivity;
import com.draletro.drawcm.ad.AdConfig;
import com.draletro.drawcm.ad.AdFragment;
import com.draletro.drawcm.ad.RecommendSwitch;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 我的
 */
public class SettingFragment extends AdFragment {

    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tv_record_number)
    TextView tvRecordNumber;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void initView() {
        showBannerAd(fl);
        topBar.setTitle("我的");
        // The icon has to start in step with the stored setting, because viewClick decides the
        // next state from RecommendSwitch and not from the icon.
        if (RecommendSwitch.isEnabled()) {
            qib_user_notice.setImageResource(R.mipmap.ic_switch_on);
        } else {
            qib_user_notice.setImageResource(R.mipmap.ic_switch_off);
        }
        // The toggle is shown only when the channel string resource equals one of three fixed
        // values; for any other channel it is GONE and cannot be tapped.
        if ("vivo".equals(getString(R.string.umeng_channel)) || "xiaomi".equals(getString(R.string.umeng_channel)) || "baidu".equals(getString(R.string.umeng_channel))) {
            qib_user_notice.setVisibility(View.VISIBLE);
        } else {
            qib_user_notice.setVisibility(View.GONE);
        }
        // An empty or null value leaves the text view with whatever the layout sets.
        if (!TextUtils.isEmpty(AdConfig.recordNumber)) {
            tvRecordNumber.setText(AdConfig.recordNumber);
        }
    }

    @OnClick({R.id.ll_feedback, R.id.ll_about, R.id.ll_privacy_protocol, R.id.ll_user_protocol, R.id.qib_user_notice})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.ll_about:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
            case R.id.qib_user_notice:
                // Reads the current state and writes its opposite; for example, an enabled setting
                // becomes disabled, the icon switches to off, and a toast confirms the change.
                if (RecommendSwitch.isEnabled()) {
                    qib_user_notice.setImageResource(R.mipmap.ic_switch_off);
                    RecommendSwitch.setEnabled(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.ic_switch_on);
                    RecommendSwitch.setEnabled(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_user_protocol:
                // The user protocol passes 1 and the privacy protocol passes 0 to the same screen.
                PrivacyActivity.start(getContext(), 1);
                break;
            case R.id.ll_privacy_protocol:
                PrivacyActivity.start(getContext(), 0);
                break;
            default:
                break;
        }
    }
}
