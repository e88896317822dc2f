package com.valrorel.recognition.base;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.List;

/**
 * Base of every screen. Two generations of subclasses use it under different names:
 * getLayoutResId/initViews/context/activity/initBase/showError and
 * getLayoutId/initData/mContext/mActivity/postInit/showTip.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context context;
    protected Activity activity;
    protected Context mContext;
    protected Activity mActivity;

    /**
     * The newer name falls back to the older one, so a subclass overrides either one. With neither
     * overridden, 0 reaches setContentView, so one must be overridden.
     */
    protected int getLayoutResId() {
        return getLayoutId();
    }

    protected int getLayoutId() {
        return 0;
    }

    protected void initViews() {
    }

    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both sets of names point at this activity before any subclass hook runs.
        context = mContext = this;
        activity = mActivity = this;
        // The views are bound right after the layout is set, so initViews and initData can use the
        // @BindView fields.
        setContentView(getLayoutResId());
        ButterKnife.bind(this);
        // The order is initViews, then initData, then the policy check. A subclass of either
        // generation gets its own hook called.
        initViews();
        initData();
        checkPolicyAndLaunch();
    }

    /** Only the launcher acts here; other screens start as they are. */
    protected void checkPolicyAndLaunch() {
    }

    /** Light status bar with dark icons over the screen's own background. */
    protected void initBase() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    /**
     * The older name for initBase.
     */
    protected void postInit() {
        initBase();
    }

    protected void showError(View view, String msg) {
        Snackbar.make(view, msg, Snackbar.LENGTH_LONG).show();
    }

    /**
     * The older name. It shows the same long Snackbar.
     */
    protected void showTip(View view, String msg) {
        showError(view, msg);
    }

    /** Asks for the camera; onPermissionGranted runs once it is granted. */
    protected void requestPermissions() {
        XXPermissions.with(this).permission(Manifest.permission.CAMERA).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // Only when every asked permission is granted. A partial grant calls nothing here.
                if (all) {
                    onPermissionGranted();
                }
            }
        });
    }

    protected void onPermissionGranted() {
    }
}
