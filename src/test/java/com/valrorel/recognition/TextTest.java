package com.valrorel.recognition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.valrorel.recognition.activty.ImgTransTextActivity;
import com.valrorel.recognition.entity.QxConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class TextTest {
    private ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        api = new ApiStandIn();
        QxConstants.INSTANCE.setApiUrl(api.url());
    }

    @After
    public void tearDown() {
        api.close();
    }

    @Test
    public void wordsInThePhotoAreShownCopiedAndScannedAgain() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, ImgTransTextActivity.class)
                .putExtra("imgPath", Robo.png(900, 160, "HELLO WORLD").getPath()).putExtra("type", 0);
        ImgTransTextActivity activity = Robolectric.buildActivity(ImgTransTextActivity.class, intent).setup().get();
        TextView content = activity.findViewById(R.id.tvContent);
        TextView status = activity.findViewById(R.id.tvShibie);
        Robo.await(() -> content.length() > 0);
        // The actual text is the failure message, so a wrong recognition shows what was read.
        assertTrue(content.getText().toString(), content.getText().toString().contains("HELLO WORLD"));
        activity.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(content.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The condition is always true, so this only idles the looper for one 100 ms step, letting
        // still-posted work run before the server goes down.
        Robo.await(() -> true);
        api.down = true;
        activity.findViewById(R.id.scan).performClick();
        Robo.await(() -> "识别失败".contentEquals(status.getText()));
        assertEquals(0, content.length());
    }
}
