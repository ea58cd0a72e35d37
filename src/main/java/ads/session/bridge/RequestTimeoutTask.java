/*
 * Ends an ad request that has run past its allowed time. When run, it drops the request id from
 * the session's pendingRequests and requestListeners maps. Only if a listener was still registered
 * does it tell that listener the request was not filled, send an "AdSession.on_request_failure"
 * message carrying the id, zone and a fixed failure reason, and report a log entry giving both
 * timeout values.
 */
package ads.session.bridge;

import ads.common.util.log.EventRegistry;

public class RequestTimeoutTask implements Runnable {
    public final AdSession session;
    public final String adSessionId;
    public final String zoneId;
    public final long timeoutMillis;

    public RequestTimeoutTask(AdSession session, String adSessionId,
                              String zoneId, long timeoutMillis) {
        this.session = session;
        this.adSessionId = adSessionId;
        this.zoneId = zoneId;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public void run() {
        session.pendingRequests.remove(adSessionId);
        // remove returns null when the id is already gone, so a repeated run reports nothing.
        RequestListener listener = session.requestListeners.remove(adSessionId);
        if (listener != null) {
            RequestFailure requestFailure = ErrorFactory.create(zoneId);
            listener.onRequestNotFilled(requestFailure);

            final SafeJsonObject jsonObject = new SafeJsonObject();
            JsonUtils.putString(jsonObject, "id", adSessionId);
            JsonUtils.putString(jsonObject, "zone_id", zoneId);
            JsonUtils.putInt(jsonObject, "type", 1);
            JsonUtils.putInt(jsonObject, "request_fail_reason", 26);

            new AdListener("AdSession.on_request_failure", 1, jsonObject).send();

            String controllerTimeout = "Timeout set to: " + servicelocator.runtime.logic.Controller.getInstance()
                    .requestTimeoutMillis + " ms. ";
            String requestTimeout = "AdView request time allowed: " + timeoutMillis + " ms. ";
            String request = "AdView with adSessionId(" + adSessionId + ") - request failed.";
            String logMessage = "RequestNotFilled called due to a native timeout. " + controllerTimeout + requestTimeout + request;
            EventRegistry.report(0, 0, logMessage, true);
        }
    }
}
