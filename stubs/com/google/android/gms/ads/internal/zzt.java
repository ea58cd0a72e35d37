// Stand-in for Google Mobile Ads, an ad service that no registry serves here: the internal service
// holder that the ad client asks for.
package com.google.android.gms.ads.internal;

public final class zzt {
    private static final zzt instance = new zzt();

    public static zzt zzc() {
        return instance;
    }
}
