/*
 * Home screen that turns a user choice into a recognition run. A tap on a gallery icon or on the
 * allReg button stores a type in recogType, and a menu dialog stores the image source in
 * pickSource. After permissions are granted, onPermissionGranted opens either the camera or the
 * picture selector. Both routes end in startRecognition with a file path, which sends type 7 to
 * ImgTransTextActivity and every other type to ImgRecognitionActivity. initViews also sets up the
 * banner ad and starts the access-token request that later recognition URLs rely on.
 */
package com.valrorel.recognition;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.eicky.ViewPagerGallery;
import com.valrorel.recognition.activty.ImgRecognitionActivity;
import com.valrorel.recognition.activty.ImgTransTextActivity;
import com.valrorel.recognition.activty.SettingActivity;
import com.valrorel.recognition.ad.AdManagerHolder;
import com.valrorel.recognition.ad.BannerAdManager;
import com.valrorel.recognition.base.BaseActivity;
import com.valrorel.recognition.entity.QxConstants;
import com.valrorel.recognition.util.GlideImageEngine;
import com.valrorel.recognition.util.MediaPathResolver;
import com.valrorel.recognition.view.ActivityStyler;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.rmondjone.camera.CameraActivity;
import com.rxjava.rxlife.RxLife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class MainActivity extends BaseActivity {
    /**
     * Icon order defines the click index, and the gallery passes that index straight through as
     * recogType: position 0 maps to the plant endpoint, 3 to landmark, 5 to red wine and 7 to the
     * image-to-text screen.
     */
    private List<Integer> iconResIds=new ArrayList<>();
    @BindView(R.id.list)
    ViewPagerGallery gallery;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    /**
     * Holds 0 to 7 from the gallery index, or 8 from the allReg button; startRecognition reads it
     * after the source has been picked.
     */
    private int recogType;
    /**
     * Dialog position: 0 means camera, and any other value means the local album.
     */
    private int pickSource;
    @OnClick({R.id.allReg,R.id.homeHead})public void onViewClick(View view){
        switch (view.getId()){
            case R.id.homeHead:
                SettingActivity.start(context);
                break;
            default:
                // Type 8 has no case in getApiUrl, so it falls to the general-purpose endpoint and
                // to the parseResult branch that copies keyword, root and baike_info.
                recogType=8;
                showSourceDialog();
                break;
        }

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    private void startRecognition(String path){
        if(7==recogType){
            ImgTransTextActivity.start(this.context,path,0);
        }else
        ImgRecognitionActivity.startRecognition(this.context,path,recogType);
    }
    private void initGallery(){
        iconResIds.add(R.mipmap.zhiwu_reg);
        iconResIds.add(R.mipmap.dongwu);
        iconResIds.add(R.mipmap.car_reg);
        iconResIds.add(R.mipmap.landmark_reg);
        iconResIds.add(R.mipmap.caipin);
        iconResIds.add(R.mipmap.hongjiu_reg);
        iconResIds.add(R.mipmap.shangbiao_reg);
        iconResIds.add(R.mipmap.img_text);
        gallery.setImgResources(iconResIds);

    }

    private void onTypeSelected(int type){
        recogType=type;
        showSourceDialog();
    }

    /**
     * Stores the token in App.accessToken, which every recognition URL appends. On an error the
     * token stays null and the user is told that recognition is unavailable.
     */
    private void fetchAccessToken() {
        String tokenUrl = QxConstants.INSTANCE.getBaiduHost() + "/oauth/2.0/token?grant_type=client_credentials&client_id="
                + QxConstants.INSTANCE.getAppId() + "&client_secret=" + QxConstants.INSTANCE.getAppSecret();
        // RxLife.asOnMain delivers the reply on the main thread and drops it if the activity is
        // destroyed first. The request is asynchronous, so a recognition started before it
        // completes builds its URL with whatever App.accessToken holds at that moment.
        RxHttp.get(tokenUrl).asClass(String.class).to(RxLife.asOnMain(this)).subscribe((data) -> {
                    App.accessToken = new Gson().fromJson(data, JsonObject.class).get("access_token").getAsString();
                },
                err -> Toasty.error(context, "识别服务授权失败，请检查网络").show());
    }
    private void pickFromGallery(){
        XXPermissions permission= XXPermissions.with(context);
        permission.permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE );
        permission.request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> list, boolean isAll) {
                // Both storage permissions must be granted; a partial grant shows an error toast,
                // and a full denial does nothing here.
                if(isAll){
                    PictureSelector.create(MainActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideImageEngine.create())
                            .maxSelectNum(1)
                            .imageSpanCount(4)
                            .selectionMode(PictureConfig.SINGLE)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    // Single-selection mode caps the list at one item, so only the
                                    // first entry is used; an empty list starts nothing.
                                    if(result.size()>0){
                                        String path = MediaPathResolver.resolve(result.get(0));
                                        startRecognition(path);
                                    }
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                }else{
                    Toasty.error(context,"无法访问相册！").show();
                }
            }

            @Override
            public void onDenied(List<String> list, boolean isAll) {

            }
        });
    }

    private void showSourceDialog(){
        String[] items=new String[]{"拍照","本地相册"};
        QMUIDialog.MenuDialogBuilder sourceDialog=new QMUIDialog.MenuDialogBuilder(this.context);
        sourceDialog.addItems(items, (dialog, which) -> {
            // pickSource must be set before requestPermissions because onPermissionGranted
            // branches on it; for example, which 1 leads to pickFromGallery.
            pickSource=which;
            requestPermissions();
            dialog.dismiss();
        });
        sourceDialog.show();
    }

    private void startCamera(){
        // the result comes back in onActivityResult with the same request code
        CameraActivity.startMe(this, 909, CameraActivity.MongolianLayerType.IDCARD_POSITIVE);
    }

    @Override
    protected void initViews() {
        AdManagerHolder.getPermissionHelper().requestPermissionIfNecessary(this.activity);
        overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
        ActivityStyler.apply(this);
        // The banner singleton is attached, told to load, attached again and then placed in
        // bannerView, where it stays until onDestroy releases it.
        BannerAdManager bannerManager = BannerAdManager.getInstance();
        bannerManager.attach(this);
        bannerManager.loadAd();
        bannerManager = BannerAdManager.getInstance();
        bannerManager.attach(this);
        bannerManager.showIn(bannerView);
        initBase();

        fetchAccessToken();

        gallery.setOnClickListener((ViewPagerGallery.GalleryOnClickListener) index -> {
            onTypeSelected(index);
        });
        initGallery();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled or failed results are ignored.
        if(resultCode==RESULT_OK){
            switch (requestCode){

                case 909:
                    // The camera screen returns the file in the imagePath extra; passing it
                    // through Uri.fromFile and getPath yields the same absolute path, so /x/y.jpg
                    // stays /x/y.jpg.
                    String imgPath = data.getStringExtra("imagePath");
                    Uri uri = Uri.fromFile(new File(imgPath));
                    String path = uri.getPath();
                    startRecognition(path);
                    break;

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared banner together with this screen.
        BannerAdManager.getInstance().destroy();
    }

    @Override
    protected void onPermissionGranted() {
        super.onPermissionGranted();
        // Reads the choice stored by showSourceDialog: 0 opens the camera, and any other value
        // opens the picture selector.
        if(pickSource==0)
            startCamera();
        else pickFromGallery();
    }
}
