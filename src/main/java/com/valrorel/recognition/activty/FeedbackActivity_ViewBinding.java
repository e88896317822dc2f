/*
 * ButterKnife binding for FeedbackActivity: it assigns the top bar and connects the submit view to
 * onClick, throwing IllegalStateException if either id is missing.
 */
package com.valrorel.recognition.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorel.recognition.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity_ViewBinding implements Unbinder {
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field \'topBar\'", QMUITopBarLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.submit, "method \'onClick\'");
    // The debouncing listener drops a repeated click that arrives before the first is handled, so
    // a double tap shows one toast and calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /** The views go with their activity: nothing is held to release. */
  @Override
  public void unbind() {
  }
}
