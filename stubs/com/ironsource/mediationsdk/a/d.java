// Stand-in for the ironSource mediation SDK, an ad service that no registry serves here: the receiver of interstitial and banner events.
package com.ironsource.mediationsdk.a;

public class d extends b {
    private static final d instance = new d();

    public static d e() {
        return instance;
    }
}
