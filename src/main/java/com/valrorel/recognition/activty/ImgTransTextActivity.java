/*
 * Shows a chosen photo and the lines of text read from it. initViews takes the path from the
 * intent, loads the picture into iv with Glide and calls recognize. recognize posts the file's
 * bytes as Base64 in the form field "image" to api/imgToText. showText joins the non-empty lines
 * of the answer, one per line. The scan button sends the same path again, and the copy button puts
 * whatever tvContent holds on the clipboard.
 */
package com.valrorel.recognition.activty;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;
import com.valrorel.recognition.R;
import com.valrorel.recognition.base.BaseActivity;
import com.valrorel.recognition.entity.SDTextModel;
import com.valrorel.recognition.entity.TextItem;
import com.valrorel.recognition.util.Base64Util;
import com.valrorel.recognition.util.DensityUtil;

import java.util.List;

import rxhttp.wrapper.param.RxHttp;

/**
 * Image to text: sends the photo to the app's API server and shows the recognised lines.
 */
public class ImgTransTextActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.iv)
    ImageView iv;

    @BindView(R.id.tvShibie)
    TextView tvShibie;

    @BindView(R.id.tvContent)
    TextView tvContent;

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Set once in initViews from the "imgPath" extra; every call to recognize reads it again.
     */
    private String imagePath;

    /**
     * Stores the path under "imgPath", the key initViews reads.
     */
    public static void start(Context context, String imgPath, int type) {
        Intent intent = new Intent(context, ImgTransTextActivity.class);
        intent.putExtra("imgPath", imgPath);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_img_trans_text;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("图片转文字");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // Must be set before recognize runs, because the request reads this path.
        imagePath = getIntent().getStringExtra("imgPath");
        initBase();
        Glide.with(context).load(imagePath).into(iv);
        recognize();
    }

    private void recognize() {
        // Clears the old text first, so a repeated scan never shows the previous answer while the
        // new one is pending.
        tvShibie.setText("识别中...");
        tvContent.setText("");
        // The file is read and encoded on the calling thread before the request is built. An
        // unreadable file gives an empty byte array, so the request then carries no image bytes.
        // RxLife.asOnMain delivers the answer on the main thread and binds the subscription to
        // this activity's lifetime.
        RxHttp.postForm("api/imgToText")
                .add("image", Base64Util.encode(DensityUtil.readFileBytes(imagePath)))
                .asClass(SDTextModel.class)
                .to(RxLife.asOnMain(this))
                .subscribe(this::showText, err -> tvShibie.setText("识别失败"));
    }

    private void showText(SDTextModel model) {
        StringBuilder text = new StringBuilder();
        // A null result or null data gives no lines, which is handled like an empty list.
        List<TextItem> items = model.getResult() == null ? null : model.getResult().getResultData();
        if (items != null) {
            for (TextItem item : items) {
                if (item.getText() != null && !item.getText().isEmpty()) {
                    // The separator goes only before the second and later kept lines. For example,
                    // items "A", "" and "B" give "A\nB".
                    text.append(text.length() > 0 ? "\n" : "").append(item.getText());
                }
            }
        }
        // The status tells an answer with no usable line apart from one with text.
        tvShibie.setText(text.length() > 0 ? "识别结果" : "未识别到文字");
        tvContent.setText(text);
        // Scrolls back to the top, so a new result starts at its first line.
        scrollView.scrollTo(0, 0);
    }

    @OnClick({R.id.copy, R.id.scan})
    public void onViewClick(View view) {
        // Every other bound view, here only scan, runs recognize again.
        if (view.getId() == R.id.copy) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("text", tvContent.getText()));
            Toast.makeText(this, "已复制到剪贴板", Toast.LENGTH_SHORT).show();
        } else {
            recognize();
        }
    }
}
