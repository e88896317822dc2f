/*
 * showIfNeeded checks a private preference. If consent was not given yet, it builds a message with
 * two tappable links, one to the privacy policy and one to the user agreement, and shows a dialog
 * that cannot be cancelled. "Agree" saves the flag and then calls onAgree. "Disagree" saves
 * nothing and calls onDisagree, so the dialog comes back on the next call.
 */
package com.valrorel.recognition.view;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.valrorel.recognition.R;
import com.valrorel.recognition.activty.PrivacyActivity;

/**
 * The privacy consent shown on the first start. The answer "agreed" is kept on the device.
 */
public class PolicyDialog {
    /**
     * The preferences file and key that hold the consent flag.
     */
    private static final String PREFS = "policy";
    private static final String AGREED = "agreed";

    public interface PolicyListener {
        void onAgree();

        void onDisagree();
    }

    /** Shows the consent unless it was agreed before; returns whether it was shown. */
    public static boolean showIfNeeded(Activity activity, PolicyListener listener) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // Once the flag is saved, the dialog is never shown again unless the app data is cleared.
        if (prefs.getBoolean(AGREED, false)) {
            return false;
        }
        SpannableStringBuilder text = new SpannableStringBuilder("欢迎使用" + activity.getString(R.string.app_name)
                + "！请您仔细阅读");
        // The last argument is the type passed to PrivacyActivity.start: 0 for the privacy policy,
        // 1 for the user agreement.
        link(text, "《隐私政策》", activity, 0);
        text.append("和");
        link(text, "《用户协议》", activity, 1);
        text.append("，点击“同意”即表示您已阅读并同意上述条款。");
        TextView message = new TextView(activity);
        message.setText(text);
        // Without LinkMovementMethod, the ClickableSpans would not receive taps.
        message.setMovementMethod(LinkMovementMethod.getInstance());
        // 20dp converted to pixels, with the fraction truncated.
        int padding = (int) (20 * activity.getResources().getDisplayMetrics().density);
        message.setPadding(padding, padding, padding, 0);
        new AlertDialog.Builder(activity)
                .setTitle("隐私政策和用户协议")
                .setView(message)
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    // The flag is stored before the listener runs, so a later call made from
                    // onAgree already returns false.
                    prefs.edit().putBoolean(AGREED, true).apply();
                    listener.onAgree();
                })
                .setNegativeButton("不同意", (dialog, which) -> listener.onDisagree())
                .show();
        return true;
    }

    private static void link(SpannableStringBuilder text, String label, Activity activity, int type) {
        // The span covers exactly the label just appended.
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyActivity.start(activity, type);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
