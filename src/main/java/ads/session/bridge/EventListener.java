package ads.session.bridge;

public interface EventListener {
    void onMessage(AdListener message);
}
