/*
 * Lists every saved recognition record from the LitePal database in a single-column grid. Tapping
 * a record opens its stored image and decoded result in preview mode.
 */
package com.valrorel.recognition.activty;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrorel.recognition.R;
import com.valrorel.recognition.adapter.RecordAdapter;
import com.valrorel.recognition.base.BaseActivity;
import com.valrorel.recognition.decoration.SpaceItemDecoration;
import com.valrorel.recognition.entity.RegHistory;
import com.valrorel.recognition.util.DensityUtil;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.litepal.LitePal;

public class RegHistoryActivity extends BaseActivity {
  @BindView(R.id.topbar) QMUITopBarLayout topBar;
  @BindView(R.id.list) RecyclerView     list;

  private RecordAdapter adapter;

  private void onBackClick(View view) {
    finish();
  }

  private void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
    // The position comes from the adapter, so getItem returns the record shown in that row.
    RegHistory regHistory = adapter.getItem(position);
    ImgRecognitionActivity.startPreview(mActivity, regHistory.getImgPath(), regHistory.getDecodeRspString(), regHistory.getType());
  }

  @Override
  protected void initData() {
    topBar.setTitle("识别记录");
    topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);

    // Records are read once, here, so rows saved later appear only when the screen is opened
    // again.
    adapter = new RecordAdapter(LitePal.findAll(RegHistory.class));
    adapter.setOnItemClickListener(this::onItemClick);

    list.setLayoutManager(new GridLayoutManager(mActivity, 1));
    // Spacing is 16 dp converted to pixels for this screen's density and used for both spacing
    // arguments, with a span count of 1.
    list.addItemDecoration(new SpaceItemDecoration(1, DensityUtil.dp2px(mActivity, 16.0F), DensityUtil.dp2px(mActivity, 16.0F)));
    list.setAdapter(adapter);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_reg_history;
  }
}
