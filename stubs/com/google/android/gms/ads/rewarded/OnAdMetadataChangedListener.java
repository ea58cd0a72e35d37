// Stand-in for Google Mobile Ads, an ad service that no registry serves here: the listener of an
// ad's metadata.
package com.google.android.gms.ads.rewarded;

public interface OnAdMetadataChangedListener {
    void onAdMetadataChanged();
}
