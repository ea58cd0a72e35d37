package ads.session.bridge;

public interface EventHandler {
    void handle(CustomMessage message);
}
