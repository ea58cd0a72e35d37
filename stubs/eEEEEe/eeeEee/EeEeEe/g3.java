// Stand-in for the Flurry analytics SDK, which no registry serves under the internal names that the
// app calls: a config listener.
package eEEEEe.eeeEee.EeEeEe;

public interface g3 {
    // activation done; true when the values came from the cache
    void eEEEEe(boolean fromCache);

    // fetch succeeded
    void kkKKKK();

    // fetch brought no change
    void zzZZZZ();

    // fetch failed; true while it is retried
    void EeEeEe(boolean retrying);
}
