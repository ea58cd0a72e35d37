// Stand-in for the ironSource mediation SDK, an ad service that no registry serves here: the receiver of rewarded video and offerwall events.
package com.ironsource.mediationsdk.a;

public class h extends b {
    private static final h instance = new h();

    public static h e() {
        return instance;
    }
}
