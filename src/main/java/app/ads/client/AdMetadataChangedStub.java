/*
 * Wraps an OnAdMetadataChangedListener in a binder stub registered under a fixed interface
 * descriptor. Metadata-change notifications can arrive either as a remote transaction or as a
 * direct call, and both reach the same listener. A null listener turns both paths into no-ops.
 */
package app.ads.client;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.rewarded.OnAdMetadataChangedListener;

public final class AdMetadataChangedStub
        extends BaseBinderStub
        implements AdMetadataCallback {
    public final OnAdMetadataChangedListener listener;
    
    public AdMetadataChangedStub(OnAdMetadataChangedListener listener) {
        super("com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
        this.listener = listener;
    }
    
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        boolean handled = true;
        OnAdMetadataChangedListener current = this.listener;
        // Only transaction code 1 is handled: it notifies the listener and writes a no-exception
        // reply. Any other code returns false without touching the reply.
        if (code == 1) {
            if (current != null) {
                current.onAdMetadataChanged();
            }
            reply.writeNoException();
            return handled;
        } else {
            handled = false;
            return handled;
        }
    }
    
    @Override
    public final void onAdMetadataChanged() throws RemoteException {
        OnAdMetadataChangedListener current = this.listener;
        if (current != null) {
            current.onAdMetadataChanged();
        }
    }
}
