/*
 * Empty marker type. NativeAdManager casts whatever it receives to NativeAdListener before calling
 * it.
 */
package app.ads;

public interface AdLoadCallback {
}
