package app.ads.client;

public enum RequestKindVerifier implements ValueVerifier {
    INSTANCE
}
