/*
 * ButterKnife binding for MainActivity: the constructor looks up the banner container and the
 * gallery, then routes clicks on both allReg and homeHead to onViewClick, which tells them apart
 * by view id.
 */
package com.valrorel.recognition;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eicky.ViewPagerGallery;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the
    // layout lacks the id or holds a different view type.
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field \'bannerView\'", FrameLayout.class);
    target.gallery = Utils.findRequiredViewAsType(source, R.id.list, "field \'gallery\'", ViewPagerGallery.class);
    View view;
    view = Utils.findRequiredView(source, R.id.allReg, "method \'onViewClick\'");
    // The debouncing listener ignores further clicks until the main thread has run its pending
    // reset, so a double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeHead, "method \'onViewClick\'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  /** The views go with their activity: nothing is held to release. */
  @Override
  public void unbind() {
  }
}
