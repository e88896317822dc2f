/*
 * Assigns SignActivity's top bar and SignatureView from the root view by id. Both lookups are
 * required, so a missing id, or a view that is not a SignatureView, fails at bind time.
 */
package com.valrorel.recognition.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorel.recognition.R;
import com.valrorel.recognition.view.SignatureView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SignActivity_ViewBinding implements Unbinder {
  public SignActivity_ViewBinding(SignActivity signActivity, View view) {
    signActivity.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    signActivity.signatureView = Utils.findRequiredViewAsType(view, R.id.signature, "field 'signatureView'", SignatureView.class);
  }

  /** The views go with their activity: nothing is held to release. */
  @Override
  public void unbind() {
  }
}
