package app.ads.client;

public enum FormatVerifier implements ValueVerifier {
    INSTANCE
}
