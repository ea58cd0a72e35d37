/*
 * Turns ad unit events into numbered reports and passes them to a receiver object chosen from the
 * ad unit. The constructor fills two lookup tables, one for interstitial and one for rewarded
 * video, that map each event to a pair of ids. sendEvent picks the table from the ad unit and the
 * id from the report mode. It drops the event when no id results; otherwise it merges any extra
 * params into the data and builds the report from the id, timestamp and data. a() later clears the
 * extra params provider and the five helper objects.
 */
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
     * Chooses which table sendEvent reads: only INTERSTITIAL and REWARDED_VIDEO have one, so
     * events for any other ad unit are always dropped.
     */
    public IronSource.AD_UNIT adUnit;
    // report mode
    public b reportMode;
    // supplies extra params for each event, may be null
    public c extraParamsProvider;
    // receives the built events
    public com.ironsource.mediationsdk.a.b receiver;

    /**
     * Event ids per event, interstitial and rewarded video; each entry holds the
     * mediation mode id and the provider mode id.
     */
    public Map<com.ironsource.mediationsdk.adunit.b.b, EventIds> interstitialEventIds;
    /**
     * An event that is missing from the table of the current ad unit is dropped just like one
     * whose chosen id is -1.
     */
    public Map<com.ironsource.mediationsdk.adunit.b.b, EventIds> rewardedVideoEventIds;

    /**
     * These five helpers each receive this instance in the constructor and are set to null again
     * by a(); nothing else here reads them.
     */
    public g a;
    public h b_3;
    public e c;
    public a d_3;
    public i e;

    /**
     * Selects the column of an EventIds pair: MEDIATION takes mediationId, and every other value,
     * including a null mode, takes providerId.
     */
    public enum b {
        MEDIATION,
        PROVIDER
    }

    /**
     * Resolves the event id, drops the event if the id is -1, merges extra params into the data,
     * then builds one report with the id, the given timeStamp and the data as JSON, and hands it
     * to the receiver.
     */
    public final void sendEvent(com.ironsource.mediationsdk.adunit.b.b event, Map<String, Object> data, long timeStamp) {
        EventIds eventIds;
        int eventId = -1;
        // eventId is assigned only as the last step of each branch, so an exception thrown during
        // the lookup leaves it at -1 and the event is dropped.
        try {
            // Example: adUnit INTERSTITIAL in PROVIDER mode with LOAD_AD finds the pair (2001,
            // 2002) and sends 2002; in MEDIATION mode it sends 2001.
            if (IronSource.AD_UNIT.INTERSTITIAL.equals(adUnit) && interstitialEventIds.containsKey(event)) {
                eventIds = interstitialEventIds.get(event);
                // Because each branch checks the mode again, changing reportMode after
                // construction takes effect on the next call.
                if (b.MEDIATION.equals(reportMode)) {
                    eventId = eventIds.mediationId;
                } else {
                    eventId = eventIds.providerId;
                }
            } else if (IronSource.AD_UNIT.REWARDED_VIDEO.equals(adUnit) && rewardedVideoEventIds.containsKey(event)) {
                eventIds = rewardedVideoEventIds.get(event);
                if (b.MEDIATION.equals(reportMode)) {
                    eventId = eventIds.mediationId;
                } else {
                    eventId = eventIds.providerId;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Example: interstitial SESSION_CAPPED in MEDIATION mode reads the pair (-1, 2401), takes
        // -1 and returns here, so nothing is sent and the extra params provider is never called.
        if (-1 == eventId) {
            return;
        }

        // A non-null caller map is used as is, so the extra params are written into the caller's
        // own map; only a null map is replaced by a new empty HashMap.
        Map<String, Object> myEventData = data;
        if (myEventData == null) {
            myEventData = new HashMap<String, Object>();
        }

        // The extra params are merged after the caller's data, so putAll overwrites any caller key
        // that has the same name. Once a() has run this step is skipped.
        if (extraParamsProvider != null) {
            Map<String, Object> exParams = extraParamsProvider.a(event);
            myEventData.putAll(exParams);
        }

        // The event is sent with the timestamp that was passed in and never changed, and the JSON
        // is built from the merged map.
        com.ironsource.mediationsdk.adunit.a.a adUnitEvent =
                new com.ironsource.mediationsdk.adunit.a.a(eventId, timeStamp, new JSONObject(myEventData));
        // The report goes to whichever receiver the constructor picked for this ad unit.
        receiver.b(adUnitEvent);
    }

    /**
     * @param extraParamsProvider an ad unit-specific event extra-params provider
     */
    public d(IronSource.AD_UNIT adUnit, b reportMode, c extraParamsProvider) {
        // adUnit is dereferenced a few lines below through adUnit.equals, so a null ad unit throws
        // NullPointerException during construction.
        this.adUnit = adUnit;
        this.reportMode = reportMode;
        this.extraParamsProvider = extraParamsProvider;
        // REWARDED_VIDEO and OFFERWALL get the receiver from h.e(), and any other ad unit gets the
        // one from the adunit-external d.e(). OFFERWALL has no table, so its sendEvent calls never
        // reach the receiver.
        receiver = adUnit.equals(IronSource.AD_UNIT.REWARDED_VIDEO) || adUnit.equals(IronSource.AD_UNIT.OFFERWALL) ?
                com.ironsource.mediationsdk.a.h.e() :
                com.ironsource.mediationsdk.a.d.e();

        // interstitial event ids
        interstitialEventIds = new HashMap<com.ironsource.mediationsdk.adunit.b.b, EventIds>();
        // Each pair is (mediation id, provider id). INIT_STARTED, for example, is reported only in
        // MEDIATION mode as 82312, and in PROVIDER mode it resolves to -1 and is dropped.
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b.INIT_STARTED, new EventIds(82312, -1));
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b.INIT_ENDED, new EventIds(82313, -1));
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b.SESSION_CAPPED, new EventIds(-1, 2401));
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b.PLACEMENT_CAPPED, new EventIds(2400, -1));
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b.AUCTION_REQUEST, new EventIds(2000, -1));
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b.AUCTION_SUCCESS, new EventIds(2301, -1));
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b.AUCTION_FAILED, new EventIds(2300, -1));
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b.AUCTION_REQUEST_WATERFALL, new EventIds(2310, -1));
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b.AUCTION_RESULT_WATERFALL, new EventIds(2311, -1));
        // INIT_SUCCESS and INIT_FAILED are present but hold -1 in both columns, so they are never
        // reported in either mode.
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b.INIT_SUCCESS, new EventIds(-1, -1));
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b.INIT_FAILED, new EventIds(-1, -1));
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b.SHOW_AD_SUCCESS, new EventIds(-1, 2202));
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b.AD_OPENED, new EventIds(-1, 2005));
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b.AD_CLOSED, new EventIds(-1, 2204));
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b.AD_CLICKED, new EventIds(-1, 2006));
        // Load and show events carry a different id in each column. LOAD_AD_SUCCESS, for example,
        // gives 2004 in MEDIATION mode and 2003 in PROVIDER mode.
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b.LOAD_AD, new EventIds(2001, 2002));
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b.LOAD_AD_SUCCESS, new EventIds(2004, 2003));
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b.LOAD_AD_FAILED, new EventIds(2110, 2200));
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b.LOAD_AD_NO_FILL, new EventIds(-1, 2213));
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b.SHOW_AD, new EventIds(2100, 2201));
        // A second put for the same key replaces the earlier entry; both entries hold (-1, 2202),
        // so the result is the same.
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b.SHOW_AD_SUCCESS, new EventIds(-1, 2202));
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b.SHOW_AD_FAILED, new EventIds(2111, 2203));
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b.AD_UNIT_CAPPED, new EventIds(2303, -1));
        // The troubleshooting entries carry the same id in both columns, so they are reported
        // whatever the report mode.
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_NETWORK_ADAPTER_NOT_AVAILABLE,
                             new EventIds(82010, 82010));
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_AD_ADAPTER_NOT_AVAILABLE,
                             new EventIds(82011, 82011));
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING,
                             new EventIds(82040, 82040));
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_BIDDING_DATA_MISSING,
                             new EventIds(82041, 82041));
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS,
                             new EventIds(82050, 82050));
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_INIT_FAILED,
                             new EventIds(82051, 82051));
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS,
                             new EventIds(82060, 82060));
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED,
                             new EventIds(82061, 82061));
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS,
                             new EventIds(82070, 82070));
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED,
                             new EventIds(82071, 82071));
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_TIMEOUT,
                             new EventIds(82073, 82073));
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_INTERNAL_ERROR,
                             new EventIds(82072, 82072));
        // The ids 88000 and 88001 also appear unchanged in the rewarded video table, while the
        // other troubleshooting ids differ between the two tables.
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_ADAPTER_BRIDGE_INTERNAL_ERROR,
                             new EventIds(88000, 88000));
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR,
                             new EventIds(88001, 88001));
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_AUCTION_SUCCESSFUL_RECOVERY_ERROR,
                             new EventIds(88002, 88002));
        // The notification error is reported only in MEDIATION mode; PROVIDER mode resolves it to
        // -1.
        interstitialEventIds.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_NOTIFICATION_ERROR,
                             new EventIds(82317, -1));

        // rewarded video event ids
        rewardedVideoEventIds = new HashMap<com.ironsource.mediationsdk.adunit.b.b, EventIds>();
        // The rewarded video table has keys the interstitial table lacks, such as AD_VISIBLE,
        // AD_REWARDED, SHOW_AD_CHANCE and LOAD_AD_FAILED_WITH_REASON. Sent for an interstitial ad
        // unit, those events fall through both branches and are dropped.
        rewardedVideoEventIds.put(com.ironsource.mediationsdk.adunit.b.b.INIT_STARTED, new EventIds(81312, -1));
        rewardedVideoEventIds.put(com.ironsource.mediationsdk.adunit.b.b.INIT_ENDED, new EventIds(81313, -1));
        rewardedVideoEventIds.put(com.ironsource.mediationsdk.adunit.b.b.SESSION_CAPPED, new EventIds(-1, 1401));
        rewardedVideoEventIds.put(com.ironsource.mediationsdk.adunit.b.b.PLACEMENT_CAPPED, new EventIds(1400, -1));
        rewardedVideoEventIds.put(com.ironsource.mediationsdk.adunit.b.b.AUCTION_REQUEST, new EventIds(1300, -1));
        rewardedVideoEventIds.put(com.ironsource.mediationsdk.adunit.b.b.AUCTION_SUCCESS, new EventIds(1302, -1));
        rewardedVideoEventIds.put(com.ironsource.mediationsdk.adunit.b.b.AUCTION_FAILED, new EventIds(1301, -1));
        rewardedVideoEventIds.put(com.ironsource.mediationsdk.adunit.b.b.AUCTION_REQUEST_WATERFALL, new EventIds(1310, -1));
        rewardedVideoEventIds.put(com.ironsource.mediationsdk.adunit.b.b.AUCTION_RESULT_WATERFALL, new EventIds(1311, -1));
        // As in the interstitial table, these two entries hold -1 in both columns and never
        // produce a report.
        rewardedVideoEventIds.put(com.ironsource.mediationsdk.adunit.b.b.INIT_SUCCESS, new EventIds(-1, -1));
        rewardedVideoEventIds.put(com.ironsource.mediationsdk.adunit.b.b.INIT_FAILED, new EventIds(-1, -1));
        rewardedVideoEventIds.put(com.ironsource.mediationsdk.adunit.b.b.AD_VISIBLE, new EventIds(-1, 1206));
        rewardedVideoEventIds.put(com.ironsource.mediationsdk.adunit.b.b.AD_OPENED, new EventIds(-1, 1005));
        rewardedVideoEventIds.put(com.ironsource.mediationsdk.adunit.b.b.AD_CLOSED, new EventIds(-1, 1203));
        rewardedVideoEventIds.put(com.ironsource.mediationsdk.adunit.b.b.AD_STARTED, new EventIds(-1, 1204));
        rewardedVideoEventIds.put(com.ironsource.mediationsdk.adunit.b.b.AD_ENDED, new EventIds(-1, 1205));
        rewardedVideoEventIds.put(com.ironsource.mediationsdk.adunit.b.b.AD_CLICKED, new EventIds(-1, 1006));
        rewardedVideoEventIds.put(com.ironsource.mediationsdk.adunit.b.b.AD_REWARDED, new EventIds(-1, 1010));
        // The availability changes are reported in both modes with different ids. A change to
        // true, for example, gives 1111 in MEDIATION mode and 1207 in PROVIDER mode.
        rewardedVideoEventIds.put(com.ironsource.mediationsdk.adunit.b.b.AD_AVAILABILITY_CHANGED_TRUE, new EventIds(1111, 1207));
        rewardedVideoEventIds.put(com.ironsource.mediationsdk.adunit.b.b.AD_AVAILABILITY_CHANGED_FALSE, new EventIds(1112, 1208));
        rewardedVideoEventIds.put(com.ironsource.mediationsdk.adunit.b.b.LOAD_AD, new EventIds(1000, 1001));
        rewardedVideoEventIds.put(com.ironsource.mediationsdk.adunit.b.b.LOAD_AD_SUCCESS, new EventIds(1003, 1002));
        rewardedVideoEventIds.put(com.ironsource.mediationsdk.adunit.b.b.LOAD_AD_FAILED, new EventIds(1220, 1200));
        rewardedVideoEventIds.put(com.ironsource.mediationsdk.adunit.b.b.LOAD_AD_FAILED_WITH_REASON, new EventIds(-1, 1212));
        rewardedVideoEventIds.put(com.ironsource.mediationsdk.adunit.b.b.LOAD_AD_NO_FILL, new EventIds(-1, 1213));
        rewardedVideoEventIds.put(com.ironsource.mediationsdk.adunit.b.b.SHOW_AD, new EventIds(1100, 1201));
        rewardedVideoEventIds.put(com.ironsource.mediationsdk.adunit.b.b.SHOW_AD_CHANCE, new EventIds(-1, 1209));
        rewardedVideoEventIds.put(com.ironsource.mediationsdk.adunit.b.b.SHOW_AD_FAILED, new EventIds(1113, 1202));
        rewardedVideoEventIds.put(com.ironsource.mediationsdk.adunit.b.b.AD_UNIT_CAPPED, new EventIds(1303, -1));
        rewardedVideoEventIds.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_NETWORK_ADAPTER_NOT_AVAILABLE,
                            new EventIds(81010, 81010));
        rewardedVideoEventIds.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_AD_ADAPTER_NOT_AVAILABLE,
                            new EventIds(81011, 81011));
        rewardedVideoEventIds.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_PROVIDER_SETTINGS_MISSING,
                            new EventIds(81040, 81040));
        rewardedVideoEventIds.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_BIDDING_DATA_MISSING,
                            new EventIds(81041, 81041));
        rewardedVideoEventIds.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_INIT_SUCCESS,
                            new EventIds(81050, 81050));
        rewardedVideoEventIds.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_INIT_FAILED,
                            new EventIds(81051, 81051));
        rewardedVideoEventIds.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_AUCTION_SUCCESS,
                            new EventIds(81060, 81060));
        rewardedVideoEventIds.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_AUCTION_FAILED,
                            new EventIds(81061, 81061));
        rewardedVideoEventIds.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_LOAD_SUCCESS,
                            new EventIds(81070, 81070));
        rewardedVideoEventIds.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_LOAD_FAILED,
                            new EventIds(81071, 81071));
        rewardedVideoEventIds.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_UNEXPECTED_TIMEOUT,
                            new EventIds(81073, 81073));
        // TROUBLESHOOT_LOAD_FAILED has an entry only in this table, so for interstitial it is
        // dropped.
        rewardedVideoEventIds.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_LOAD_FAILED,
                            new EventIds(81001, 81001));
        rewardedVideoEventIds.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_INTERNAL_ERROR,
                            new EventIds(81072, 81072));
        rewardedVideoEventIds.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_ADAPTER_BRIDGE_INTERNAL_ERROR,
                            new EventIds(88000, 88000));
        rewardedVideoEventIds.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_ADAPTER_REPOSITORY_INTERNAL_ERROR,
                            new EventIds(88001, 88001));
        // The waterfall overhead entry uses 81318 in both columns, so it is sent in either mode.
        rewardedVideoEventIds.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOTING_WATERFALL_OVERHEAD,
                            new EventIds(81318, 81318));
        // As with interstitial, the notification error is reported only in MEDIATION mode.
        rewardedVideoEventIds.put(com.ironsource.mediationsdk.adunit.b.b.TROUBLESHOOT_NOTIFICATION_ERROR,
                            new EventIds(81317, -1));

        // The helpers are created after both tables and the receiver are assigned, so the instance
        // passed to them already has those fields set.
        a = new g(this);
        b_3 = new h(this);
        c = new e(this);
        d_3 = new a(this);
        e = new i(this);
    }

    /**
     * Drops the extra params provider and the helpers. The tables, the mode and the receiver stay,
     * so sendEvent(...) still works afterwards.
     */
    public final void a() {
        // With the provider cleared, later sendEvent calls send only the caller's data, with no
        // extra params merged in.
        extraParamsProvider = null;
        c = null;
        a = null;
        b_3 = null;
        d_3 = null;
        e = null;
    }

    /**
     * Event ids of one event: the mediation mode id and the provider mode id.
     */
    public final class EventIds {
        /**
         * -1 in either field marks the event as not reported in that mode; sendEvent compares
         * against exactly -1.
         */
        public int mediationId;
        public int providerId;

        /**
         * The arguments are in column order, mediation first and provider second, which every
         * table entry in the constructor follows.
         */
        public EventIds(int mediationCode, int providerCode) {
            this.mediationId = mediationCode;
            this.providerId = providerCode;
        }
    }
}
