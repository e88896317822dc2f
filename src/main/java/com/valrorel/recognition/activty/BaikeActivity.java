/*
 * Shows a block of text passed in the content extra, under a top bar whose back button closes the
 * screen.
 */
package com.valrorel.recognition.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.valrorel.recognition.R;
import com.valrorel.recognition.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class BaikeActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.tvContent)
    TextView tvContent;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_baike;
    }

    private void onBackClicked(View v){
        finish();
    }
    @Override
    protected void initViews() {
        // A missing extra gives null, which TextView shows as empty text.
        tvContent.setText(this.getIntent().getStringExtra("content"));
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);
    }
}
