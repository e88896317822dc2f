/*
 * Binds ImgTransTextActivity's fields to views found by id in the given root, and wires the copy
 * and scan views to its onViewClick, so the activity's fields are usable once this constructor
 * returns. Each lookup is required, so binding fails if an id is missing or its view has another
 * type.
 */
package com.valrorel.recognition.activty;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorel.recognition.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ImgTransTextActivity_ViewBinding implements Unbinder {
  public ImgTransTextActivity_ViewBinding(final ImgTransTextActivity imgTransTextActivity,
      View view) {
    imgTransTextActivity.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    imgTransTextActivity.iv = Utils.findRequiredViewAsType(view, R.id.iv, "field 'iv'", ImageView.class);
    imgTransTextActivity.tvShibie = Utils.findRequiredViewAsType(view, R.id.tvShibie, "field 'tvShibie'", TextView.class);
    imgTransTextActivity.tvContent = Utils.findRequiredViewAsType(view, R.id.tvContent, "field 'tvContent'", TextView.class);
    imgTransTextActivity.scrollView = Utils.findRequiredViewAsType(view, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // Both click views share one handler, so onViewClick must tell them apart by the tapped view's
    // id. The debouncing listener collapses rapid repeated taps into a single call.
    Utils.findRequiredView( view,  R.id.copy, "method 'onViewClick'").setOnClickListener( new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        imgTransTextActivity.onViewClick(view);
      }
    });
    Utils.findRequiredView( view,  R.id.scan, "method 'onViewClick'").setOnClickListener( new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        imgTransTextActivity.onViewClick(view);
      }
    });
  }

  /** The views go with their activity: nothing is held to release. */
  @Override
  public void unbind() {
  }
}
