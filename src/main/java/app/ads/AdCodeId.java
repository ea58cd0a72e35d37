/*
 * Holds each ad network's key in id. Only PGL also carries codeIds, and NativeAdManager picks one
 * of them at random for each native ad request.
 */
package app.ads;

public enum AdCodeId {
    FRY("YOUR_FLURRY_API_KEY"),
    IRS("YOUR_IRONSOURCE_APP_KEY"),
    PGL("YOUR_PANGLE_APP_ID", "YOUR_PANGLE_NATIVE_CODE_ID_1", "YOUR_PANGLE_NATIVE_CODE_ID_2");

    public final String[] codeIds;
    public final String id;

    AdCodeId(String id) {
        this.id = id;
        // For FRY and IRS codeIds stays null, so code that reads codeIds from those constants
        // needs a null check.
        this.codeIds = null;
    }

    AdCodeId(String id, String... codeIds) {
        this.id = id;
        this.codeIds = codeIds;
    }
}
