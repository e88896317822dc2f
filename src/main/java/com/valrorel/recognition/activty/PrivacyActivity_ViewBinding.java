/*
 * Fills PrivacyActivity's WebView and top bar fields from the root view by id. Both lookups are
 * required, so binding fails if either id is absent or holds a view of another type.
 */
package com.valrorel.recognition.activty;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorel.recognition.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class PrivacyActivity_ViewBinding implements Unbinder {
  public PrivacyActivity_ViewBinding(PrivacyActivity privacyActivity, View view) {
    privacyActivity.webView = Utils.findRequiredViewAsType(view, R.id.webView,
            "field 'webView'", WebView.class);
    privacyActivity.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
  }

  /** The views go with their activity: nothing is held to release. */
  @Override
  public void unbind() {
  }
}
