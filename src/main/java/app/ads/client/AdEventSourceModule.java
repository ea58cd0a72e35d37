package app.ads.client;

public final class AdEventSourceModule implements DependencyProvider<AdEventSource> {
    public final AdEventSource adEventSource;

    public AdEventSourceModule(AdEventSource adEventSource) {
        this.adEventSource = adEventSource;
    }

    public AdEventSource provide() {
        return adEventSource;
    }

    @Override
    public AdEventSource get() {
        return provide();
    }
}
