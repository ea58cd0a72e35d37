package app.ads.client;

/**
 * Builds an AdRequestInfo, on a new message when none is given.
 */
public final class AdRequestInfoBuilder {
    public final AdRequestInfo message;

    public AdRequestInfoBuilder(AdRequestInfo message) {
        this.message = message != null ? message : new AdRequestInfo();
    }
}
