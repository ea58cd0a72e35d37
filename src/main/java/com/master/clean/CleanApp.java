/*
 * Runs once per process at startup and brings up the app's global services in a fixed order. It
 * stores the application context in AppUtils, optionally starts the Flurry agent, fetches
 * configuration and registers activity lifecycle monitoring. It then starts the Pangle ad SDK,
 * launches a background install-referrer lookup when none is stored, records the first-open time,
 * and finally starts CleanService in the foreground. Later steps call into AppUtils, so the
 * context is assigned first.
 */
package com.master.clean;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import eEEEEe.eeeEee.EeEeEe.d3;
import eEEEEe.eeeEee.EeEeEe.j3;
import eEEEEe.eeeEee.kkKKKK.EeEeEe;
import eEEEEe.eeeEee.kkKKKK.EeEeEe$BbBbBb;
import eEEEEe.eeeEee.kkKKKK.EeEeEe$NnNnnn;
import eEEEEe.eeeEee.kkKKKK.EeEeEe$VvVvVV;
import eEEEEe.eeeEee.kkKKKK.EeEeEe$kkKKKK;
import eEEEEe.eeeEee.kkKKKK.EeEeEe$tTtTTt;
import eEEEEe.eeeEee.kkKKKK.c7;
import eEEEEe.eeeEee.kkKKKK.d1;
import eEEEEe.eeeEee.kkKKKK.i;
import eEEEEe.eeeEee.kkKKKK.j2;
import eEEEEe.eeeEee.kkKKKK.u;
import eEEEEe.eeeEee.kkKKKK.u4;
import app.clean.core.ads.ActivityMonitor;
import app.ads.ConfigManager;
import app.clean.core.ads.InstallReferrerTask;
import app.ads.NativeAdManager;
import app.ads.PangleInitCallback;
import app.clean.core.ads.TaskRunner;
import app.notify.AdShowGate;
import app.utils.common.helper.prefs.AppUtils;

import java.util.ArrayList;

import android.app.Application;

public class CleanApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        // Set before any later step here calls into AppUtils.
        AppUtils.appContext = this;

        ConfigManager configManager = ConfigManager.InstanceHolder.INSTANCE;
        Context applicationContext = getApplicationContext();
        // Handed empty to the agent's first task; nothing is added to it here.
        ArrayList modules = new ArrayList<>();
        // Read once and passed, together with the context, to the VvVvVV task queued further down.
        int metricsMode = j3.EeEeEe;

        // Flurry analytics setup
        if (d3.EeEeEe()) {
            if (TextUtils.isEmpty("YOUR_FLURRY_API_KEY")) {
                throw new IllegalArgumentException("API key not specified");
            }
            i.EeEeEe = applicationContext.getApplicationContext();
            u.EeEeEe().kkKKKK = "YOUR_FLURRY_API_KEY";
            EeEeEe agent = EeEeEe.gggGgg();
            // The agent's EeEeEe_10 flag is only set at the end of this branch, so a second call
            // logs a warning and skips all of the setup below.
            if (EeEeEe.EeEeEe_10.get()) {
                d1.EeEeEe(2, "FlurryAgentImpl", "Invalid call to Init. Flurry is already initialized");
            } else {
                d1.EeEeEe(2, "FlurryAgentImpl", "Initializing Flurry SDK");
                if (EeEeEe.EeEeEe_10.get()) {
                    d1.EeEeEe(2, "FlurryAgentImpl", "Invalid call to register. Flurry is already initialized");
                }
                j2.EeEeEe();
                // The init task, carrying the context and module list, goes to agent.eEEEEe first;
                // the later tasks are handed over after it in the order shown.
                agent.eEEEEe(new EeEeEe$BbBbBb(agent, applicationContext, modules));
                u4 observers;
                // Creates the shared u4 instance lazily under the class lock, so concurrent
                // callers all get the same instance.
                synchronized (u4.class) {
                    if (u4.EeEeEe == null) {
                        u4.EeEeEe = new u4();
                    }
                    observers = u4.EeEeEe;
                }
                c7 providers = c7.EeEeEe();
                // Each of the fifteen c7 fields receives one u4 field through tTtTTt; if
                // c7.EeEeEe() returns null, none of these pairings happen.
                if (providers != null) {
                    providers.EeEeEe_12.tTtTTt(observers.EeEeEe_11);
                    providers.EeEeEe_15.tTtTTt(observers.EeEeEe_12);
                    providers.EeEeEe_5.tTtTTt(observers.EeEeEe_9);
                    providers.EeEeEe_6.tTtTTt(observers.EeEeEe_10);
                    providers.EeEeEe_7.tTtTTt(observers.EeEeEe_15);
                    providers.EeEeEe_8.tTtTTt(observers.EeEeEe_7);
                    providers.EeEeEe_11.tTtTTt(observers.EeEeEe_8);
                    providers.EeEeEe_13.tTtTTt(observers.EeEeEe_14);
                    providers.EeEeEe_10.tTtTTt(observers.EeEeEe_5);
                    providers.EeEeEe_14.tTtTTt(observers.EeEeEe_13);
                    providers.EeEeEe_16.tTtTTt(observers.EeEeEe_6);
                    providers.EeEeEe_17.tTtTTt(observers.EeEeEe_16);
                    providers.EeEeEe_18.tTtTTt(observers.EeEeEe_17);
                    providers.EeEeEe_19.tTtTTt(observers.EeEeEe_18);
                    providers.EeEeEe_20.tTtTTt(observers.EeEeEe_19);
                }
                u settings = u.EeEeEe();
                // Falls back to the key stored above when EeEeEe_5 is empty, so an unset value
                // ends up equal to "YOUR_FLURRY_API_KEY".
                if (TextUtils.isEmpty(settings.EeEeEe_5)) {
                    settings.EeEeEe_5 = settings.kkKKKK;
                }
                c7.EeEeEe().EeEeEe_10.a();
                c7.EeEeEe().EeEeEe_8.eEEEEe_3 = true;
                d1.EeEeEe_5 = true;
                d1.EeEeEe = 2;
                // The follow-up tasks take fixed arguments (10000L, true/false, metricsMode with
                // the context, false). The flag set after them sends any later call down the
                // warning path.
                agent.eEEEEe(new EeEeEe$kkKKKK(agent, 10000L, null));
                agent.eEEEEe(new EeEeEe$tTtTTt(agent, true, false));
                agent.eEEEEe(new EeEeEe$VvVvVV(agent, metricsMode, applicationContext));
                agent.eEEEEe(new EeEeEe$NnNnnn(agent, false));
                EeEeEe.EeEeEe_10.set(true);
            }
        }
        // Runs whether or not the Flurry branch ran.
        configManager.fetchConfig();

        registerActivityLifecycleCallbacks(new ActivityMonitor.LifecycleCallbacks(null));

        // Pangle ad SDK
        NativeAdManager adManager = NativeAdManager.getInstance();
        // Pangle is set up for a single process, with debug off and coppa 0; its callback receives
        // the NativeAdManager singleton fetched just above.
        TTAdSdk.init(getApplicationContext(),
                new TTAdConfig.Builder().appId("YOUR_PANGLE_APP_ID").supportMultiProcess(false).debug(false).coppa(0).build(),
                new PangleInitCallback(adManager));

        String referrer = AppUtils.getPreferences().getString("install_referrer", null);
        // The lookup runs on TaskRunner.EXECUTOR only while the stored referrer is null or empty,
        // so it is started again on every launch until a value is present.
        if (TextUtils.isEmpty(referrer)) {
            TaskRunner.EXECUTOR.execute(new InstallReferrerTask(getApplicationContext()));
        }

        AdShowGate.getInstance().application = this;

        long firstOpen = AppUtils.getLong("first_open");
        // A stored 0 means "never recorded", so the first launch's wall-clock time is written once
        // and kept on later launches.
        if (firstOpen == 0) {
            AppUtils.putLong("first_open", System.currentTimeMillis());
        }

        // start the foreground notification service
        androidx.core.content.ContextCompat.startForegroundService(this, new Intent(this, CleanService.class));
    }
}
