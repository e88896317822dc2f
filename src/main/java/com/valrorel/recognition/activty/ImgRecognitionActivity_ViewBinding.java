package com.valrorel.recognition.activty;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.valrorel.recognition.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ImgRecognitionActivity_ViewBinding implements Unbinder {
  /**
   * Looks up the topbar, image, status text and list by id; the recognition screen relies on all
   * four being present.
   */
  public ImgRecognitionActivity_ViewBinding(ImgRecognitionActivity target, View source) {
    target.topBar = c.c(source, R.id.topbar, "field \'topBar\'", QMUITopBarLayout.class);
    target.iv = c.c(source, R.id.iv, "field \'iv\'", ImageView.class);
    target.tvShibie = c.c(source, R.id.tvShibie, "field \'tvShibie\'", TextView.class);
    target.list = c.c(source, R.id.list, "field \'list\'", RecyclerView.class);
  }
}
