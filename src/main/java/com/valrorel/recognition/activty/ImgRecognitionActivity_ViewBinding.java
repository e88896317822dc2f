/*
 * ButterKnife binding for ImgRecognitionActivity: it assigns the top bar, image view, status text
 * and result list before initViews uses them. findRequiredViewAsType throws IllegalStateException
 * naming the field when an id is missing or has another view type.
 */
package com.valrorel.recognition.activty;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorel.recognition.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ImgRecognitionActivity_ViewBinding implements Unbinder {
  public ImgRecognitionActivity_ViewBinding(ImgRecognitionActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field \'topBar\'", QMUITopBarLayout.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field \'iv\'", ImageView.class);
    target.tvShibie = Utils.findRequiredViewAsType(source, R.id.tvShibie, "field \'tvShibie\'", TextView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field \'list\'", RecyclerView.class);
  }

  /** The views go with their activity: nothing is held to release. */
  @Override
  public void unbind() {
  }
}
