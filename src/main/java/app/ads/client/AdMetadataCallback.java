package app.ads.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdMetadataCallback extends IInterface {
    void onAdMetadataChanged() throws RemoteException;
}
