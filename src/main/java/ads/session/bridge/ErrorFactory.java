package ads.session.bridge;

public class ErrorFactory {
    public static RequestFailure create(String zoneId) {
        return new RequestFailure(zoneId);
    }
}
