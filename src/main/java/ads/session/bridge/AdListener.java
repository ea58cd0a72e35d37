package ads.session.bridge;

import ads.common.util.log.EventRegistry;
import servicelocator.runtime.logic.Controller;

/**
 * A message between the SDK's native side and its controller: an event name, the module that sent
 * it, and its data.
 */
public class AdListener {
    public final String eventName;
    public final int moduleId;
    public final SafeJsonObject data;

    public AdListener(String eventName, int moduleId) {
        this(eventName, moduleId, new SafeJsonObject());
    }

    public AdListener(String eventName, int moduleId, SafeJsonObject data) {
        this.eventName = eventName;
        this.moduleId = moduleId;
        this.data = data;
    }

    // Hands the message to the controller's listeners for its event name.
    public void send() {
        Controller.getInstance().dispatch(this);
    }

    public void log() {
        EventRegistry.report(0, moduleId, eventName + " " + data, false);
    }
}
