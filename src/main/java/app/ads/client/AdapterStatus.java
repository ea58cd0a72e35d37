package app.ads.client;

public final class AdapterStatus {
}
