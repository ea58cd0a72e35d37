package com.ironsource.mediationsdk.adunit.b;

import com.ironsource.mediationsdk.IronSource;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Reports ad unit events. Each event is mapped to an event id for the ad unit, and the
 * report mode (mediation or provider) picks which of the two ids is used. An id of -1
 * means the event is not reported.
 */
public final class d {

    /**
     * Picks the id table, and only INTERSTITIAL and REWARDED_VIDEO have one.
     */
    public IronSource.AD_UNIT EeEeEe_4;
    // report mode
    public b EeEeEe_5;
    // supplies extra params for each event, may be null
    public c EeEeEe_6;
    // receives the built events
    public com.ironsource.mediationsdk.a.b EeEeEe_7;

    /**
     * Event ids per event, interstitial and rewarded video; each entry holds the
     * mediation mode id and the provider mode id.
     */
    public Map<com.ironsource.mediationsdk.adunit.b.b, EeEeEe> EeEeEe_8;
    /**
     * Event ids for rewarded video, in the same layout as the interstitial table.
     */
    public Map<com.ironsource.mediationsdk.adunit.b.b, EeEeEe> kkKKKK;

    public g a;
    public h b_3;
    public e c;
    public a d_3;
    public i e;

    public enum b {
        MEDIATION,
        PROVIDER
    }

    /**
     * Builds and sends one event. Only interstitial and rewarded video have id tables, so any
     * other ad unit, or an event missing from the unit's table, leaves the id at -1 and nothing is
     * sent. For example, an interstitial LOAD_AD in mediation mode is sent with id 2001.
     */
    public final void EeEeEe(com.ironsource.mediationsdk.adunit.b.b event, Map<String, Object> data, long timeStamp) {
        EeEeEe eventCode;
        int eventId = -1;
        try {
            if (IronSource.AD_UNIT.INTERSTITIAL.equals(EeEeEe_4) && EeEeEe_8.containsKey(event)) {
                eventCode = EeEeEe_8.get(event);
                // Any mode other than MEDIATION, null included, takes the provider id.
                if (b.MEDIATION.equals(EeEeEe_5)) {
                    eventId = eventCode.EeEeEe;
                } else {
                    eventId = eventCode.kkKKKK;
                }
            } else if (IronSource.AD_UNIT.REWARDED_VIDEO.equals(EeEeEe_4) && kkKKKK.containsKey(event)) {
                eventCode = kkKKKK.get(event);
                if (b.MEDIATION.equals(EeEeEe_5)) {
                    eventId = eventCode.EeEeEe;
                } else {
                    eventId = eventCode.kkKKKK;
                }
            }
        } catch (Exception ex) {
            // A failed lookup is only logged; the id stays -1, so the event is dropped below
            // rather than sent with a wrong id.
            ex.printStackTrace();
        }

        if (-1 == eventId) {
            return;
        }

        // When the caller passes a map, that same map is filled with the extra params, so the
        // caller sees them afterwards.
        Map<String, Object> myEventData = data;
        if (myEventData == null) {
            myEventData = new HashMap<String, Object>();
        }

        // After a() this is null, so events are still sent, but without extra params.
        if (EeEeEe_6 != null) {
            Map<String, Object> exParams = EeEeEe_6.a(event);
            // On a key clash the extra param replaces the caller's value.
            myEventData.putAll(exParams);
        }

        com.ironsource.mediationsdk.adunit.a.a adUnitEvent =
                new com.ironsource.mediationsdk.adunit.a.a(eventId, timeStamp, new JSONObject(myEventData));
        // Sends the event to the receiver picked in the constructor.
        EeEeEe_7.b(adUnitEvent);
    }

    /**
     * @param extraParamsProvider an ad unit-specific event extra-params provider
     */
    public d(IronSource.AD_UNIT adUnit, b reportMode, c extraParamsProvider) {
        EeEeEe_4 = adUnit;
        EeEeEe_5 = reportMode;
        EeEeEe_6 = extraParamsProvider;
        // Rewarded video and offerwall share one receiver, and every other ad unit uses the other.
        // A null adUnit throws here.
        EeEeEe_7 = adUnit.equals(IronSource.AD_UNIT.REWARDED_VIDEO) || adUnit.equals(IronSource.AD_UNIT.OFFERWALL) ?
                com.ironsource.mediationsdk.a.h.e() :
                com.ironsource.mediationsdk.a.d.e();

        // interstitial event ids
        EeEeEe_8 = new HashMap<com.ironsource.mediationsdk.adunit.b.b, EeEeEe>();
        // In mediation mode this is sent as 82312. In provider mode its id is -1, so it is
        // dropped.
        EeEeEe_8.put(com.ironsource.mediationsdk.adunit.b.b.INIT_STARTED, new EeEeEe(82312, -1));
        EeEeEe_8.put(com.ironsource.mediationsdk.adunit.b.b.INIT_ENDED, new EeEeEe(82313, -1));
        // Session capping is sent only in provider mode, and placement capping only in mediation
        // mode.
        EeEeEe_8.put(com.ironsource.mediationsdk.adunit.b.b.SESSION_CAPPED, new EeEeEe(-1, 2401));
        EeEeEe_8.put(com.ironsource.mediationsdk.adunit.b.b.PLACEMENT_CAPPED, new EeEeEe(2400, -1));
        EeEeEe_8.put(com.ironsource.mediationsdk.adunit.b.b.AUCTION_REQUEST, new EeEeEe(2000, -1));
        EeEeEe_8.put(com.ironsource.mediationsdk.adunit.b.b.AUCTION_SUCCESS, new EeEeEe(2301, -1));
        EeEeEe_8.put(com.ironsource.mediationsdk.adunit.b.b.AUCTION_FAILED, new EeEeEe(2300, -1));
        EeEeEe_8.put(com.ironsource.mediationsdk.adunit.b.b.AUCTION_REQUEST_WATERFALL, new EeEeEe(2310, -1));
        EeEeEe_8.put(com.ironsource.mediationsdk.adunit.b.b.AUCTION_RESULT_WATERFALL, new EeEeEe(2311, -1));
        // Both ids are -1, so these events are never sent for interstitial.
        EeEeEe_8.put(com.ironsource.mediationsdk.adunit.b.b.INIT_SUCCESS, new EeEeEe(-1, -1));
        EeEeEe_8.put(com.ironsource.mediationsdk.adunit.b.b.INIT_FAILED, new EeEeEe(-1, -1));
        EeEeEe_8.put(com.ironsource.mediationsdk.adunit.b.b.SHOW_AD_SUCCESS, new EeEeEe(-1, 2202));
        EeEeEe_8.put(com.ironsource.mediationsdk.adunit.b.b.AD_OPENED, new EeEeEe(-1, 2005));
        EeEeEe_8.put(com.ironsource.mediationsdk.adunit.b.b.AD_CLOSED, new EeEeEe(-1, 2204));
        EeEeEe_8.put(com.ironsource.mediationsdk.adunit.b.b.AD_CLICKED, new EeEeEe(-1, 2006));
        EeEeEe_8.put(com.ironsource.mediationsdk.adunit.b.b.LOAD_AD, new EeEeEe(2001, 2002));
        EeEeEe_8.put(com.ironsource.mediationsdk.adunit.b.b.LOAD_AD_SUCCESS, new EeEeEe(2004, 2003));
        EeEeEe_8.put(com.ironsource.mediationsdk.adunit.b.b.LOAD_AD_FAILED, new EeEeEe(2110, 2200));
        EeEeEe_8.put(com.ironsource.mediationsdk.adunit.b.b.LOAD_AD_NO_FILL, new EeEeEe(-1, 2213));
        EeEeEe_8.put(com.ironsource.mediationsdk.adunit.b.b.SHOW_AD, new EeEeEe(2100, 2201));
        // SHOW_AD_SUCCESS is put a second time with the same ids, so the table keeps one entry
        // with the values 2202 and -1.
        EeEeEe_8.put(com.ironsource.mediationsdk.adunit.b.b.SHOW_AD_SUCCESS, new EeEeEe(-1, 2202));
        EeEeEe_8.put(com.ironsource.mediationsdk.adunit.b.b.SHOW_AD_FAILED, new EeEeEe(2111, 2203));
        EeEeEe_8.put(com.ironsource.mediationsdk.adunit.b.b.AD_UNIT_CAPPED, new EeEeEe(2303, -1));
        // Troubleshoot events have the same id in both modes, so they are sent whatever the mode.
        EeEeEe_8.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_NETWORK_ADAPTER_NOT_AVAILABLE,
                             new EeEeEe(82010, 82010));
        EeEeEe_8.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_AD_ADAPTER_NOT_AVAILABLE,
                             new EeEeEe(82011, 82011));
        EeEeEe_8.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING,
                             new EeEeEe(82040, 82040));
        EeEeEe_8.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_BIDDING_DATA_MISSING,
                             new EeEeEe(82041, 82041));
        EeEeEe_8.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS,
                             new EeEeEe(82050, 82050));
        EeEeEe_8.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_INIT_FAILED,
                             new EeEeEe(82051, 82051));
        EeEeEe_8.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS,
                             new EeEeEe(82060, 82060));
        EeEeEe_8.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED,
                             new EeEeEe(82061, 82061));
        EeEeEe_8.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS,
                             new EeEeEe(82070, 82070));
        EeEeEe_8.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED,
                             new EeEeEe(82071, 82071));
        EeEeEe_8.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_TIMEOUT,
                             new EeEeEe(82073, 82073));
        EeEeEe_8.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_INTERNAL_ERROR,
                             new EeEeEe(82072, 82072));
        // 88000 to 88002 are also used in the rewarded video table, so these ids alone do not tell
        // the ad unit apart.
        EeEeEe_8.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_ADAPTER_BRIDGE_INTERNAL_ERROR,
                             new EeEeEe(88000, 88000));
        EeEeEe_8.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR,
                             new EeEeEe(88001, 88001));
        EeEeEe_8.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR,
                             new EeEeEe(88002, 88002));
        // Sent only in mediation mode.
        EeEeEe_8.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_NOTIFICATION_ERROR,
                             new EeEeEe(82317, -1));

        // rewarded video event ids
        kkKKKK = new HashMap<com.ironsource.mediationsdk.adunit.b.b, EeEeEe>();
        kkKKKK.put(com.ironsource.mediationsdk.adunit.b.b.INIT_STARTED, new EeEeEe(81312, -1));
        kkKKKK.put(com.ironsource.mediationsdk.adunit.b.b.INIT_ENDED, new EeEeEe(81313, -1));
        kkKKKK.put(com.ironsource.mediationsdk.adunit.b.b.SESSION_CAPPED, new EeEeEe(-1, 1401));
        kkKKKK.put(com.ironsource.mediationsdk.adunit.b.b.PLACEMENT_CAPPED, new EeEeEe(1400, -1));
        kkKKKK.put(com.ironsource.mediationsdk.adunit.b.b.AUCTION_REQUEST, new EeEeEe(1300, -1));
        kkKKKK.put(com.ironsource.mediationsdk.adunit.b.b.AUCTION_SUCCESS, new EeEeEe(1302, -1));
        kkKKKK.put(com.ironsource.mediationsdk.adunit.b.b.AUCTION_FAILED, new EeEeEe(1301, -1));
        kkKKKK.put(com.ironsource.mediationsdk.adunit.b.b.AUCTION_REQUEST_WATERFALL, new EeEeEe(1310, -1));
        kkKKKK.put(com.ironsource.mediationsdk.adunit.b.b.AUCTION_RESULT_WATERFALL, new EeEeEe(1311, -1));
        kkKKKK.put(com.ironsource.mediationsdk.adunit.b.b.INIT_SUCCESS, new EeEeEe(-1, -1));
        kkKKKK.put(com.ironsource.mediationsdk.adunit.b.b.INIT_FAILED, new EeEeEe(-1, -1));
        // Events such as AD_VISIBLE, AD_REWARDED and SHOW_AD_CHANCE have entries only in this
        // table. For interstitial the containsKey check fails and they are dropped.
        kkKKKK.put(com.ironsource.mediationsdk.adunit.b.b.AD_VISIBLE, new EeEeEe(-1, 1206));
        kkKKKK.put(com.ironsource.mediationsdk.adunit.b.b.AD_OPENED, new EeEeEe(-1, 1005));
        kkKKKK.put(com.ironsource.mediationsdk.adunit.b.b.AD_CLOSED, new EeEeEe(-1, 1203));
        kkKKKK.put(com.ironsource.mediationsdk.adunit.b.b.AD_STARTED, new EeEeEe(-1, 1204));
        kkKKKK.put(com.ironsource.mediationsdk.adunit.b.b.AD_ENDED, new EeEeEe(-1, 1205));
        kkKKKK.put(com.ironsource.mediationsdk.adunit.b.b.AD_CLICKED, new EeEeEe(-1, 1006));
        kkKKKK.put(com.ironsource.mediationsdk.adunit.b.b.AD_REWARDED, new EeEeEe(-1, 1010));
        // Availability changes are sent in both modes, with 1111 or 1112 in mediation mode and
        // 1207 or 1208 in provider mode.
        kkKKKK.put(com.ironsource.mediationsdk.adunit.b.b.AD_AVAILABILITY_CHANGED_TRUE, new EeEeEe(1111, 1207));
        kkKKKK.put(com.ironsource.mediationsdk.adunit.b.b.AD_AVAILABILITY_CHANGED_FALSE, new EeEeEe(1112, 1208));
        kkKKKK.put(com.ironsource.mediationsdk.adunit.b.b.LOAD_AD, new EeEeEe(1000, 1001));
        kkKKKK.put(com.ironsource.mediationsdk.adunit.b.b.LOAD_AD_SUCCESS, new EeEeEe(1003, 1002));
        kkKKKK.put(com.ironsource.mediationsdk.adunit.b.b.LOAD_AD_FAILED, new EeEeEe(1220, 1200));
        kkKKKK.put(com.ironsource.mediationsdk.adunit.b.b.LOAD_AD_FAILED_WITH_REASON, new EeEeEe(-1, 1212));
        kkKKKK.put(com.ironsource.mediationsdk.adunit.b.b.LOAD_AD_NO_FILL, new EeEeEe(-1, 1213));
        kkKKKK.put(com.ironsource.mediationsdk.adunit.b.b.SHOW_AD, new EeEeEe(1100, 1201));
        kkKKKK.put(com.ironsource.mediationsdk.adunit.b.b.SHOW_AD_CHANCE, new EeEeEe(-1, 1209));
        kkKKKK.put(com.ironsource.mediationsdk.adunit.b.b.SHOW_AD_FAILED, new EeEeEe(1113, 1202));
        kkKKKK.put(com.ironsource.mediationsdk.adunit.b.b.AD_UNIT_CAPPED, new EeEeEe(1303, -1));
        kkKKKK.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_NETWORK_ADAPTER_NOT_AVAILABLE,
                            new EeEeEe(81010, 81010));
        kkKKKK.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_AD_ADAPTER_NOT_AVAILABLE,
                            new EeEeEe(81011, 81011));
        kkKKKK.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING,
                            new EeEeEe(81040, 81040));
        kkKKKK.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_BIDDING_DATA_MISSING,
                            new EeEeEe(81041, 81041));
        kkKKKK.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS,
                            new EeEeEe(81050, 81050));
        kkKKKK.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_INIT_FAILED,
                            new EeEeEe(81051, 81051));
        kkKKKK.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS,
                            new EeEeEe(81060, 81060));
        kkKKKK.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED,
                            new EeEeEe(81061, 81061));
        kkKKKK.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS,
                            new EeEeEe(81070, 81070));
        kkKKKK.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED,
                            new EeEeEe(81071, 81071));
        kkKKKK.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_TIMEOUT,
                            new EeEeEe(81073, 81073));
        // TROUBLESHOOT_LOAD_FAILED and TROUBLESHOOTING_WATERFALL_OVERHEAD have entries only for
        // rewarded video.
        kkKKKK.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_LOAD_FAILED,
                            new EeEeEe(81001, 81001));
        kkKKKK.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_INTERNAL_ERROR,
                            new EeEeEe(81072, 81072));
        kkKKKK.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_ADAPTER_BRIDGE_INTERNAL_ERROR,
                            new EeEeEe(88000, 88000));
        kkKKKK.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR,
                            new EeEeEe(88001, 88001));
        kkKKKK.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOTING_WATERFALL_OVERHEAD,
                            new EeEeEe(81318, 81318));
        kkKKKK.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_NOTIFICATION_ERROR,
                            new EeEeEe(81317, -1));

        // These are built last, after both tables and the receiver are set, so anything they read
        // from this while being constructed is already in place.
        a = new g(this);
        b_3 = new h(this);
        c = new e(this);
        d_3 = new a(this);
        e = new i(this);
    }

    /**
     * Drops the extra params provider and the helpers. The tables, the mode and the receiver stay,
     * so EeEeEe(...) still works afterwards.
     */
    public final void a() {
        EeEeEe_6 = null;
        c = null;
        a = null;
        b_3 = null;
        d_3 = null;
        e = null;
    }

    /**
     * Event ids of one event: the mediation mode id and the provider mode id.
     */
    public final class EeEeEe {
        /**
         * Mediation mode id, where -1 means the event is not sent.
         */
        public int EeEeEe;
        /**
         * Provider mode id, where -1 means the event is not sent.
         */
        public int kkKKKK;

        public EeEeEe(int mediationCode, int providerCode) {
            this.EeEeEe = mediationCode;
            this.kkKKKK = providerCode;
        }
    }
}
