/*
 * Results screen for image recognition, entered through startRecognition for a live request or
 * through startPreview for a reply that is already stored. In live mode, initViews calls
 * loadAndRecognize, which shows the image and posts it, Base64- and URL-encoded, to the endpoint
 * that getApiUrl picks for recogType. The OkHttp callback runs off the main thread: it saves the
 * raw reply as a RegHistory row, then hops to the UI thread, where parseResult turns the JSON into
 * ShibieEntity rows for the adapter or shows a no-result message. In preview mode, the content
 * extra goes straight to parseResult with no network call.
 */
package com.valrorel.recognition.activty;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.valrorel.recognition.App;
import com.valrorel.recognition.R;
import com.valrorel.recognition.adapter.ResultAdapter;
import com.valrorel.recognition.base.BaseActivity;
import com.valrorel.recognition.entity.LandmarkRsp;
import com.valrorel.recognition.entity.QxConstants;
import com.valrorel.recognition.entity.RedwinneRsp;
import com.valrorel.recognition.entity.RegHistory;
import com.valrorel.recognition.entity.ShibieEntity;
import com.valrorel.recognition.entity.ShibieRspEntity;
import com.valrorel.recognition.entity.WannengEntity;
import com.valrorel.recognition.entity.WannengRspEntity;
import com.valrorel.recognition.util.Base64Util;
import com.valrorel.recognition.util.DensityUtil;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ImgRecognitionActivity extends BaseActivity {
    @BindView(R.id.iv)
    ImageView iv;

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.tvShibie)
    TextView tvShibie;

    @BindView(R.id.list)
    RecyclerView list;

    private ResultAdapter resultAdapter;

    private String imagePath;
    private String contentText;
    /**
     * Selects both the endpoint in getApiUrl and the response class in parseResult, so each value
     * must be handled consistently in both places.
     */
    private int recogType = 0;
    private boolean previewMode;
    /**
     * Set from the OkHttp thread when either callback runs.
     */
    private boolean responded;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_img_recognition;
    }

    /**
     * The request starts first; the views then show the image and status text, with the list
     * hidden until parseResult fills it.
     */
    private void loadAndRecognize() {
        Glide.with(this.context).load(imagePath).into(iv);
        requestRecognition(imagePath);
        iv.setVisibility(View.VISIBLE);
        tvShibie.setVisibility(View.VISIBLE);
        list.setVisibility(View.GONE);
    }

    private void requestRecognition(String path) {
        String imgStr = Base64Util.encode(DensityUtil.readFileBytes(path));
        String encodedImage;
        try {
            // URL encoding is needed because Base64 output contains +, / and =, which a form body
            // would otherwise misread; for example, + would arrive as a space.
            encodedImage = URLEncoder.encode(imgStr, "UTF-8");
            OkHttpClient okHttpClient = new OkHttpClient();
            // The same form fields, including baike_num=10, are sent for every recognition type.
            String postParams = "image=" + encodedImage + "&baike_num=10";

            RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=utf-8"), postParams);

            Request request = new Request.Builder().url(getApiUrl())
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .post(body) //传参
                    .build();

            Call call = okHttpClient.newCall(request);
            // enqueue runs the call on OkHttp's thread pool, so both callbacks hop to the UI
            // thread through runOnUiThread before touching views.
            call.enqueue(new Callback() {
                private void showFailure(){
                    ImgRecognitionActivity.this.showError(iv,"识别失败");
                }

                private void showResult(String result){
                    ImgRecognitionActivity.this.parseResult(result);
                }

                @Override
                public void onFailure(Call call, IOException e) {

                    e.printStackTrace();
                    responded = true;
                    runOnUiThread(() -> showFailure());

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                   // OkHttp calls onResponse for any HTTP status, so an error reply also reaches
                   // this path, is saved to history and is handed to parseResult; string() reads
                   // the whole body.
                   final String result = response.body().string();
                    Log.i("识别",result);
                    responded = true;

                    // Takes the text after the last slash, so /a/b/cat.jpg gives cat.jpg; a path
                    // with no slash gives -1 + 1 = 0 and therefore the whole path.
                    String name = path.substring(path.lastIndexOf("/") + 1);

                    RegHistory history = new RegHistory(name, path, result, recogType);
                    // LitePal saves on this background thread, before the UI is updated, storing
                    // the raw JSON together with recogType.
                    history.save();
                    runOnUiThread(() -> showResult(result));

                }
            });
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    private String getApiUrl() {
        // Types 0 to 6 each have their own endpoint; any other value, including 8 from the home
        // button, uses advanced_general. The token is concatenated as it is, so a null token
        // appears as the text null.
        switch (recogType) {
            case 1:
                return QxConstants.INSTANCE.getBaiduHost() + "/rest/2.0/image-classify/v1/animal?access_token=" + App.accessToken;
            case 0:
                return QxConstants.INSTANCE.getBaiduHost() + "/rest/2.0/image-classify/v1/plant?access_token=" + App.accessToken;
            case 2:
                return QxConstants.INSTANCE.getBaiduHost() + "/rest/2.0/image-classify/v1/car?access_token=" + App.accessToken;
            case 3:
                return QxConstants.INSTANCE.getBaiduHost() + "/rest/2.0/image-classify/v1/landmark?access_token=" + App.accessToken;
            case 4:
                return QxConstants.INSTANCE.getBaiduHost() + "/rest/2.0/image-classify/v2/dish?access_token=" + App.accessToken;
            case 5:
                return QxConstants.INSTANCE.getBaiduHost() + "/rest/2.0/image-classify/v1/redwine?access_token=" + App.accessToken;
            case 6:
                return QxConstants.INSTANCE.getBaiduHost() + "/rest/2.0/image-classify/v2/logo?access_token=" + App.accessToken;
            default:
                return QxConstants.INSTANCE.getBaiduHost() + "/rest/2.0/image-classify/v2/advanced_general?access_token=" + App.accessToken;
        }
    }

    /**
     * Must run on the UI thread because it changes views. Each branch ends either with entities in
     * resultAdapter, the list shown and the status text hidden, or with the status text set to the
     * no-result message.
     */
    private void parseResult(String result) {
        // Type 5: the single value from getWineNameCn is wrapped as one entity that holds only a
        // name.
        if (5 == recogType) {
            RedwinneRsp rsp = new Gson().fromJson(result, RedwinneRsp.class);
            if (rsp.getResult() == null || rsp.getResult().getWineNameCn().isEmpty()) {
                tvShibie.setText("未识别到相关结果");
            } else {
                List<ShibieEntity> entities = new ArrayList<>();
                ShibieEntity entity = new ShibieEntity();
                entity.setName(rsp.getResult().getWineNameCn());
                entities.add(entity);

                resultAdapter.setList(entities);

                list.setVisibility(View.VISIBLE);
                tvShibie.setVisibility(View.GONE);
            }
        } else if (8 == recogType) {
            // Type 8: each keyword item becomes an entity, with keyword copied to name and root
            // and baike_info carried over, so three items give three rows.
            WannengRspEntity rsp = new Gson().fromJson(result, WannengRspEntity.class);
            List<WannengEntity> results = rsp.getResult();
            if (results != null && results.size() > 0) {
                List<ShibieEntity> entities = new ArrayList<>();
                for (WannengEntity item : results) {
                    ShibieEntity entity = new ShibieEntity();

                    entity.setName(item.getKeyword());
                    entity.setRoot(item.getRoot());
                    entity.setBaike_info(item.getBaike_info());

                    entities.add(entity);
                }
                resultAdapter.setList(entities);

                list.setVisibility(View.VISIBLE);
                tvShibie.setVisibility(View.GONE);
            } else {
                tvShibie.setText("未识别到相关结果");
            }
        } else if (3 == recogType) {
            // Type 3: a single landmark string; an empty or missing one returns early, so the
            // adapter keeps its old rows.
            LandmarkRsp rsp = new Gson().fromJson(result, LandmarkRsp.class);
            ShibieEntity entity = new ShibieEntity();
            if (rsp.getResult() != null && !rsp.getResult().getLandmark().isEmpty()) {
                entity.setName(rsp.getResult().getLandmark());
            } else {
                tvShibie.setText("未识别到相关结果");
                return;
            }
            List<ShibieEntity> entities = new ArrayList<>();
            entities.add(entity);

            resultAdapter.setList(entities);

            list.setVisibility(View.VISIBLE);
            tvShibie.setVisibility(View.GONE);
        } else {
            // All other types: the reply's result list is already in ShibieEntity shape and goes
            // to the adapter unchanged.
            ShibieRspEntity rsp = new Gson().fromJson(result, ShibieRspEntity.class);
            List<ShibieEntity> results = rsp.getResult();
            if (results != null && results.size() > 0) {
                resultAdapter.setList(results);

                list.setVisibility(View.VISIBLE);
                tvShibie.setVisibility(View.GONE);
            } else {
                tvShibie.setText("未识别到相关结果");
            }
        }
    }

    private void onBackClicked(View v) {
        finish();
    }

    /**
     * The extra keys here must match those read in initViews; preview set to true makes initViews
     * parse the text instead of sending the image.
     */
    public static void startPreview(Context context, String imgPath, String text, int type) {
        Intent intent = new Intent(context, ImgRecognitionActivity.class);
        intent.putExtra("imgPath", imgPath);
        intent.putExtra("content", text);
        intent.putExtra("preview", true);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Without a preview extra, initViews reads false and starts a network request.
     */
    public static void startRecognition(Context context, String imgPath, int type) {
        Intent intent = new Intent(context, ImgRecognitionActivity.class);
        intent.putExtra("imgPath", imgPath);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClicked);
        topBar.setTitle("识别结果");

        imagePath = this.getIntent().getStringExtra("imgPath");
        recogType = this.getIntent().getIntExtra("type", 0);
        previewMode = this.getIntent().getBooleanExtra("preview", false);
        initBase();
        resultAdapter = new ResultAdapter();
        // A span count of 1 lays the results out as a single column.
        list.setLayoutManager(new GridLayoutManager(context, 1));
        list.setAdapter(resultAdapter);
        // Preview mode sets visibility before parsing and sends no request.
        if (previewMode) {
            contentText = this.getIntent().getStringExtra("content");
            Glide.with(this.context).load(imagePath).into(iv);

            iv.setVisibility(View.VISIBLE);
            tvShibie.setVisibility(View.GONE);
            list.setVisibility(View.VISIBLE);
            parseResult(contentText);
        } else {
            loadAndRecognize();
        }
    }

    @Override
    protected void onPermissionGranted() {
        super.onPermissionGranted();
    }
}
