/*
 * Looks up the splash container by id in the root view and stores it in LauncherActivity's field.
 * Binding fails if the layout has no FrameLayout with that id.
 */
package com.valrorel.recognition.activty;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorel.recognition.R;

public class LauncherActivity_ViewBinding implements Unbinder {
  public LauncherActivity_ViewBinding(LauncherActivity launcherActivity, View view) {
    launcherActivity.mSplashContainer = Utils.findRequiredViewAsType(view, R.id.splash_container,
            "field 'mSplashContainer'", FrameLayout.class);
  }

  /** The views go with their activity: nothing is held to release. */
  @Override
  public void unbind() {
  }
}
