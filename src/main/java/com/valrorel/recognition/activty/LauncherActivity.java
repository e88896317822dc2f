/*
 * Runs the splash screen. It fetches an ad configuration from the server and waits one second. It
 * then either shows a full-screen splash ad or goes straight to MainActivity. The config reply
 * sets AdConfig.clickLocked, which decides whether the ad view accepts taps, and a failed request
 * is retried before the flow moves on anyway. The ad's error, timeout, skip and finish callbacks
 * all end in startMainActivity, which launches MainActivity and closes this screen without a
 * transition.
 */
package com.valrorel.recognition.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.valrorel.recognition.MainActivity;
import com.valrorel.recognition.R;
import com.valrorel.recognition.ad.AdConfig;
import com.valrorel.recognition.ad.AdManagerHolder;
import com.valrorel.recognition.base.BaseActivity;
import com.valrorel.recognition.entity.AdConfigModel;
import com.rxjava.rxlife.ObservableLife;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.Map;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpFormParam;

public class LauncherActivity extends BaseActivity {
  @BindView(R.id.splash_container) FrameLayout mSplashContainer;
  private TTAdNative    adNative;

  /**
   * Counts attempts at the config request, starting at 1 for the first one.
   */
  private int retryCount = 1;

  /**
   * Finishing here keeps the launcher off the back stack, so Back from MainActivity does not
   * return to the splash.
   */
  private void startMainActivity() {
    Intent intent = new Intent(mContext, MainActivity.class);
    startActivity(intent);
    finish();
  }

  private void queryAdConfig() {
    RxHttpFormParam request = RxHttp.postForm("api/queryConfigByKey");

    request.add("key", AdConfig.getConfigKey());

    // RxLife ties the subscription to this activity's lifecycle and delivers results on the main
    // thread, so the callbacks may touch views and post to a main-thread Handler.
    ObservableLife<AdConfigModel> observableLife = request.asClass(AdConfigModel.class).to(RxLife.asOnMain(this));

    observableLife.subscribe(new DisposableObserver<AdConfigModel>() {
      @Override
      public void onNext(AdConfigModel adConfigModel) {
        // Only a 200 reply carrying a map updates clickLocked. Otherwise clickLocked keeps its
        // current value, and the splash check still follows.
        if (adConfigModel.getCode() == 200) {
          Map<String, String> map = adConfigModel.getObj();
          if (map != null) {
            // 当前渠道配置为 1.1 时，开屏广告不可点击
            AdConfig.clickLocked = "1.1".equalsIgnoreCase(map.get(getString(R.string.channel)));
          }
        }

        postSplashCheck();
      }

      @Override
      public void onError(Throwable throwable) {
        // The first failure sees 1, bumps it to 2 and retries. The second sees 2, bumps it to 3
        // and retries. The third sees 3 and gives up, so at most three requests go out before the
        // splash check runs.
        if (retryCount > 2) {
          postSplashCheck();
        } else {
          retryCount++;
          queryAdConfig();
        }
      }

      @Override
      public void onComplete() {
      }
    });
  }

  private void checkSplashAd() {
    if (AdConfig.splashEnabled) {
      loadSplashAd();
    } else {
      startMainActivity();
    }
  }

  private void loadSplashAd() {
    //创建TTAdNative对象
    adNative = AdManagerHolder.get().createAdNative(this);

    AdSlot adSlot = new AdSlot.Builder()
                         //广告位id
                         .setCodeId(AdConfig.getSplashCodeId())
                         //设置图片的大小
                         .setImageAcceptedSize(1080, 1920)
                         .build();

    // The last argument is the load timeout in milliseconds: if no ad arrives within 3000 ms,
    // onTimeout fires and the app moves on.
    adNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
      @Override
      public void onError(int code, String message) {
        Log.d("LauncherActivity", String.valueOf(message));
        startMainActivity();
      }

      @Override
      public void onSplashAdLoad(TTSplashAd ad) {
        Log.d("LauncherActivity", "开屏广告请求成功");
        if (ad == null) {
          return;
        }
        View view = ad.getSplashView();
        // The activity may already be finishing when the ad arrives, so the view is attached only
        // while the screen is still alive. Otherwise the app skips to MainActivity.
        if (view != null && mSplashContainer != null && !isFinishing()) {
          // Disabling both the container and the ad view is what keeps taps from reaching the ad
          // when the channel config locks clicks.
          if (AdConfig.clickLocked) {
            mSplashContainer.setClickable(false);
            mSplashContainer.setEnabled(false);

            view.setClickable(false);
            view.setEnabled(false);
          }

          mSplashContainer.removeAllViews();
          //把SplashView 添加到ViewGroup中
          mSplashContainer.addView(view);
          mSplashContainer.setVisibility(View.VISIBLE);
        } else {
          startMainActivity();
        }

        ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
          @Override
          public void onAdClicked(View view, int type) {
            Log.d("LauncherActivity", "onAdClicked");
          }

          @Override
          public void onAdShow(View view, int type) {
            Log.d("LauncherActivity", "onAdShow");
          }

          @Override
          public void onAdSkip() {
            Log.d("LauncherActivity", "onAdSkip");
            //表示点击了跳过
            startMainActivity();
          }

          @Override
          public void onAdTimeOver() {
            Log.d("LauncherActivity", "onAdTimeOver");
            //表示广告展示结束
            startMainActivity();
          }
        });
        if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
          ad.setDownloadListener(new TTAppDownloadListener() {

            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
              if (!mHasShowDownloadActive) {
                mHasShowDownloadActive = true;
              }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            }

            @Override
            public void onInstalled(String fileName, String appName) {
            }

            boolean mHasShowDownloadActive = false;
          });
        }
      }

      @Override
      public void onTimeout() {
        startMainActivity();
      }
    }, 3000);
  }

  /**
   * The Handler binds to the calling thread's looper, here the main thread. It delays the ad
   * decision by one second after the config reply.
   */
  private void postSplashCheck() {
    Handler handler = new Handler();
    handler.postDelayed(() -> {
      checkSplashAd();
    }, 1000);
  }

  @Override
  protected void initData() {
    // 应用已在运行时被带到前台，直接关闭启动页
    if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
      finish();
      // Returning here skips the config request, so no ad is loaded when the app is resumed.
      return;
    }
    queryAdConfig();
  }

  @Override
  public void finish() {
    super.finish();
    // Zero resources disable the exit animation, so the switch to MainActivity shows no visible
    // transition.
    overridePendingTransition(0, 0);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Window features must be requested before any content view exists, so this call runs ahead of
    // super.onCreate.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void onDestroy() {
    if (mSplashContainer != null) {
      // Detaching the ad view on destroy makes the container drop its reference to the ad's view.
      mSplashContainer.removeAllViews();
    }
    super.onDestroy();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_launcher;
  }
}
