/*
 * Assigns RegHistoryActivity's top bar and RecyclerView from the root view by id. Each lookup is
 * required and typed, so a missing id or a view of the wrong class fails when the activity binds.
 */
package com.valrorel.recognition.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorel.recognition.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class RegHistoryActivity_ViewBinding implements Unbinder {
  public RegHistoryActivity_ViewBinding(RegHistoryActivity regHistoryActivity, View view) {
    regHistoryActivity.topBar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    regHistoryActivity.list = Utils.findRequiredViewAsType(view, R.id.list, "field 'list'", RecyclerView.class);
  }

  /** The views go with their activity: nothing is held to release. */
  @Override
  public void unbind() {
  }
}
