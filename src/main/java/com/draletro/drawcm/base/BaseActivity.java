/*
 * Gives every screen a shared setup: onCreate runs hooks in a fixed order, styles the status bar,
 * plays the slide-in transition, sets the subclass's layout and binds its views with ButterKnife
 * before initViews. Subclasses supply getLayoutId and initViews and may override the other hooks.
 * It owns one tip dialog and one progress dialog, each replaced when a new one is shown, and
 * onDestroy unregisters from EventBus and cancels both.
 */
package com.draletro.drawcm.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.draletro.drawcm.R;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends QMUIActivity {

    /**
     * Both fields point at this activity itself once onCreate has run, for subclasses that need a
     * Context or an activity reference.
     */
    protected Context context;
    protected BaseActivity activity;

    protected void onPreCreate() {
    }

    protected void onPreSetContent() {
    }

    /**
     * Return false to get a light-mode status bar instead of a translucent one.
     */
    protected boolean isTranslucentStatusBar() {
        return true;
    }

    @Override
    public void finish() {
        // The closing slide is the reverse of the opening slide set in onCreate.
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 系统权限设置页返回
        if (requestCode == 1025) {
            onSystemPermissionBack();
        }
    }

    /**
     * Override to react when that settings screen returns; the base version only logs.
     */
    protected void onSystemPermissionBack() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.onPreCreate();

        if(this.isTranslucentStatusBar()) {
            QMUIStatusBarHelper.translucent(this);
        } else {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        }

        context = this;
        activity = this;

        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

        // onPreSetContent runs before any layout exists; ButterKnife.bind must follow
        // setContentView so the views can be found, and initViews follows both so it sees bound
        // fields.
        onPreSetContent();

        setContentView(getLayoutId());

        ButterKnife.bind(this);

        initViews();
    }

    /**
     * 设置layout，如R.layout.activity名字
     */
    protected abstract int getLayoutId();

    /**
     * 做初始化操作，如控件的变量声明等
     */
    protected abstract void initViews();

    @Override
    protected void onDestroy() {
        // Subclasses that registered with EventBus are unregistered here, so they need not do it
        // themselves.
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        super.onDestroy();

        // Dialogs still open are cancelled and the fields cleared.
        if(toastDialog != null) {
            toastDialog.cancel();
            toastDialog = null;
        }
        if(progressDialog != null) {
            progressDialog.cancel();
            progressDialog = null;
        }

    }

    /**
     * 通知框
     */
    private QMUITipDialog toastDialog;
    /**
     * 错误信息通知
     */
    protected void showFailTip(View v, String msg) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        // 失败图标
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL);
        builder.setTipWord(msg);
        // A new tip replaces an earlier one that is still showing.
        dismissToast();
        toastDialog = builder.create();
        toastDialog.show();
        // The tip closes itself after one second, posted on the given view. The reference is
        // bound now, so a later tip is not closed early.
        v.postDelayed(toastDialog::dismiss, 1000);
    }

    /**
     * 成功信息通知
     */
    protected void showSuccessTip(View v, String msg) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        // 成功图标
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS);
        builder.setTipWord(msg);
        dismissToast();
        toastDialog = builder.create();
        toastDialog.show();
        v.postDelayed(toastDialog::dismiss, 1000);
    }

    /**
     * Only a tip still on screen is dismissed; the caller then overwrites the field.
     */
    private void dismissToast() {
        if(toastDialog != null && toastDialog.isShowing()) {
            toastDialog.dismiss();
        }
    }


    private QMUITipDialog progressDialog;

    /**
     * 显示进度框
     */
    protected void showLoading(String msg) {
        // Any earlier progress dialog is closed first, so dismissProgressDialog closes the one shown.
        dismissProgressDialog();
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        // 加载图标
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(msg);
        progressDialog = builder.create();
        progressDialog.show();
    }

    /**
     * 显示不可取消的进度框
     */
    protected void showLoadingUncancelable(String msg) {
        dismissProgressDialog();
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        // 加载图标
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(msg);
        // create(false) is the only change from showLoading; the flag asks for a dialog the user
        // cannot cancel.
        progressDialog = builder.create(false);
        progressDialog.show();
    }

    /**
     * 关闭进度框
     */
    protected void dismissProgressDialog() {
        // Does nothing if no progress dialog was ever shown; the field is not cleared, so a repeat
        // call dismisses the same dialog again.
        if(progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
