/*
 * Starts a remote config fetch and records when the last pull happened. It also runs event-logging
 * tasks on its own background thread. fetchConfig takes the shared agent from f3.EeEeEe and
 * registers one logging listener on its config object. It replays the config's current state to
 * that listener, then starts at most one HTTP fetch. reportError and NativeAdManager post
 * FlurryLogTask runnables to the same handler, so those tasks run one at a time, in posting order,
 * off the caller's thread.
 */
package app.ads;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Pair;

import eEEEEe.eeeEee.EeEeEe.f3;
import eEEEEe.eeeEee.EeEeEe.g3;
import eEEEEe.eeeEee.kkKKKK.d1;
import eEEEEe.eeeEee.kkKKKK.h0;
import eEEEEe.eeeEee.kkKKKK.i0;
import eEEEEe.eeeEee.kkKKKK.k0;
import eEEEEe.eeeEee.kkKKKK.k0$BbBbBb;
import eEEEEe.eeeEee.kkKKKK.l0;
import eEEEEe.eeeEee.kkKKKK.m0;
import eEEEEe.eeeEee.kkKKKK.o0;
import eEEEEe.eeeEee.kkKKKK.q0;
import eEEEEe.eeeEee.kkKKKK.s0;
import eEEEEe.eeeEee.kkKKKK.t0;

import app.utils.common.helper.prefs.AppUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ConfigManager {

    /**
     * Set on the first fetchConfig call; before that it is null, and nothing else in this class
     * reads it.
     */
    public f3 configAgent;
    public HandlerThread thread;
    public Handler handler;


    /**
     * The JVM creates INSTANCE once, when InstanceHolder is first touched, so the handler thread
     * starts lazily on first use.
     */
    public static class InstanceHolder {
        public static final ConfigManager INSTANCE = new ConfigManager();
    }

    private ConfigManager() {
        // The thread must be started before getLooper(), which returns null for a thread that is
        // not alive. Starting it first makes handler valid from construction on.
        thread = new HandlerThread("sThreadName");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public void fetchConfig() {
        // Reuses one agent instance for the whole process. It is created lazily under the f3 class
        // lock so concurrent callers share a single instance.
        synchronized (f3.class) {
            if (f3.EeEeEe == null) {
                if (!eEEEEe.eeeEee.kkKKKK.EeEeEe.fFFffF()) {
                    d1.EeEeEe(6, "FlurryConfig", "Flurry SDK must be initialized before starting config");
                }
                f3.EeEeEe = new f3();
            }
            configAgent = f3.EeEeEe;
        }
        // Each callback logs its own event under the AdSdk tag. Only the fetch-success callback
        // changes state, by activating the fetched entries.
        g3 listener = new g3() {
            @Override
            public void eEEEEe(boolean z) {
                Log.d("AdSdk", AdUtils.format("fetchConfig onActivateComplete"));
            }

            @Override
            public void kkKKKK() {
                Log.d("AdSdk", AdUtils.format("fetchConfig onFetchSuccess"));
                if (!eEEEEe.eeeEee.kkKKKK.EeEeEe.fFFffF()) {
                    d1.EeEeEe(6, "FlurryConfig", "Flurry SDK must be initialized before activating config");
                } else {
                    k0 config = configAgent.EeEeEe_5;
                    // Activation is skipped unless the config's VvVvVV flag is set.
                    if (config.VvVvVV) {
                        boolean modified = false;
                        // Mark every fetched config as activated
                        for (Map.Entry<o0, Pair<Boolean, Boolean>> entry : config.kkKKKK.entrySet()) {
                            Pair<Boolean, Boolean> value = entry.getValue();
                            // Each map value pairs two flags. Entries whose second flag is already
                            // true are left alone; every other entry keeps its first flag and gets
                            // second set to true.
                            if (value.second) continue;
                            entry.setValue(new Pair<>(value.first, Boolean.TRUE));
                            modified = true;
                        }
                        // The follow-up work under gppSection's lock, and the ggggGg call, run
                        // only when at least one entry was actually changed.
                        if (modified) {
                            s0 gppSection = config.EeEeEe_14;
                            synchronized (gppSection) {
                                gppSection.kkKKKK.keySet().toString();
                                gppSection.EeEeEe_5.values().toString();
                                s0.VvVvVV(gppSection.zzZZZZ, gppSection.kkKKKK, null, true);
                                gppSection.kkKKKK.keySet().toString();
                            }
                            config.ggggGg(null, false);
                        }

                    }
                }
            }

            @Override
            public void zzZZZZ() {
                Log.d("AdSdk", AdUtils.format("fetchConfig onFetchNoChange"));
            }

            @Override
            public void EeEeEe(boolean z) {
                Log.d("AdSdk", AdUtils.format("fetchConfig onFetchError"));
            }
        };
        // Registration holds the EeEeEe_12 lock so the containsKey check and the put cannot
        // interleave with another registration.
        k0 config = configAgent.EeEeEe_5;
        o0 key = o0.EeEeEe_5;
        synchronized (config.EeEeEe_12) {
            if (!config.EeEeEe_12.containsKey(listener)) {
                config.EeEeEe_12.put(listener, new Pair<>(key, new WeakReference<>(null)));
                // Report the current fetch state to the newly registered listener
                switch (k0$BbBbBb.$SwitchMap$eEEEEe$eeeEee$kkKKKK$k0$VvVvVV_2[config.EeEeEe_13.ordinal()]) {
                    case 2:
                        listener.kkKKKK();
                        break;
                    case 3:
                        listener.zzZZZZ();
                        break;
                    case 4:
                        listener.EeEeEe(config.BbBbBb_4);
                        break;
                }
                if (config.kkKKKK.containsKey(key)) {
                    Pair<Boolean, Boolean> value = config.kkKKKK.get(key);
                    // Fires the activate callback only if either flag is set, passing the inverse
                    // of the second flag. For example, (true, false) reports true and (false,
                    // true) reports false.
                    if (value.first || value.second) {
                        listener.eEEEEe(!value.second);
                    }
                } else {
                    // A key seen for the first time is recorded with both flags false, so this
                    // registration reports no activation.
                    config.kkKKKK.put(key, new Pair<>(Boolean.FALSE, Boolean.FALSE));
                }
            }
        }
        // Registration above still happens when this check fails; only the network fetch is
        // skipped.
        if (!eEEEEe.eeeEee.kkKKKK.EeEeEe.fFFffF()) {
            d1.EeEeEe(6, "FlurryConfig", "Flurry SDK must be initialized before fetching config");
        } else {
            k0 config2 = configAgent.EeEeEe_5;
            // BbBbBb_4 is set to true before the fetch starts, so later calls start no new fetch
            // while it stays true. This method never sets it back to false.
            if (!config2.BbBbBb_4) {
                config2.BbBbBb_4 = true;
                t0 httpParams = new t0("https://cfg.flurry.com/sdk/v1/config");
                l0 configRequestListener = new l0(config2);
                m0 agentIm = config2.EeEeEe_15;
                s0 gppSection = config2.EeEeEe_14;

                // The list holds exactly one fetcher. Each fetcher is started under its own lock,
                // with an h0 wrapping that same fetcher.
                ArrayList<i0> configFetchers = new ArrayList<>();

                configFetchers.add(new q0(httpParams, configRequestListener, agentIm, gppSection));
                Iterator<i0> it = configFetchers.iterator();
                while (it.hasNext()) {
                    i0 fetcher = it.next();
                    synchronized (fetcher) {
                        d1.EeEeEe(3, "ConfigFetcher", "Starting Config fetch.");
                        fetcher.eEEEEe(new h0(fetcher));
                    }
                }
            }
        }

        // The timestamp is written on every call, even when the SDK check failed or no new fetch
        // was started.
        AppUtils.getPreferences().edit().putLong("last_pull_config", System.currentTimeMillis()).apply();
    }

    /**
     * Wraps the error text in a mutable one-entry map under the key "error". The log task runs
     * later on the handler thread, so this call returns at once.
     */
    public void reportError(String step, String error) {
        HashMap params = new HashMap(Collections.singletonMap("error", error));
        handler.post(new FlurryLogTask(this, params, step));
    }


}
