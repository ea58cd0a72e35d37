// Stand-in for the Flurry analytics SDK, which no registry serves under the internal names that the
// app calls: the SDK's context.
package eEEEEe.eeeEee.kkKKKK;

import android.content.Context;

public class i {
    public static Context EeEeEe;
}
