/*
 * Robolectric tests of ImgRecognitionActivity and the saved history. setUp points the Baidu host
 * at baidu.url(), sets a token from baidu.issueToken, and makes a 64 by 48 PNG. recognize starts
 * the screen for a file and type and waits until one of three outcomes shows: the status is
 * hidden, a "未" message appears, or "识别失败" is shown. The tests check the names per type, the rows
 * saved with LitePal, the encyclopedia page, the no-result and failure messages, and reopening
 * from history.
 */
package com.valrorel.recognition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrorel.recognition.activty.BaikeActivity;
import com.valrorel.recognition.activty.ImgRecognitionActivity;
import com.valrorel.recognition.activty.RegHistoryActivity;
import com.valrorel.recognition.adapter.ResultAdapter;
import com.valrorel.recognition.entity.QxConstants;
import com.valrorel.recognition.entity.RegHistory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

import standin.BaiduStandIn;

@RunWith(RobolectricTestRunner.class)
public class RecognitionTest {
    private BaiduStandIn baidu;
    private File photo;

    @Before
    public void setUp() throws Exception {
        baidu = new BaiduStandIn();
        QxConstants.INSTANCE.setBaiduHost(baidu.url());
        // The token is set directly, so no token request is needed before recognising.
        App.accessToken = baidu.issueToken();
        photo = Robo.png(64, 48, "");
    }

    @After
    public void tearDown() {
        baidu.close();
    }

    /** Recognises the file as the given type and waits for the answer. */
    private ImgRecognitionActivity recognize(File file, int type) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImgRecognitionActivity.class)
                .putExtra("imgPath", file.getPath()).putExtra("type", type);
        ImgRecognitionActivity activity = Robolectric.buildActivity(ImgRecognitionActivity.class, intent).setup().get();
        TextView status = activity.findViewById(R.id.tvShibie);
        // The status view is hidden when results show. A text starting with "未" means no result,
        // and "识别失败" anywhere on screen means the request failed.
        Robo.await(() -> status.getVisibility() == View.GONE || status.getText().toString().startsWith("未")
                || Robo.findText(activity.getWindow().getDecorView(), "识别失败") != null);
        return activity;
    }

    private static String firstName(ImgRecognitionActivity activity) {
        RecyclerView list = activity.findViewById(R.id.list);
        return ((ResultAdapter) list.getAdapter()).getData().get(0).getName();
    }

    private static View firstRow(RecyclerView list) {
        // The list must be measured and laid out at a fixed 480 by 800 before the RecyclerView
        // creates any row to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.getChildAt(0);
    }

    @Test
    public void eachAnswerShapeShowsItsNameAndIsSaved() throws Exception {
        // Each type gets its own answer shape: 5 is redwine, 8 is advanced_general, 3 is landmark
        // and 0 is plant. The expected name carries the photo's 64x48 size.
        int[] types = {5, 8, 3, 0};
        String[] names = {"redwine 64x48", "advanced_general 64x48", "landmark 64x48", "plant 64x48"};
        for (int i = 0; i < types.length; i++) {
            assertEquals(names[i], firstName(recognize(photo, types[i])));
            List<RegHistory> saved = LitePal.findAll(RegHistory.class);
            // The database is not cleared between iterations, so after the i-th recognition there
            // are i+1 rows. Each row's title is the file name.
            assertEquals(i + 1, saved.size());
            assertEquals(types[i], saved.get(i).getType());
            assertEquals(photo.getName(), saved.get(i).getTitle());
        }
    }

    @Test
    public void resultWithEncyclopediaOpensIt() throws Exception {
        ImgRecognitionActivity activity = recognize(photo, 8);
        firstRow(activity.findViewById(R.id.list)).performClick();
        Intent baike = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaikeActivity.class.getName(), baike.getComponent().getClassName());
        BaikeActivity page = Robolectric.buildActivity(BaikeActivity.class, baike).setup().get();
        // BaikeActivity shows the description it got as the "content" extra.
        assertEquals("advanced_general 64x48 的百科介绍", ((TextView) page.findViewById(R.id.tvContent)).getText().toString());
    }

    @Test
    public void noResultAndFailedRequestAreSaid() throws Exception {
        // An empty temp file gives the no-result message for type 0.
        TextView status = recognize(File.createTempFile("empty", ".png"), 0).findViewById(R.id.tvShibie);
        assertEquals("未识别到相关结果", status.getText().toString());
        // baidu is closed, so the next request fails and the failure text must appear.
        baidu.close();
        ImgRecognitionActivity failed = recognize(photo, 1);
        assertNotNull(Robo.findText(failed.getWindow().getDecorView(), "识别失败"));
    }

    @Test
    public void historyReopensTheSavedResultWithNoRequest() throws Exception {
        // Type 6 answers with "logo". baidu is then closed, so the reopened screen can only fill
        // its list from the saved row.
        recognize(photo, 6);
        baidu.close();
        RegHistoryActivity history = Robolectric.setupActivity(RegHistoryActivity.class);
        firstRow(history.findViewById(R.id.list)).performClick();
        Intent preview = shadowOf(history).getNextStartedActivity();
        // A history tap sends the "preview" flag, which lets ImgRecognitionActivity show the saved
        // result without sending a request.
        assertTrue(preview.getBooleanExtra("preview", false));
        ImgRecognitionActivity reopened = Robolectric.buildActivity(ImgRecognitionActivity.class, preview).setup().get();
        assertEquals("logo 64x48", firstName(reopened));
        assertEquals(View.VISIBLE, reopened.findViewById(R.id.list).getVisibility());
    }
}
