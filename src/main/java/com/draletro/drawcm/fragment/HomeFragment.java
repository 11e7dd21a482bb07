/*
 * Lists the entries of the app storage directory newest first, lets the user preview or delete
 * one, and creates new drawings. Tapping the add button stores the view in clickedView and calls
 * showAd(). When the fragment becomes visible again, checkStoragePermission consumes that flag and
 * asks for write-storage permission. On approval it prompts for a title and opens DoodleActivity
 * with a save path built from that title. When DoodleActivity returns RESULT_OK for request 101,
 * loadNotes rereads the directory. The files list is the one given to HomeAdapter, so each change
 * to it is followed by notifyDataSetChanged and an update of the count label.
 */
package com.draletro.drawcm.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hzw.doodle.DoodleParams;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.draletro.drawcm.App;
import com.draletro.drawcm.R;
import com.draletro.drawcm.util.FileUtils;
import com.draletro.drawcm.activty.DoodleActivity;
import com.draletro.drawcm.activty.PictruePreviewActivity;
import com.draletro.drawcm.ad.AdFragment;
import com.draletro.drawcm.adapter.HomeAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.melrivel.pickmedialib.dialog.PermissionRequester;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class HomeFragment extends AdFragment {

    @BindView(R.id.count)
    TextView count;
    private HomeAdapter adapter;

    @OnClick({R.id.add})
    public void onClick(View view) {
        // Marks a pending create request, which checkStoragePermission acts on only after
        // onFragmentVisible fires.
        clickedView = view;
        showAd();
    }

    private void showFileActions(File file) {
        String[] items = new String[]{"预览", "删除"};
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("请选择");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Index 0 is the first item (preview); every other index falls through to delete.
                if (i == 0) {
                    // 预览图片
                    PictruePreviewActivity.start(getActivity(), file.getPath());
                } else {
                    // 删除
                    FileUtils.deleteFile(file.getPath());
                    // Removes the same File instance the adapter returned, then rebuilds the label
                    // from the new size; for example, 5 files become "共4条笔记".
                    files.remove(file);
                    count.setText("共" + files.size() + "条笔记");
                    adapter.notifyDataSetChanged();
                }
            }
        });
        builder.show();
    }

    /**
     * 展示输入名称对话框
     */
    private void showTitleDialog() {
        final QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(getActivity());
        builder.setTitle("标题")
                .setPlaceholder("请输入标题")
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // The text is trimmed, so input made only of spaces counts as empty.
                        String title = builder.getEditText().getText().toString().trim();
                        if (title != null && title.length() > 0) {
                            dialog.dismiss();
                            openDoodle(title, R.mipmap.doodle_theme);
                        } else {
                            // The dialog is not dismissed here, so the user can correct the title
                            // and press confirm again.
                            showTip(topbar, "标题不能为空哦！");
                        }
                    }
                }).create(R.style.DialogTheme).show();
    }

    /**
     * 进入画板编辑界面
     *
     * @param title 标题
     */
    private void openDoodle(String title, int theme) {
        DoodleParams params = new DoodleParams();
        params.g = false;
        params.n = theme;
        params.i = 6f; // 初始画笔大小
        params.l = Color.BLACK; // 初始画笔颜色
        params.m = true;
        // For example, the title "circle" gives <storage dir>/circle.jpg; the title is used as
        // typed apart from trimming.
        params.b = App.getInstance().getStorageDir() + "/" + title + ".jpg"; // 保存图片的路径
        params.c = false;
        Intent intent = new Intent(getActivity(), DoodleActivity.class);
        intent.putExtra("key_doodle_params", params);
        // Request code 101 is the one onActivityResult checks before reloading the list.
        startActivityForResult(intent, 101);
    }

    /**
     * 申请存储权限
     */
    private void checkStoragePermission() {
        // The flag is cleared before requesting, so each add-button tap leads to at most one
        // permission request even if the fragment becomes visible again.
        if (clickedView != null) {
            clickedView = null;
            PermissionRequester.requestPermissions(mActivity, "用于创建您的画板文件及保存至本地",
                    new PermissionRequester.Callback() {
                        @Override
                        public void onGranted() {
                            // Only a granted permission leads on to the title dialog; a denial
                            // ends the flow without a message.
                            showTitleDialog();
                        }

                        @Override
                        public void onDenied() {

                        }
                    }, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Set by the add button, then consumed and cleared by checkStoragePermission.
     */
    private View clickedView;

    @BindView(R.id.list)
    RecyclerView list;
    /**
     * Holds every entry that listFiles returns from the storage directory, not only image files,
     * sorted by lastModified in descending order.
     */
    private ArrayList<File> files;

    @Override
    protected void initView() {
        topbar.setTitle("首页");
        files = new ArrayList<>();
        adapter = new HomeAdapter(files);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
        adapter.setEmptyView(R.layout.view_empty);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                showFileActions(adapter.getItem(position));
            }
        });
        // Fills the list once when the view is set up; later refreshes come from onActivityResult.
        loadNotes();
    }

    @Override
    protected void onFragmentVisible() {
        // Posted to the top bar's queue so the permission check runs after the current visibility
        // callback returns.
        topbar.post(() -> checkStoragePermission());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed edits leave the list unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 101:
                    loadNotes();
                    break;
                default:
                    break;
            }
        }
    }

    private void loadNotes() {
        File dir = new File(App.getInstance().getStorageDir());
        if (dir.exists()) {
            File[] temps = dir.listFiles();
            // When the directory is missing or empty, the list and the count label keep their
            // previous contents.
            if (temps != null && temps.length > 0) {
                files.clear();
                for (File temp : temps) {
                    files.add(temp);
                }
                count.setText("共" + files.size() + "条笔记");
                Collections.sort(files, new Comparator<File>() {
                    @Override
                    public int compare(File f1, File f2) {
                        // Returns 1 when f1 is older, so newer files come first; with f1 at 100
                        // and f2 at 200, f2 sorts ahead of f1.
                        if (f1.lastModified() < f2.lastModified()) {
                            return 1;
                        } else {
                            if (f1.lastModified() == f2.lastModified()) {
                                return 0;
                            } else {
                                return -1;
                            }
                        }
                    }
                });
                adapter.notifyDataSetChanged();
            }
        }

    }
}
