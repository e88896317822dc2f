/*
 * Binds SettingActivity's top bar and attaches a click listener to each of the four menu rows. All
 * four forward to the same onViewClick, which branches on the tapped view's id. Every lookup is
 * required, so binding fails if the layout lacks any of these ids.
 */
package com.valrorel.recognition.activty;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorel.recognition.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingActivity_ViewBinding implements Unbinder {
  public SettingActivity_ViewBinding(final SettingActivity settingActivity, View view) {
    settingActivity.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    // The debouncing listener collapses a burst of taps into one call, so a double tap does not
    // open the target screen twice.
    Utils.findRequiredView( view,  R.id.layoutPrivacy, "method 'onViewClick'").setOnClickListener( new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        settingActivity.onViewClick(view);
      }
    });
    Utils.findRequiredView( view,  R.id.layoutAbout, "method 'onViewClick'").setOnClickListener( new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        settingActivity.onViewClick(view);
      }
    });
    Utils.findRequiredView( view,  R.id.layoutFeedback, "method 'onViewClick'").setOnClickListener( new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        settingActivity.onViewClick(view);
      }
    });
    Utils.findRequiredView( view,  R.id.regHistory, "method 'onViewClick'").setOnClickListener( new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        settingActivity.onViewClick(view);
      }
    });
  }

  /** The views go with their activity: nothing is held to release. */
  @Override
  public void unbind() {
  }
}
