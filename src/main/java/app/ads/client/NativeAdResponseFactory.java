package app.ads.client;

import com.google.android.gms.ads.internal.zzt;

import java.util.UUID;

import org.json.JSONObject;

/**
 * Builds a new AdResponseInfo on each get() from four injected providers. It triggers the ad-event
 * module, takes the ad response, JSON extras and format string, and tags the result with a fresh
 * random UUID. The first two providers are cast to their concrete module types, so any other
 * implementation fails at get() with a ClassCastException.
 */
public final class NativeAdResponseFactory  implements DependencyFactory {
    public final DependencyProvider<AdEventSource> adEventProvider;
    public final DependencyProvider<AdResponse> adResponseProvider;
    public final DependencyProvider<JSONObject> extrasProvider;
    public final DependencyProvider<String> formatProvider;
    
    @Override
    public final Object get() {
        ((AdEventSourceModule) this.adEventProvider).provide();
        AdResponse response = ((AdResponseModule) this.adResponseProvider).provide();
        JSONObject extras = this.extrasProvider.get();
        String format = this.formatProvider.get();
        // The comparison is exact and case-sensitive, and a null format yields false rather than
        // throwing.
        boolean isNative = "native".equals(format);
        zzt.zzc();
        // A new random id on every call, so two results never share an id even when the inputs
        // match.
        String id = UUID.randomUUID().toString();
        return new AdResponseInfo(id, response, format, extras, isNative);
    }
    
    public NativeAdResponseFactory(DependencyProvider<AdEventSource> adEventProvider, DependencyProvider<AdResponse> adResponseProvider, DependencyProvider<JSONObject> extrasProvider, DependencyProvider<String> formatProvider) {
        this.adEventProvider = adEventProvider;
        this.adResponseProvider = adResponseProvider;
        this.extrasProvider = extrasProvider;
        this.formatProvider = formatProvider;
    }
}
