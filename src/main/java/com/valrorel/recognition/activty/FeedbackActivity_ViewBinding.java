package com.valrorel.recognition.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.valrorel.recognition.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Binds the topbar, then routes clicks on the submit view to onClick.
   */
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    target.topBar = c.c(source, R.id.topbar, "field \'topBar\'", QMUITopBarLayout.class);
    View view;
    view = c.b(source, R.id.submit, "method \'onClick\'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View clicked) {
        target.onClick(clicked);
      }
    });
  }
}
