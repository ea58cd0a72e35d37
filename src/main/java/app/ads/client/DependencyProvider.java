package app.ads.client;

public interface DependencyProvider<T> {
    T get();
}
