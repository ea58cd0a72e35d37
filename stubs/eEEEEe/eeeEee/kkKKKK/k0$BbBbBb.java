// Stand-in for the Flurry analytics SDK, which no registry serves under the internal names that the
// app calls: the fetch state's case numbers, 1 to 4 in the state's order.
package eEEEEe.eeeEee.kkKKKK;

public class k0$BbBbBb {
    public static final int[] $SwitchMap$eEEEEe$eeeEee$kkKKKK$k0$VvVvVV_2 = {1, 2, 3, 4};
}
