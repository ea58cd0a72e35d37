package app.ads.client;

/**
 * The extensions that a parse may meet; the messages here declare none.
 */
public final class ExtensionLookup {
}
