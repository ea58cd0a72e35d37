/*
 * Splash screen that animates its progress bar from 0 to 100 over three seconds. When the
 * animation ends, it posts a SplashRedirect through ActivityMonitor, which decides what comes
 * next. CleanService's notification tap and ReminderActivity's confirm button both open this
 * screen.
 */
package com.master.clean.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.ContentLoadingProgressBar;

import cleaner.phone.master.booster.R;

import app.clean.core.ads.ActivityMonitor;
import app.splash.SplashRedirect;

public class SplashActivity extends AppCompatActivity {
    public static final int defaultIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        ContentLoadingProgressBar progressBar = findViewById(R.id.sp_progress);
        // "progress" is set through the bar's setProgress by property name, stepping from 0 to 100
        // over the 3000 ms set below.
        ObjectAnimator animator = ObjectAnimator.ofInt(progressBar, "progress", 0, 100);
        animator.setDuration(3000);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // onAnimationEnd also fires after a cancel, so the redirect is posted even if the
                // animation stops early.
                ActivityMonitor.post(new SplashRedirect(SplashActivity.this));
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }
}
