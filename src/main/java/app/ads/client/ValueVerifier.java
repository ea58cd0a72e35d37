package app.ads.client;

/**
 * Checks the numbers of an enum field that the schema names.
 */
public interface ValueVerifier {
}
