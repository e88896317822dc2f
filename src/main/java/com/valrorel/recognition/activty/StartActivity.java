/*
 * Entry screen that lets PolicyDialog decide whether consent is needed, then opens
 * LauncherActivity and closes itself, or simply closes when the user declines.
 */
package com.valrorel.recognition.activty;

import android.content.Intent;

import com.valrorel.recognition.R;
import com.valrorel.recognition.base.BaseActivity;
import com.valrorel.recognition.view.PolicyDialog;

public class StartActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void checkPolicyAndLaunch() {
        // Returns false when no policy dialog was shown, so launch right away.
        boolean handled = PolicyDialog.showIfNeeded(this, new PolicyDialog.PolicyListener() {
            @Override
            public void onAgree() {
                startActivity(new Intent(StartActivity.this,LauncherActivity.class));
                // Finishing here drops the start screen from the back stack, so Back from the
                // launcher does not return to it.
                finish();
            }

            @Override
            public void onDisagree() {
                // Declining closes the screen without ever opening the launcher.
                finish();
            }
        });
        if (!handled) {
            startActivity(new Intent(this,LauncherActivity.class));
            finish();
        }
    }
}
