package app.ads.client;

public interface DependencyFactory {
    Object get();
}
