/*
 * Shows one of three bundled HTML pages in a WebView, chosen by the integer type passed to start,
 * and titles the top bar to match. After each page load it calls two JavaScript functions in the
 * page, passing the company and app names from string resources.
 */
package com.valrorel.recognition.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.valrorel.recognition.R;
import com.valrorel.recognition.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class PrivacyActivity extends BaseActivity {
  @BindView(R.id.topbar) QMUITopBarLayout topBar;
  @BindView(R.id.webView) WebView          webView;

  private void onBackClick(View view) {
    finish();
  }

  public static void start(Context context, int type) {
    Intent intent = new Intent(context, PrivacyActivity.class);
    intent.putExtra("type", type);
    context.startActivity(intent);
  }

  @Override
  protected void initData() {
    Intent intent = getIntent();
    // A missing extra reads as 0, so the privacy policy is the default. A value of 2 picks the
    // purchase notes, and any other value, such as 1, picks the user agreement.
    int type = intent.getIntExtra("type", 0);
    WebSettings wvSetting = webView.getSettings();
    // JavaScript must be enabled for the evaluateJavascript calls below to run.
    wvSetting.setJavaScriptEnabled(true);
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The names are wrapped in single quotes inside the script text. The page must define
        // setCompany and textModify, and their return values are discarded.
        webView.evaluateJavascript("setCompany('" + getString(R.string.companyname) + "')", new ValueCallback<String>() {
          @Override
          public void onReceiveValue(String value) {

          }
        });
        webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')", new ValueCallback<String>() {
          @Override
          public void onReceiveValue(String value) {

          }
        });
      }
    });

    if (type == 0) {
      topBar.setTitle("隐私政策");
      webView.loadUrl("file:///android_asset/privacy_policy.html");
    } else if (type == 2) {
      topBar.setTitle("购买须知");
      webView.loadUrl("file:///android_asset/vip.html");
    } else {
      topBar.setTitle("用户协议");
      webView.loadUrl("file:///android_asset/user_agreement.html");
    }

    topBar.addLeftImageButton(R.mipmap.back_icon, R.id.qmui_topbar_item_left_back).setOnClickListener(this::onBackClick);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.privacy_ui;
  }
}
