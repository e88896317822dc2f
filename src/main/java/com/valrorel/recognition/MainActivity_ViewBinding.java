package com.valrorel.recognition;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.eicky.ViewPagerGallery;

/**
 * Binds the views and wires both click ids to the same onViewClick handler, which tells them apart
 * by view id.
 */
public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    target.bannerView = c.c(source, R.id.bannerView, "field \'bannerView\'", FrameLayout.class);
    target.gallery = c.c(source, R.id.list, "field \'gallery\'", ViewPagerGallery.class);
    View view;
    view = c.b(source, R.id.allReg, "method \'onViewClick\'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = c.b(source, R.id.homeHead, "method \'onViewClick\'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }
}
