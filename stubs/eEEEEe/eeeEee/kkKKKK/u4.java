// Stand-in for the Flurry analytics SDK, which no registry serves under the internal names that the
// app calls: the observers that the data providers feed.
package eEEEEe.eeeEee.kkKKKK;

public class u4 {
    public static u4 EeEeEe;

    public final Object EeEeEe_5 = new Object();
    public final Object EeEeEe_6 = new Object();
    public final Object EeEeEe_7 = new Object();
    public final Object EeEeEe_8 = new Object();
    public final Object EeEeEe_9 = new Object();
    public final Object EeEeEe_10 = new Object();
    public final Object EeEeEe_11 = new Object();
    public final Object EeEeEe_12 = new Object();
    public final Object EeEeEe_13 = new Object();
    public final Object EeEeEe_14 = new Object();
    public final Object EeEeEe_15 = new Object();
    public final Object EeEeEe_16 = new Object();
    public final Object EeEeEe_17 = new Object();
    public final Object EeEeEe_18 = new Object();
    public final Object EeEeEe_19 = new Object();
}
