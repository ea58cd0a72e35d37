/*
 * Turns controller messages sent under "CustomMessage.controller_send" into CustomMessage objects
 * and hands each to the handler the controller has registered for its type. The constructor does
 * the registration, so messages arrive only once an instance exists, and dispatch runs later
 * through TaskScheduler rather than inside onMessage.
 */
package ads.session.bridge;

public class CustomMessageListener implements EventListener {

    public CustomMessageListener() {
        servicelocator.runtime.logic.Controller.addListener("CustomMessage.controller_send", this);
    }


    @Override
    public void onMessage(AdListener message) {
        final SafeJsonObject event = message.data;
        final String type = event.optString("type");
        final String text = event.optString("message");

        TaskScheduler.schedule(new Runnable() {
            @Override
            public void run() {
                try {
                    EventHandler eventHandler = servicelocator.runtime.logic.Controller.getInstance()
                            .customMessageHandlers.get(type);
                    // Types with no registered handler are dropped silently.
                    if (eventHandler != null) {
                        eventHandler.handle(new CustomMessage(type, text));
                    }
                } catch (RuntimeException e) {
                    // ignored
                }
            }
        });

    }
}
