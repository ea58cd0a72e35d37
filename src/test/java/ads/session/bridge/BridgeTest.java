/*
 * Drives the bridge classes directly under Robolectric and checks their effects from outside.
 * Messages they send are caught by listeners registered on Controller, and log output is read back
 * through ShadowLog. Work posted to the main looper runs only when a test idles it. Shared
 * singletons such as Controller and ServiceLocator carry state, so tests set the singleton fields
 * they depend on before running the code under test.
 */
package ads.session.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import servicelocator.runtime.logic.Controller;

@RunWith(RobolectricTestRunner.class)
public class BridgeTest {
    /**
     * Registers with Controller a listener that appends each message dispatched under eventName to
     * the returned list, so a test can read what the code under test sent. The listener stays
     * registered afterwards, since Controller offers no removal.
     */
    static List<AdListener> heard(String eventName) {
        List<AdListener> messages = new ArrayList<>();
        Controller.addListener(eventName, messages::add);
        return messages;
    }

    /**
     * Counts entries under tag whose message contains text anywhere, so a longer message that
     * mentions the text also counts.
     */
    static long logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().filter(log -> log.msg.contains(text)).count();
    }

    static SafeJsonObject json(String text) throws Exception {
        return new SafeJsonObject(text);
    }

    @Test
    public void cacheLoadTaskSendsTheRequestAndRegistersIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppSession session = new AppSession(() -> "user-1", 1000);
        List<AdListener> sent = heard("AdSession.load");
        new CacheLoadTask(session, context, true, new AdListener("AdSession.load", 1)).run();
        // The load message's id is the key under which the task stored its AdRequest in the
        // session, which ties the sent message to the registered request.
        SafeJsonObject data = sent.get(0).data;
        AdRequest request = session.adRequests.get(data.getString("id"));
        // The request keeps the application context, so assertSame compares against
        // getApplicationContext rather than the context handed in.
        assertSame(context.getApplicationContext(), request.appContext);
        // identity comes from the supplier lambda given to AppSession.
        assertEquals("user-1", data.getString("identity"));
        assertTrue(data.json.getBoolean("with_audio"));
    }

    @Test
    public void customMessagesReachTheHandlerForTheirTypeOnTheScheduler() throws Exception {
        List<String> handled = new ArrayList<>();
        Controller.getInstance().customMessageHandlers.put("greet", message -> handled.add(message.type + ":" + message.message));
        Controller.getInstance().customMessageHandlers.put("broken", message -> {
            throw new IllegalStateException("broken handler");
        });
        // The listener is built only to subscribe, and its reference is dropped, yet the messages
        // below still reach it.
        new CustomMessageListener();
        // The three messages cover a type with a handler, a type with none, and a handler that
        // throws.
        new AdListener("CustomMessage.controller_send", 1, json("{\"type\":\"greet\",\"message\":\"hi\"}")).send();
        new AdListener("CustomMessage.controller_send", 1, json("{\"type\":\"unknown\",\"message\":\"x\"}")).send();
        new AdListener("CustomMessage.controller_send", 1, json("{\"type\":\"broken\",\"message\":\"x\"}")).send();
        // Sending only queues the work; handlers run when the main looper is idled.
        assertTrue(handled.isEmpty());
        ShadowLooper.idleMainLooper();
        // Only greet left a record. The unknown type adds nothing, and the throwing handler's
        // exception does not escape idleMainLooper.
        assertEquals(List.of("greet:hi"), handled);
    }

    @Test
    public void heartbeatLogsAndSchedulesTheNextOnlyWhileReady() throws Exception {
        ServiceLocator.App app = ServiceLocator.instance.services.app;
        app.session = new AppSession(() -> "user-1", 5000);
        // With ready false, a run must still log one heartbeat but leave nothing scheduled.
        app.ready = false;
        Heartbeat heartbeat = new Heartbeat();
        heartbeat.heartbeatTask.run();
        assertEquals(1, logged("EventRegistry", "AdColony.heartbeat"));
        assertNull(heartbeat.scheduled);

        app.ready = true;
        heartbeat.heartbeatTask.run();
        // With ready true, the run logs again and keeps a HeartbeatRequest for the next beat.
        assertTrue(heartbeat.scheduled instanceof HeartbeatRequest);
        // That run logged the second heartbeat. The next is due exactly 5000 ms later, the value
        // given to AppSession, so 4999 ms adds nothing and one more millisecond adds the third.
        ShadowLooper.idleMainLooper(4999, TimeUnit.MILLISECONDS);
        assertEquals(2, logged("EventRegistry", "AdColony.heartbeat"));
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(3, logged("EventRegistry", "AdColony.heartbeat"));
        // Clearing enabled stops the chain: a further full 5000 ms passes without a fourth
        // heartbeat.
        heartbeat.enabled = false;
        ShadowLooper.idleMainLooper(5000, TimeUnit.MILLISECONDS);
        assertEquals(3, logged("EventRegistry", "AdColony.heartbeat"));

        // Building HeartbeatInfo stamps a non-empty heartbeatLastTimestamp into the tracker's
        // payload object, the same value its own payload holds.
        SafeJsonObject tracker = json("{\"payload\":{}}");
        Heartbeat.HeartbeatInfo info = new Heartbeat.HeartbeatInfo(tracker, null);
        String stamp = tracker.optObject("payload").optString("heartbeatLastTimestamp");
        assertEquals(info.payload.optString("heartbeatLastTimestamp"), stamp);
        assertFalse(stamp.isEmpty());
        // A tracker without a payload gets one created to carry the stamp.
        SafeJsonObject bare = json("{}");
        new Heartbeat.HeartbeatInfo(bare, null);
        assertFalse(bare.optObject("payload").optString("heartbeatLastTimestamp").isEmpty());
        // A null tracker still builds, and toString gives non-empty text.
        assertFalse(new Heartbeat.HeartbeatInfo(null, null).toString().isEmpty());
    }

    @Test
    public void pendingClearTaskClearsOnlyForAutoShow() {
        AppSession session = new AppSession(() -> "user-1", 1000);
        // The task is handed only the entry, so the session whose storage it clears is installed
        // in ServiceLocator first.
        ServiceLocator.instance.services.app.session = session;
        session.getStorage().put("cached", "ad");
        AdEntry entry = new AdEntry();
        entry.pending = "ad";
        // With autoShow unset, the run changes nothing: pending stays and storage keeps its one
        // entry.
        new PendingClearTask(entry).run();
        assertEquals("ad", entry.pending);
        assertEquals(1, session.getStorage().size());
        entry.settings.autoShow = true;
        // With autoShow set, pending is nulled and the session storage is emptied.
        new PendingClearTask(entry).run();
        assertNull(entry.pending);
        assertTrue(session.getStorage().isEmpty());
    }

    @Test
    public void requestTimeoutTellsTheListenerOnceAndReportsTheFailure() throws Exception {
        AdSession session = new AdSession();
        List<RequestFailure> failures = new ArrayList<>();
        // A pending entry and a failure listener are both keyed by the session id s1.
        session.pendingRequests.put("s1", new AdEntry());
        session.requestListeners.put("s1", failures::add);
        List<AdListener> sent = heard("AdSession.on_request_failure");
        RequestTimeoutTask task = new RequestTimeoutTask(session, "s1", "zone-7", 3000);
        // Running twice checks that the task acts once: every count below stays at 1.
        task.run();
        task.run();
        assertEquals(1, failures.size());
        assertEquals("zone-7", failures.get(0).zoneId);
        assertTrue(session.pendingRequests.isEmpty());
        assertEquals(1, sent.size());
        // The failure message carries the session id, the zone id and fixed type and reason
        // values.
        SafeJsonObject data = sent.get(0).data;
        assertEquals("s1", data.getString("id"));
        assertEquals("zone-7", data.getString("zone_id"));
        assertEquals(1, data.getInt("type"));
        assertEquals(26, data.getInt("request_fail_reason"));
        assertEquals(1, logged("EventRegistry", "AdView with adSessionId(s1) - request failed."));
    }

    @Test
    public void safeJsonObjectReadsAndWritesUnderItsRules() throws Exception {
        // n is a number, s a numeric string, t a non-numeric string, and child an object to edit.
        SafeJsonObject json = json("{\"n\":5,\"s\":\"7\",\"t\":\"x\",\"child\":{\"a\":1}}");
        // getIntOrNull also parses a numeric string, so "7" gives 7. It gives null for text that
        // is not a number and for a missing key.
        assertEquals(Integer.valueOf(5), json.getIntOrNull("n"));
        assertEquals(Integer.valueOf(7), json.getIntOrNull("s"));
        assertNull(json.getIntOrNull("t"));
        assertNull(json.getIntOrNull("missing"));

        // getOrCreateObject returns the existing child for editing in place, so b lands beside a.
        // For a missing key it inserts a new object.
        json.getOrCreateObject("child").putInt("b", 2);
        assertEquals(2, json.optObject("child").getInt("b"));
        json.getOrCreateObject("fresh").putInt("c", 3);
        assertEquals(3, json.optObject("fresh").getInt("c"));

        // putIfAbsent reports true only when it wrote; the second call leaves 1 in place.
        assertTrue(json.putIfAbsent("m", 1));
        assertFalse(json.putIfAbsent("m", 2));
        assertEquals(1, json.getInt("m"));
        // Present keys are removed and absent ones ignored. t, child, fresh and m remain, hence
        // size 4.
        json.removeKeys(new String[]{"n", "s", "absent"});
        assertNull(json.get("n"));
        assertEquals(4, json.size());
    }

    @Test
    public void viewRemovalListenerRemovesOwnedViewsAndReportsStrays() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ViewRegistry registry = new ViewRegistry(context, "session-1");
        HostedView hosted = new HostedView(context);
        // The hosted view becomes a child of the registry, which getChildCount later counts.
        registry.addView(hosted);
        // Id 3 has both a registered and a hosted view; id 4 is registered only.
        registry.registeredViews.put(3, new View(context));
        registry.hostedViews.put(3, hosted);
        registry.registeredViews.put(4, new View(context));
        ViewRemovalListener listener = new ViewRemovalListener(registry);

        // A message for another session is ignored, so both registrations remain.
        listener.onMessage(new AdListener("AdContainer.destroy_view", 1, json("{\"ad_session_id\":\"other\",\"id\":3}")));
        assertEquals(2, registry.registeredViews.size());
        // For its own session, id 3 removes the child view and the hosted entry, and no error is
        // logged.
        listener.onMessage(new AdListener("AdContainer.destroy_view", 1, json("{\"ad_session_id\":\"session-1\",\"id\":3}")));
        assertEquals(0, registry.getChildCount());
        assertFalse(registry.hostedViews.containsKey(3));
        assertEquals(0, logged("SdkRuntime", "AdContainer.destroy_view"));
        // Id 4 has no hosted view. Its registration is still removed, but one error naming the
        // event and id is logged under SdkRuntime.
        listener.onMessage(new AdListener("AdContainer.destroy_view", 1, json("{\"ad_session_id\":\"session-1\",\"id\":4}")));
        assertTrue(registry.registeredViews.isEmpty());
        assertEquals(1, ShadowLog.getLogsForTag("SdkRuntime").stream()
                .filter(log -> log.type == Log.ERROR && log.msg.equals("AdContainer.destroy_view: 4")).count());
    }
}
