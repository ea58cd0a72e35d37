package app.clean.core.ads;

import android.content.Context;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

import app.utils.common.helper.prefs.AppUtils;

/**
 * Asks the Play Store for the install referrer and stores it under install_referrer. Any answer but
 * OK stores nothing, so a later launch asks again.
 */
public class InstallReferrerTask implements Runnable, InstallReferrerStateListener {
    public final Context context;
    public InstallReferrerClient client;

    public InstallReferrerTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        client = InstallReferrerClient.newBuilder(context).build();
        client.startConnection(this);
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            try {
                String referrer = client.getInstallReferrer().getInstallReferrer();
                AppUtils.getPreferences().edit().putString("install_referrer", referrer).apply();
            } catch (RemoteException e) {
                // the service went away: a later launch asks again
            }
        }
        client.endConnection();
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }
}
