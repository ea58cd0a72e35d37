package app.ads.client;

public final class AdResponseModule implements DependencyProvider<AdResponse> {
    public final AdResponse adResponse;

    public AdResponseModule(AdResponse adResponse) {
        this.adResponse = adResponse;
    }

    public AdResponse provide() {
        return adResponse;
    }

    @Override
    public AdResponse get() {
        return provide();
    }
}
