/*
 * Application subclass that keeps its own instance in a static field once onCreate runs and
 * installs MultiDex before the base context is used. It then sets up the local database, the UI
 * library, HTTP and analytics pre-init, in that order. It also builds storage paths under external
 * storage and creates the directories as needed.
 */
package com.draletro.drawcm;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import androidx.multidex.MultiDex;

import com.draletro.drawcm.ad.AdConfig;
import com.draletro.drawcm.util.HttpInit;
import com.qmuiteam.qmui.arch.d_2;
import com.melrivel.pickmedialib.DirUtils;
import com.umeng.commonsdk.UMConfigure;

import java.io.File;

import org.litepal.LitePal;

public class App extends Application {
    /**
     * Null until onCreate assigns it, so any caller of getInstance depends on onCreate having run
     * first.
     */
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    /**
     * 获取应用存储目录
     *
     * @return 路径
     */
    public String getStorageDir() {
        // Reads the static instance rather than this, so onCreate must have run. The result is the
        // external storage root joined with the package name.
        File file = new File(Environment.getExternalStorageDirectory(), instance.getPackageName());
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getPath();
    }

    public String getPicturesPath() {
        String picPath = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES).getAbsolutePath()
                + "/"
                + getText(R.string.app_name);
        // The ensureDir result is only printed to standard output. The returned path is the public
        // Pictures directory with the app name appended.
        System.out.println(DirUtils.ensureDir(picPath));
        return picPath;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the initializers below, so a getInstance call made from inside them does
        // not return null.
        instance = this;
        // 初始化数据库
        LitePal.initialize(this);
        // 初始化QMUI
        d_2.d(this);
        // 初始化RxHttp
        HttpInit.initHttp(this);
        UMConfigure.preInit(this, AdConfig.umengAppKey, getString(R.string.umeng_channel));
    }
}
