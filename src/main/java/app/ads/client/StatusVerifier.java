package app.ads.client;

public enum StatusVerifier implements ValueVerifier {
    INSTANCE
}
