/*
 * Checks the app's native ad flow and two start-up fetches under Robolectric. Ads load through
 * NativeAdManager and show in a host's ad container. Load, show, click and failure are counted
 * through TestSupport.eventsLogged. freshManager rebuilds the manager singleton so loading and
 * cache state start empty. The config test watches a stored time and log tags, and the referrer
 * test stands up a fake store service with Robolectric's package manager and bind shadows.
 */
package cleaner.phone.master.booster;

import static cleaner.phone.master.booster.TestSupport.app;
import static cleaner.phone.master.booster.TestSupport.eventsLogged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.master.clean.ui.FinishActivity;

import app.ads.AdCodeId;
import app.ads.ConfigManager;
import app.ads.NativeAdManager;
import app.ads.PangleInitCallback;
import app.clean.core.ads.InstallReferrerTask;
import app.clean.core.ads.NativeAdListener;
import app.utils.common.helper.prefs.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Nulling the static instance makes getInstance build a new manager, so a loading flag or
     * cached feedAd left by earlier code does not carry over.
     */
    static NativeAdManager freshManager() {
        NativeAdManager.instance = null;
        return NativeAdManager.getInstance();
    }

    /**
     * Assumes the container's first child is the ad view, whose first child is its title TextView;
     * an empty container gives null.
     */
    static String adTitle(FrameLayout container) {
        return container.getChildCount() == 0 ? null
                : ((TextView) ((ViewGroup) container.getChildAt(0)).getChildAt(0)).getText().toString();
    }

    @Test
    public void nativeAdShowsInItsContainerAndReportsShowAndClick() {
        NativeAdManager manager = freshManager();
        FinishActivity host = Robolectric.buildActivity(FinishActivity.class).setup().get();
        // Idling 100 ms lets the load callbacks run and the ad attach.
        TestSupport.idle(100);
        FrameLayout container = host.findViewById(R.id.ad_container);
        assertTrue(adTitle(container).startsWith("Ad YOUR_PANGLE_NATIVE_CODE_ID_"));
        // Showing the ad takes it out of feedAd.
        assertNull(manager.feedAd);
        assertEquals(1, eventsLogged("pgl_native_load"));
        assertEquals(1, eventsLogged("pgl_native_show"));
        ((ViewGroup) container.getChildAt(0)).getChildAt(1).performClick();
        assertEquals(1, eventsLogged("pgl_native_click"));
    }

    @Test
    public void nativeAdManagerLoadsOnceCachesAndRetriesAfterAnError() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout first = new FrameLayout(activity);
        FrameLayout second = new FrameLayout(activity);
        NativeAdManager manager = freshManager();

        // Initialized with an empty appId, requestAd must leave no load in flight.
        TTAdSdk.init(app(), new TTAdConfig.Builder().appId("").build(), new PangleInitCallback(manager));
        manager.requestAd(activity, new NativeAdListener(first, manager, activity));
        assertFalse(manager.loading);
        // Reinitializing with a non-empty appId lets later requests load.
        TTAdSdk.init(app(), new TTAdConfig.Builder().appId("app").build(), new PangleInitCallback(manager));

        // one load at a time: the newest callback hears it; unattached, the ad stays cached
        manager.requestAd(activity, new NativeAdListener(first, manager, activity));
        manager.requestAd(activity, new NativeAdListener(second, manager, activity));
        // The load stays in flight until the looper is idled.
        assertTrue(manager.loading);
        TestSupport.idle(100);
        // first never receives the ad; only the newest listener, for second, shows it.
        assertNull(adTitle(first));
        String title = adTitle(second);
        assertTrue(title.startsWith("Ad YOUR_PANGLE_NATIVE_CODE_ID_"));
        // A new request for first shows an ad with the same title, with no idling in between.
        manager.requestAd(activity, new NativeAdListener(first, manager, activity));
        assertEquals(title, adTitle(first));

        // The code ids live in a shared static array, so a copy is kept and written back in
        // finally for later tests.
        String[] codeIds = AdCodeId.PGL.codeIds.clone();
        try {
            java.util.Arrays.fill(AdCodeId.PGL.codeIds, "");
            manager = freshManager();
            manager.requestAd(activity, new NativeAdListener(first, manager, activity));
            TestSupport.idle(100);
            // With every code id empty, the load ends in failure, clears loading, and logs one
            // failure event carrying the SDK's error text.
            assertFalse(manager.loading);
            assertEquals(1, eventsLogged("pgl_native_failed {error=[40006]code id is empty}"));
        } finally {
            System.arraycopy(codeIds, 0, AdCodeId.PGL.codeIds, 0, codeIds.length);
        }
        // With the ids restored, the same manager loads again after that failure.
        manager.requestAd(activity, new NativeAdListener(second, manager, activity));
        TestSupport.idle(100);
        assertTrue(manager.feedAd != null);
    }

    @Test
    public void configIsFetchedOnceAndTheListenerHearsTheResult() {
        // Zeroing the stored pull time lets the check below see fetchConfig write a fresh,
        // positive one.
        AppUtils.putLong("last_pull_config", 0);
        // Clearing the log keeps earlier lines out of the tag checks.
        ShadowLog.clear();
        ConfigManager.InstanceHolder.INSTANCE.fetchConfig();
        assertTrue(AppUtils.getLong("last_pull_config") > 0);
        // No line may appear under ConfigFetcher, while the listener's success and activation
        // lines must appear under AdSdk.
        assertTrue(ShadowLog.getLogsForTag("ConfigFetcher").isEmpty());
        String heard = ShadowLog.getLogsForTag("AdSdk").toString();
        assertTrue(heard, heard.contains("fetchConfig onFetchSuccess") && heard.contains("fetchConfig onActivateComplete"));
    }

    @Test
    public void installReferrerIsStoredOnlyWhenTheStoreAnswers() throws Exception {
        // With no store installed, the task finishes and stores no referrer.
        new InstallReferrerTask(app()).run();
        TestSupport.idle(100);
        assertNull(AppUtils.getPreferences().getString("install_referrer", null));

        // the Play Store's referrer service, the host's part
        PackageInfo store = new PackageInfo();
        // The package, its service component and the bind intent filter together let the bind
        // request resolve to the stub below.
        store.packageName = "com.android.vending";
        store.versionCode = 80837300;
        shadowOf(app().getPackageManager()).installPackage(store);
        ComponentName service = new ComponentName(store.packageName, "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        shadowOf(app().getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(app().getPackageManager()).addIntentFilterForService(service,
                new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
        shadowOf(app()).setComponentNameAndServiceForBindService(service, new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle c(Bundle request) {
                Bundle details = new Bundle();
                details.putString("install_referrer", "utm_source=play");
                return details;
            }
        });
        // Now the answer reaches preferences under install_referrer.
        new InstallReferrerTask(app()).run();
        TestSupport.idle(100);
        assertEquals("utm_source=play", AppUtils.getPreferences().getString("install_referrer", null));
    }
}
