// Stand-in for the ironSource mediation SDK, an ad service that no registry serves here: the ad units.
package com.ironsource.mediationsdk;

public class IronSource {
    public enum AD_UNIT {
        REWARDED_VIDEO,
        INTERSTITIAL,
        OFFERWALL,
        BANNER
    }
}
