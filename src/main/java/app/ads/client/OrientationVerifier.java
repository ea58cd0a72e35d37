package app.ads.client;

public enum OrientationVerifier implements ValueVerifier {
    INSTANCE
}
