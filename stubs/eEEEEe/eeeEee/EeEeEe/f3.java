// Stand-in for the Flurry analytics SDK, which no registry serves under the internal names that the
// app calls: the config agent, one per process.
package eEEEEe.eeeEee.EeEeEe;

import eEEEEe.eeeEee.kkKKKK.k0;

public class f3 {
    public static f3 EeEeEe;
    public final k0 EeEeEe_5 = new k0();
}
