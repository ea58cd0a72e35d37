package app.ads.client;

/**
 * A read-only view of a message.
 */
public interface MessageView {
}
