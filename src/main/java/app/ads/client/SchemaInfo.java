package app.ads.client;

/**
 * A message's schema: its default instance, the info string that names its fields, and the objects
 * that the info string refers to.
 */
public final class SchemaInfo {
    public final LiteMessage defaultInstance;
    public final String info;
    public final Object[] objects;

    public SchemaInfo(LiteMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
