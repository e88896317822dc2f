/*
 * Robolectric tests of MainActivity. setUp points the Baidu host at baidu.url(), grants the
 * camera, and starts MainActivity. The tests check the eight gallery pages, the token fetch and
 * the head tap that opens settings. They follow a camera photo to the screen of its type. They
 * also follow the album path, once with the permission denied and once granted, through
 * PictureSelector's result to the next screen's intent.
 */
package com.valrorel.recognition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.eicky.ViewPagerGallery;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.rmondjone.camera.CameraActivity;
import com.valrorel.recognition.activty.ImgRecognitionActivity;
import com.valrorel.recognition.activty.ImgTransTextActivity;
import com.valrorel.recognition.activty.SettingActivity;
import com.valrorel.recognition.entity.QxConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Collections;

import standin.BaiduStandIn;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private BaiduStandIn baidu;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        baidu = new BaiduStandIn();
        // Set before MainActivity is created, so that its requests go to baidu's address.
        QxConstants.INSTANCE.setBaiduHost(baidu.url());
        // Granted in advance, so the camera choice is not stopped by a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main = Robolectric.setupActivity(MainActivity.class);
    }

    @After
    public void tearDown() {
        baidu.close();
    }

    @Test
    public void homeShowsTheEightPagesInOrderGetsTheTokenAndHeadOpensSettings() throws Exception {
        // The expected drawable for each page, in order. Index 7 is the image-to-text page that
        // cameraPhotoGoesToTheScreenOfItsType uses.
        int[] pages = {R.mipmap.zhiwu_reg, R.mipmap.dongwu, R.mipmap.car_reg, R.mipmap.landmark_reg, R.mipmap.caipin,
                R.mipmap.hongjiu_reg, R.mipmap.shangbiao_reg, R.mipmap.img_text};
        ViewPagerGallery gallery = main.findViewById(R.id.list);
        assertEquals(pages.length, gallery.getAdapter().getCount());
        for (int i = 0; i < pages.length; i++) {
            // For this gallery, instantiateItem returns the page's ImageView, whose drawable
            // records the resource it came from.
            ImageView page = (ImageView) gallery.getAdapter().instantiateItem(gallery, i);
            assertEquals(pages[i], shadowOf(page.getDrawable()).getCreatedFromResId());
        }
        // MainActivity fetches the token at start, so the test waits until App.accessToken is set.
        Robo.await(() -> App.accessToken != null);
        main.findViewById(R.id.homeHead).performClick();
        // Runs the posted click work before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Taps the trigger, idles so the choice dialog appears, and picks "拍照". It then runs
     * CameraActivity with the intent main started for a result and hands that result back to main.
     * Main then starts the screen for the photo, whose "imgPath" must name an existing file.
     */
    private Intent takePhoto(View trigger) {
        trigger.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Robo.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照");
        ShadowActivity.IntentForResult camera = shadowOf(main).getNextStartedActivityForResult();
        CameraActivity shot = Robolectric.buildActivity(CameraActivity.class, camera.intent).setup().get();
        shadowOf(main).receiveResult(camera.intent, shadowOf(shot).getResultCode(), shadowOf(shot).getResultIntent());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertTrue(new File(next.getStringExtra("imgPath")).isFile());
        return next;
    }

    @Test
    public void cameraPhotoGoesToTheScreenOfItsType() {
        ViewPagerGallery gallery = main.findViewById(R.id.list);
        // Page 7 leads to ImgTransTextActivity, while the allReg button leads to
        // ImgRecognitionActivity with type 8.
        Intent text = takePhoto((View) gallery.getAdapter().instantiateItem(gallery, 7));
        assertEquals(ImgTransTextActivity.class.getName(), text.getComponent().getClassName());
        Intent general = takePhoto(main.findViewById(R.id.allReg));
        assertEquals(ImgRecognitionActivity.class.getName(), general.getComponent().getClassName());
        assertEquals(8, general.getIntExtra("type", -1));
    }

    /**
     * Taps allReg, picks "本地相册", and answers the recorded permission request with answer for both
     * of its entries.
     */
    private void pickFromAlbum(int answer) {
        main.findViewById(R.id.allReg).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Robo.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "本地相册");
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // Robolectric records a permission request as a started activity with
        // ACTION_REQUEST_PERMISSIONS; this both checks the request and takes it off the queue.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(main).getNextStartedActivity().getAction());
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{answer, answer});
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void albumSaysWhenDeniedElseGivesThePickedPath() {
        pickFromAlbum(PackageManager.PERMISSION_DENIED);
        assertEquals("无法访问相册！", ShadowToast.getTextOfLatestToast());
        // A fresh MainActivity, so the granted run does not see state left by the denied one.
        main = Robolectric.setupActivity(MainActivity.class);
        pickFromAlbum(PackageManager.PERMISSION_GRANTED);
        assertEquals(PictureSelectorActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        LocalMedia picked = new LocalMedia();
        picked.setPath("content://media/external/images/media/7");
        picked.setRealPath("/sdcard/DCIM/7.jpg");
        // Calls PictureSelector's static result listener as a pick would. The media is neither
        // compressed nor cut and has no Android Q copy, so the non-empty real path wins over the
        // content URI.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picked));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ImgRecognitionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("/sdcard/DCIM/7.jpg", next.getStringExtra("imgPath"));
    }
}
