/*
 * Static about screen: initViews titles the top bar, adds a back button that finishes the activity
 * and shows a fixed version label.
 */
package com.valrorel.recognition.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.valrorel.recognition.R;
import com.valrorel.recognition.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.tvVersion)
    TextView tvVersion;

    private void onBackClicked(View v) {
        finish();
    }

    @Override
    protected void initViews() {

        this.topBar.setTitle("关于我们");
        this.topBar.addLeftImageButton(R.mipmap.back_icon, R.id.qmui_topbar_item_left_back).setOnClickListener(this::onBackClicked);

        // The label is a literal rather than a value read from the installed package, so it
        // changes only when this line is edited.
        tvVersion.setText("V1.1");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.about_ui;
    }
}
