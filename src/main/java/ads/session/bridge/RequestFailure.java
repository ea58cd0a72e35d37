package ads.session.bridge;

public class RequestFailure {
    public final String zoneId;

    public RequestFailure(String zoneId) {
        this.zoneId = zoneId;
    }
}
