/*
 * Application subclass that runs first in the process: it enables MultiDex, publishes itself
 * through static getters, and initializes the ad, swipe-back, SDK helper, LitePal database and
 * analytics libraries in onCreate. It also holds the shared access token, which MainActivity fills
 * and ImgRecognitionActivity appends to its request URLs.
 */
package com.valrorel.recognition;

import android.app.Application;
import android.content.Context;

import com.valrorel.recognition.ad.AdManagerHolder;
import com.valrorel.recognition.util.SdkInitializer;
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import androidx.multidex.MultiDex;

import org.litepal.LitePal;

public class App extends Application {

    /**
     * Both statics stay null until onCreate assigns them, so any caller that runs earlier gets
     * null.
     */
    private static Context appContext;
    private static App instance;
    public static Context getAppContext() {
        return appContext;
    }

    public static App getInstance() {
        return instance;
    }
    public static String accessToken;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so classes in secondary dex files can load before any library
        // initialization touches them.
        MultiDex.install(this);
    }
    public String getSignImgDir(){
        return getExternalFilesDir("signimg").getPath()+"/";
    }
    public String getSignDir(){
        return getExternalFilesDir("sign").getPath()+"/";
    }

    private void initUmeng(){
        // 初始化Umeng SDK
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE,
                "");
        // 选用AUTO页面采集模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

    }
    @Override
    public void onCreate() {
        super.onCreate();
        appContext=this;
        instance=this;

        AdManagerHolder.init(this);
        QMUISwipeBackActivityManager.init(this);
        SdkInitializer.init(this);
        // LitePal must be initialized before any RegHistory.save() call on the recognition screen.
        LitePal.initialize(this);

        //初始化友盟
        initUmeng();
    }

}
