/*
 * ButterKnife binding for BaikeActivity: it fills the top bar and content view fields, and
 * findRequiredViewAsType throws IllegalStateException naming the field if the layout lacks the id
 * or the type differs.
 */
package com.valrorel.recognition.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorel.recognition.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class BaikeActivity_ViewBinding implements Unbinder {
  public BaikeActivity_ViewBinding(BaikeActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field \'topBar\'", QMUITopBarLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field \'tvContent\'", TextView.class);
  }

  /** The views go with their activity: nothing is held to release. */
  @Override
  public void unbind() {
  }
}
