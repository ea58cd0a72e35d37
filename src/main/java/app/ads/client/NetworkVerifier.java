package app.ads.client;

public enum NetworkVerifier implements ValueVerifier {
    INSTANCE
}
