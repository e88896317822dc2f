/*
 * Shows a settings menu whose rows open the privacy policy, about, feedback and recognition
 * history screens. The bound view passes every row tap to onViewClick.
 */
package com.valrorel.recognition.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrorel.recognition.R;
import com.valrorel.recognition.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingActivity extends BaseActivity {
  @BindView(R.id.topbar) QMUITopBarLayout topBar;

  private void onBackClick(View view) {
    finish();
  }

  public static void start(Context context) {
    Intent intent = new Intent(context, SettingActivity.class);
    context.startActivity(intent);
  }

  @Override
  protected void initData() {
    topBar.setTitle("设置");

    // The left button reuses the standard back id and simply finishes this screen.
    topBar.addLeftImageButton(R.mipmap.back_icon, R.id.qmui_topbar_item_left_back).setOnClickListener(this::onBackClick);
  }

  /**
   * Dispatch is by view id. The privacy row passes type 0, which PrivacyActivity maps to the
   * privacy policy page.
   */
  @OnClick({R.id.layoutPrivacy, R.id.layoutAbout, R.id.layoutFeedback, R.id.regHistory})
  public void onViewClick(View v) {
    if (v.getId() == R.id.layoutPrivacy) {
      PrivacyActivity.start(this, 0);
    } else if (v.getId() == R.id.layoutAbout) {
      startActivity(new Intent(this, AboutActivity.class));
    } else if (v.getId() == R.id.layoutFeedback) {
      startActivity(new Intent(this, FeedbackActivity.class));
    } else if (R.id.regHistory == v.getId()) {
      startActivity(new Intent(this, RegHistoryActivity.class));
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.setting_ui;
  }
}
