/*
 * Feedback screen with a titled top bar and a submit button; submitting shows a thank-you toast
 * and finishes the activity, and the code here reads and sends no input.
 */
package com.valrorel.recognition.activty;

import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrorel.recognition.R;
import com.valrorel.recognition.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;


    private void onBackClicked(View v){
        finish();
    }


    @Override
    protected void initViews() {

        topBar.setTitle("问题反馈");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);
    }

    /**
     * Bound through FeedbackActivity_ViewBinding, which wraps it in a debouncing listener.
     */
    @OnClick({R.id.submit})
    public void onClick(View view) {
        Toast.makeText(this, "谢谢您的反馈", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_feedback;
    }
}
