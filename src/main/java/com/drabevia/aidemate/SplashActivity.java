/*
 * Shows a splash layout drawn without window layout limits, then after one second posts a
 * SplashRedirectRunnable on a Handler for the main thread.
 */
package com.drabevia.aidemate;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import com.melratix.aide.helper.R;

import unnamed.ThemeHelper;
import unnamed.SplashRedirectRunnable;

public class SplashActivity extends AppCompatActivity {
    static {
        // Loads the native library config once, when the class is first initialized; a failure
        // throws before onCreate runs.
        System.loadLibrary("config");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //View theme
        ThemeHelper.apply(this, "com.aide.ui");

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        openProjectsAfterDelay();
    }

    private void openProjectsAfterDelay() {
        new Handler().postDelayed(new SplashRedirectRunnable(this), 1000);
    }
}
