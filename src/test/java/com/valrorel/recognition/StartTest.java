/*
 * Robolectric tests for start-up: the consent dialog of StartActivity, its two links, and
 * LauncherActivity's splash flow, which reads an ad config from an ApiStandIn server and shows a
 * splash ad from the stub ad SDK. setUp points QxConstants at a fresh server and resets the static
 * AdConfig.clickLocked and TTAdManager.noFill flags. This is needed because statics outlive a test
 * and would otherwise carry earlier values into later tests. tearDown closes the server.
 */
package com.valrorel.recognition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.valrorel.recognition.activty.LauncherActivity;
import com.valrorel.recognition.activty.PrivacyActivity;
import com.valrorel.recognition.activty.StartActivity;
import com.valrorel.recognition.ad.AdConfig;
import com.valrorel.recognition.entity.QxConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import standin.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        api = new ApiStandIn();
        QxConstants.INSTANCE.setApiUrl(api.url());
        AdConfig.clickLocked = false;
        TTAdManager.noFill = false;
    }

    @After
    public void tearDown() {
        api.close();
    }

    /**
     * Answers the consent dialog with BUTTON_POSITIVE or BUTTON_NEGATIVE and expects StartActivity
     * to finish either way; it returns the started intent, or null when none was started. The
     * dialog must be an androidx AlertDialog for the cast to hold.
     */
    private Intent startAndAnswer(int button) {
        StartActivity start = Robolectric.setupActivity(StartActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((AlertDialog) dialog).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(start.isFinishing());
        return shadowOf(start).getNextStartedActivity();
    }

    @Test
    public void consentAgreedStartsLauncherAndIsNotAskedAgain() {
        assertEquals(LauncherActivity.class.getName(), startAndAnswer(DialogInterface.BUTTON_POSITIVE).getComponent().getClassName());
        // Clearing the latest dialog lets the null below prove that the second start showed none;
        // the stored consent carries over because both activities run within one test.
        ShadowDialog.reset();
        StartActivity again = Robolectric.setupActivity(StartActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(LauncherActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void consentRefusedClosesWithoutLauncher() {
        assertNull(startAndAnswer(DialogInterface.BUTTON_NEGATIVE));
    }

    @Test
    public void consentLinksOpenThePolicyAndTheAgreement() {
        StartActivity start = Robolectric.setupActivity(StartActivity.class);
        // The message is the first child of the dialog's custom frame. Its clickable spans are
        // taken in the order getSpans returns them, so the first must open type 0 and the second
        // type 1.
        TextView message = (TextView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.custom)).getChildAt(0);
        Spanned text = (Spanned) message.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        for (int type = 0; type < 2; type++) {
            // onClick is called directly, so no touch event or link movement method is involved.
            links[type].onClick(message);
            Intent page = shadowOf(start).getNextStartedActivity();
            assertEquals(PrivacyActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(type, page.getIntExtra("type", -1));
        }
    }

    private LauncherActivity launcher;

    private Intent launch() throws InterruptedException {
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        launcher = controller.get();
        // Waits until the launcher either starts an activity or puts an ad view into the splash
        // container. peek leaves the intent queued, so this returns null while an ad is showing.
        Robo.await(() -> shadowOf(launcher).peekNextStartedActivity() != null || ((FrameLayout) launcher.findViewById(R.id.splash_container)).getChildCount() > 0);
        return shadowOf(launcher).peekNextStartedActivity();
    }

    @Test
    public void channelValueLocksSplashClicksAndTimeOverGoesHome() throws Exception {
        // The key is the channel string from resources, so the config value "1.1" applies to this
        // build's channel.
        api.configs.put(AdConfig.getConfigKey(), Map.of(RuntimeEnvironment.getApplication().getString(R.string.channel), "1.1"));
        assertNull(launch());
        FrameLayout container = launcher.findViewById(R.id.splash_container);
        View ad = container.getChildAt(0);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertTrue(AdConfig.clickLocked);
        assertFalse(ad.isClickable() || ad.isEnabled() || container.isEnabled());
        // The stub posts time-over SPLASH_MILLIS (3000 ms) after the listener is set; at 100 ms of
        // looper time per await pass, that takes about 30 passes, well inside the 10 s limit.
        Robo.await(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedConfigIsTriedThreeTimesThenAdLoadErrorGoesHome() throws Exception {
        api.down = true;
        TTAdManager.noFill = true;
        Intent next = launch();
        assertNotNull(next);
        // Exactly three requests must reach the down server before the launcher gives up on the
        // config.
        assertEquals(3, api.configRequests.get());
        // With no config, clicks must stay unlocked.
        assertFalse(AdConfig.clickLocked);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
