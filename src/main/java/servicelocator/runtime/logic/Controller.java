/*
 * Keeps one shared registry of bridge listeners keyed by event name, beside public fields for
 * custom message handlers and a request timeout that other code fills in. addListener files a
 * listener under its name. dispatch hands a message to each listener under its eventName, in the
 * order they were added. A name with no listeners drops the message.
 */
package servicelocator.runtime.logic;

import ads.session.bridge.AdListener;
import ads.session.bridge.EventHandler;
import ads.session.bridge.EventListener;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The controller's side of the bridge: its listeners by event name and its custom message handlers
 * by type.
 */
public class Controller {
    private static final Controller instance = new Controller();

    public static Controller getInstance() {
        return instance;
    }

    public final Map<String, EventHandler> customMessageHandlers = new ConcurrentHashMap<>();
    public volatile long requestTimeoutMillis;
    private final Map<String, List<EventListener>> listeners = new ConcurrentHashMap<>();

    public static void addListener(String eventName, EventListener listener) {
        // computeIfAbsent makes exactly one list per name, even under concurrent first
        // registrations. The copy-on-write list lets dispatch iterate while listeners are being
        // added. Adding the same listener twice makes it hear each message twice.
        instance.listeners.computeIfAbsent(eventName, name -> new CopyOnWriteArrayList<>()).add(listener);
    }

    public void dispatch(AdListener message) {
        List<EventListener> forEvent = listeners.get(message.eventName);
        if (forEvent == null) return;
        for (EventListener listener : forEvent) {
            listener.onMessage(message);
        }
    }
}
