/*
 * Shared base for fragments: onCreateView inflates the subclass layout, binds it with ButterKnife
 * and calls onViewInflated, and onViewCreated calls onFirstShow only the first time this instance
 * creates a view. It also keeps one auto-closing tip dialog, routes request code 1025 to
 * onSystemPermissionBack, and on destroy unregisters from EventBus and cancels its dialogs.
 */
package com.draletro.drawcm.base;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends QMUIFragment {

    protected Context context;
    /**
     * Stays false once cleared, so a view rebuilt later for the same fragment instance does not
     * run onFirstShow again.
     */
    private boolean isFirstLoad = true;// 是否第一次加载
    protected FragmentActivity activity;

    @Override
    protected View onCreateView() {
        activity = getActivity();
        context = getContext();

        // With no parent passed, the layout_ attributes on the root of the layout file have
        // nothing to apply to and are dropped.
        View view = LayoutInflater.from(activity).inflate(getLayoutId(), null);

        // Binding comes before onViewInflated so subclasses can use their bound views there.
        ButterKnife.bind(this, view);

        onViewInflated();

        return view;
    }

    @Override
    protected void onViewCreated(@NonNull View view) {
        super.onViewCreated(view);
        if (isFirstLoad) {
            onFirstShow();
            isFirstLoad = false;
        }
    }

    /**
     * 设置layout，如R.layout.fragment名字
     */
    protected abstract int getLayoutId();

    /**
     * 视图加载完毕后调用，可以做初始化操作
     */
    protected void onViewInflated() {
    }

    /**
     * 首次显示会调用
     */
    protected void onFirstShow() {
    }

    @Override
    public void onDestroy() {
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        super.onDestroy();

        // Dialogs still open are cancelled and the fields cleared when the fragment is destroyed.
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
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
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
     * 通知框
     */
    protected void showInfoTip(View v, String msg) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
        // 信息图标
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO);
        builder.setTipWord(msg);
        dismissToast();
        toastDialog = builder.create();
        toastDialog.show();
        v.postDelayed(toastDialog::dismiss, 1000);
    }

    /**
     * Dismisses only a tip still showing; showFailTip and showInfoTip both call it before
     * replacing the field.
     */
    private void dismissToast() {
        if(toastDialog != null && toastDialog.isShowing()) {
            toastDialog.dismiss();
        }
    }


    private QMUITipDialog progressDialog;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 系统权限设置页返回
        if (requestCode == 1025) {
            onSystemPermissionBack();
        }
    }

    /**
     * Override to act after the settings screen returns; the base version only logs.
     */
    protected void onSystemPermissionBack() {
        System.out.println("BaseFragment-turnSystemPermissionBack");
    }
}
