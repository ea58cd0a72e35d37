package app.ads.client;

public final class AdTypeCode {
    // Known numbers 0 to 5 give the code number + 1; any other number gives 0.
    public static int fromNumber(int number) {
        return number >= 0 && number <= 5 ? number + 1 : 0;
    }
}
