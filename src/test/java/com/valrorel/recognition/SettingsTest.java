/*
 * Robolectric tests for the settings screens. Each test builds its activity directly and drives it
 * by clicks or synthetic touches. It idles the main looper so that posted work runs. It then reads
 * Robolectric shadows for started intents, the latest toast, the activity result and the WebView's
 * last URL.
 */
package com.valrorel.recognition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.valrorel.recognition.activty.AboutActivity;
import com.valrorel.recognition.activty.FeedbackActivity;
import com.valrorel.recognition.activty.PrivacyActivity;
import com.valrorel.recognition.activty.RegHistoryActivity;
import com.valrorel.recognition.activty.SettingActivity;
import com.valrorel.recognition.activty.SignActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void eachRowOpensItsScreen() {
        SettingActivity settings = Robolectric.setupActivity(SettingActivity.class);
        // rows and screens are parallel arrays: the row at index i must start the class at the
        // same index, so the two arrays must change together.
        int[] rows = {R.id.regHistory, R.id.layoutPrivacy, R.id.layoutAbout, R.id.layoutFeedback};
        Class<?>[] screens = {RegHistoryActivity.class, PrivacyActivity.class, AboutActivity.class, FeedbackActivity.class};
        for (int i = 0; i < rows.length; i++) {
            settings.findViewById(rows[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent from the shadow's queue, so each pass sees
            // only what its own click started; a row that starts nothing gives null here and the
            // test errors.
            assertEquals(screens[i].getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void privacyPagesShowTheirAssetsWithTheNamesFilledIn() throws Exception {
        String[] pages = {"privacy_policy.html", "user_agreement.html", "vip.html"};
        for (int type = 0; type < pages.length; type++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivacyActivity.class).putExtra("type", type);
            WebView web = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get().findViewById(R.id.webView);
            assertEquals("file:///android_asset/" + pages[type], shadowOf(web).getLastLoadedUrl());
            try (InputStream page = RuntimeEnvironment.getApplication().getAssets().open(pages[type])) {
                // The shadow WebView only records the URL and runs no script, so the asset itself
                // is read to check that it loads policy.js; try-with-resources closes the stream.
                assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("<script src=\"policy.js\">"));
            }
        }
    }

    @Test
    public void aboutShowsTheVersionAndFeedbackThanksAndCloses() {
        TextView version = Robolectric.setupActivity(AboutActivity.class).findViewById(R.id.tvVersion);
        assertEquals("V1.1", version.getText().toString());
        FeedbackActivity feedback = Robolectric.setupActivity(FeedbackActivity.class);
        feedback.findViewById(R.id.submit).performClick();
        // The toast is read only after idling, so work that the click posted has already run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("谢谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void signatureIsSavedAsPngAndAnUntouchedPadAsksFirst() {
        // Granted before the activity is created, so storage permission is already held when the
        // signature is saved.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SignActivity sign = Robolectric.setupActivity(SignActivity.class);
        View root = sign.getWindow().getDecorView();
        Robo.clickText(root, "保存");
        shadowOf(Looper.getMainLooper()).idle();
        // findText walks only the activity's decor view, so the prompt must appear in this window,
        // not in a separate dialog window.
        assertNotNull(Robo.findText(root, "请先签名"));
        View pad = sign.findViewById(R.id.signature);
        // One stroke from (10,10) to (100,80), in the pad's own coordinates, is what marks the pad
        // as signed.
        touch(pad, MotionEvent.ACTION_DOWN, 10, 10);
        touch(pad, MotionEvent.ACTION_MOVE, 100, 80);
        touch(pad, MotionEvent.ACTION_UP, 100, 80);
        Robo.clickText(root, "保存");
        // No idle follows this click, so the result must already be set when performClick returns.
        assertEquals(Activity.RESULT_OK, shadowOf(sign).getResultCode());
        File png = new File(shadowOf(sign).getResultIntent().getStringExtra("imgPath"));
        assertEquals(new File(App.getInstance().getSignDir()), png.getParentFile());
        assertTrue(png.length() > 0 && png.getName().endsWith(".png"));
    }
}
