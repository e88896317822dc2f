/*
 * ButterKnife binding for AboutActivity that assigns the top bar and version text view from the
 * inflated layout; it throws IllegalStateException if either id is missing or has another type.
 */
package com.valrorel.recognition.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorel.recognition.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AboutActivity_ViewBinding implements Unbinder {
  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field \'topBar\'", QMUITopBarLayout.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field \'tvVersion\'", TextView.class);
  }

  /** The views go with their activity: nothing is held to release. */
  @Override
  public void unbind() {
  }
}
