/*
 * Stand-in for the rmondjone camera library (a device, not rebuilt): "takes" a plain grey photo,
 * writes it as a JPEG and returns RESULT_OK with its path in "imagePath".
 */
package com.rmondjone.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraActivity extends Activity {
    public enum MongolianLayerType {
        IDCARD_POSITIVE, IDCARD_NEGATIVE
    }

    public static void startMe(Activity activity, int requestCode, MongolianLayerType type) {
        activity.startActivityForResult(new Intent(activity, CameraActivity.class).putExtra("type", type.name()), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bitmap photo = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GRAY);
        File file = new File(getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
            setResult(RESULT_OK, new Intent().putExtra("imagePath", file.getPath()));
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
