/*
 * Robolectric tests that build d for an ad unit and mode with a fixed provider, send events and
 * read what reached its receiver. They expect d.e() as the receiver for interstitials and h.e()
 * for rewarded video and offerwall. Event ids are expected to depend on unit and mode, events
 * without an id to be dropped, and provider params to override the caller's.
 */
package com.ironsource.mediationsdk.adunit.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.ironsource.mediationsdk.IronSource.AD_UNIT;
import com.ironsource.mediationsdk.a.h;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdUnitReporterTest {
    /**
     * Its "reason" key clashes with the caller's in the first test, which shows whose value is
     * kept.
     */
    static final c PROVIDER = event -> {
        Map<String, Object> params = new HashMap<>();
        params.put("placement", "main");
        params.put("reason", "provider:" + event);
        return params;
    };

    /**
     * Receivers are shared singletons that keep earlier events, so the count is taken relative to
     * before; exactly one new event must have arrived.
     */
    static com.ironsource.mediationsdk.adunit.a.a lastSent(d reporter, int before) {
        assertEquals(before + 1, reporter.receiver.events.size());
        return reporter.receiver.events.get(before);
    }

    @Test
    public void interstitialLoadGoesOutWithTheCallersDataAndTheProvidersParams() throws Exception {
        d reporter = new d(AD_UNIT.INTERSTITIAL, d.b.MEDIATION, PROVIDER);
        assertSame(com.ironsource.mediationsdk.a.d.e(), reporter.receiver);
        int before = reporter.receiver.events.size();
        Map<String, Object> data = new HashMap<>();
        data.put("reason", "caller");
        data.put("duration", 12);
        reporter.sendEvent(b.LOAD_AD, data, 1000L);
        com.ironsource.mediationsdk.adunit.a.a event = lastSent(reporter, before);
        assertEquals(2001, event.id);
        assertEquals(1000L, event.time);
        assertEquals(12, event.data.getInt("duration"));
        assertEquals("main", event.data.getString("placement"));
        // The caller put "caller" under reason, yet the provider's value is expected, so provider
        // params land last.
        assertEquals("provider:LOAD_AD", event.data.getString("reason"));

        // This second d shares the receiver, hence before + 1; PROVIDER mode turns the same
        // LOAD_AD into 2002, and null data is accepted.
        new d(AD_UNIT.INTERSTITIAL, d.b.PROVIDER, PROVIDER).sendEvent(b.LOAD_AD, null, 2000L);
        assertEquals(2002, lastSent(reporter, before + 1).id);
    }

    @Test
    public void eventsWithoutAnIdForTheUnitAndModeAreDropped() {
        d interstitial = new d(AD_UNIT.INTERSTITIAL, d.b.PROVIDER, PROVIDER);
        int before = interstitial.receiver.events.size();
        interstitial.sendEvent(b.INIT_STARTED, null, 0L);
        interstitial.sendEvent(b.AD_REWARDED, null, 0L);
        new d(AD_UNIT.BANNER, d.b.MEDIATION, PROVIDER).sendEvent(b.LOAD_AD, null, 0L);
        // None of the three sends may add an event.
        assertEquals(before, interstitial.receiver.events.size());
    }

    @Test
    public void rewardedVideoAndOfferwallGoToTheOtherReceiverAndParamsStopAfterA() throws Exception {
        assertSame(h.e(), new d(AD_UNIT.OFFERWALL, d.b.MEDIATION, PROVIDER).receiver);
        d rewarded = new d(AD_UNIT.REWARDED_VIDEO, d.b.MEDIATION, PROVIDER);
        assertSame(h.e(), rewarded.receiver);
        int before = rewarded.receiver.events.size();
        // After a(), the event is expected with id 1111 and empty data, so no params are added.
        rewarded.a();
        rewarded.sendEvent(b.AD_AVAILABILITY_CHANGED_TRUE, null, 5L);
        com.ironsource.mediationsdk.adunit.a.a event = lastSent(rewarded, before);
        assertEquals(1111, event.id);
        assertEquals(0, event.data.length());
    }
}
