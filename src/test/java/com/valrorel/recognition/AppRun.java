/*
 * Starts StartActivity, takes the latest dialog as the consent, presses its positive button and
 * runs the main looper. It then follows each started activity: it builds the class named in the
 * intent's component and repeats until it reaches a MainActivity. On a screen with
 * splash_container, it waits until either a view is added there or a next activity is started,
 * takes a shot, and then waits for the next start.
 */
package com.valrorel.recognition;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.valrorel.recognition.activty.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app from its launcher as a user does, with Robolectric as the host, and follows it to
 * the home screen: agrees to the consent, waits out the splash. Prints each screen it reaches and
 * writes a PNG of it to target/screens/. Not part of the test run: mvn test -Dtest=AppRun
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRun {
    /**
     * Counts the shots, so the file names sort in the order the screens were reached.
     */
    private int shots;

    @Test
    public void run() throws Exception {
        Activity screen = Robolectric.setupActivity(StartActivity.class);
        AlertDialog consent = (AlertDialog) ShadowDialog.getLatestDialog();
        shot("StartActivity (consent)", consent.getWindow().getDecorView());
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the tasks the agree click posted, so the next start is recorded before the loop
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
        while (!(screen instanceof MainActivity)) {
            Activity from = screen;
            Intent next = shadowOf(from).getNextStartedActivity();
            // The intent only names the class, so it is loaded by name and built with that intent.
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
            // A final copy of screen for the lambdas below, since screen itself is reassigned in
            // the loop.
            Activity shown = screen;
            ViewGroup splash = shown.findViewById(R.id.splash_container);
            if (splash != null) {
                Robo.await(() -> splash.getChildCount() > 0 || shadowOf(shown).peekNextStartedActivity() != null);
                // The label gets " (splash ad)" only if the container was filled before the next
                // screen started.
                shot(shown.getClass().getSimpleName() + (splash.getChildCount() > 0 ? " (splash ad)" : ""), shown.getWindow().getDecorView());
                Robo.await(() -> shadowOf(shown).peekNextStartedActivity() != null);
            } else {
                Robo.await(() -> true);
                shot(shown.getClass().getSimpleName(), shown.getWindow().getDecorView());
            }
        }
    }

    private void shot(String name, View view) throws Exception {
        File dir = new File("target/screens");
        dir.mkdirs();
        // Each run of non-word characters becomes a hyphen: shot 1 named "StartActivity (consent)"
        // is written as "1-StartActivity-consent-.png".
        File file = new File(dir, ++shots + "-" + name.replaceAll("\\W+", "-") + ".png");
        // The bitmap takes the view's laid-out size and is drawn at that size.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen " + shots + ": " + name + " -> " + file);
    }
}
