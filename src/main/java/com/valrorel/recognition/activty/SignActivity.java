/*
 * Captures a handwritten signature. Saving asks for permission to write to external storage, then
 * writes the drawn bitmap as a PNG into the app's sign directory. The file's path goes back to the
 * caller as the imgPath extra with RESULT_OK, and start launches this screen with request code
 * 10010.
 */
package com.valrorel.recognition.activty;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import butterknife.BindView;

import com.valrorel.recognition.App;
import com.valrorel.recognition.R;
import com.valrorel.recognition.base.BaseActivity;
import com.valrorel.recognition.util.BitmapUtil;
import com.valrorel.recognition.view.SignatureView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class SignActivity extends BaseActivity {
  @BindView(R.id.topbar) QMUITopBarLayout topBar;
  @BindView(R.id.signature) SignatureView    signatureView;

  private void onBackClick(View view) {
    finish();
  }

  private void onSaveClick(View view) {
    saveSignature();
  }

  private void saveSignature() {
    XXPermissions permissions = XXPermissions.with(mActivity);
    permissions.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    permissions.request(new OnPermissionCallback() {
      @Override
      public void onDenied(List<String> permissions, boolean never) {
      }

      @Override
      public void onGranted(List<String> permissions, boolean all) {
        // Both checks must pass: every permission granted and something drawn. Otherwise a tip is
        // shown and the screen stays open.
        if (all) {
          if (signatureView.getTouched()) {
            Bitmap bitmap = signatureView.getPaintBitmap();

            String signDir = App.getInstance().getSignDir();
            long currentTimeMillis = System.currentTimeMillis();

            // The directory string is joined directly to the file name, so it needs a trailing
            // separator. With a millisecond value of 12345, the file is named 12345.png.
            String imgPath = signDir + currentTimeMillis + ".png";

            BitmapUtil.saveBitmap(bitmap, imgPath);

            Intent intent = new Intent();
            intent.putExtra("imgPath", imgPath);
            // The result is set before finish so the caller receives the path. A denied request
            // sets nothing, which leaves the default canceled result.
            setResult(Activity.RESULT_OK, intent);

            finish();
          } else {
            showTip(signatureView, "请先签名");
          }
        } else {
          showTip(signatureView, "无法访问相册");
        }
      }
    });
  }

  public static void start(Activity context) {
    Intent intent = new Intent(context, SignActivity.class);

    context.startActivityForResult(intent, 10010);
  }

  @Override
  protected void initData() {
    topBar.addLeftImageButton(R.mipmap.back_icon, R.id.qmui_topbar_item_left_back).setOnClickListener(this::onBackClick);
    topBar.addRightTextButton("保存", R.id.topbar_right_btn).setOnClickListener(this::onSaveClick);

    postInit();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_sign;
  }
}
