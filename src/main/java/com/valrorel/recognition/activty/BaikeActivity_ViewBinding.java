package com.valrorel.recognition.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.valrorel.recognition.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class BaikeActivity_ViewBinding implements Unbinder {
  /**
   * Assigns the topbar and content views from the inflated layout to the target's fields.
   */
  public BaikeActivity_ViewBinding(BaikeActivity target, View source) {
    target.topBar = c.c(source, R.id.topbar, "field \'topBar\'", QMUITopBarLayout.class);
    target.tvContent = c.c(source, R.id.tvContent, "field \'tvContent\'", TextView.class);
  }
}
