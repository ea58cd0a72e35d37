// Stand-in for the Flurry analytics SDK, which no registry serves under the internal names that the
// app calls: the config keys.
package eEEEEe.eeeEee.kkKKKK;

public enum o0 {
    EeEeEe_5
}
