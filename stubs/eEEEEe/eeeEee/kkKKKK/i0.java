// Stand-in for the Flurry analytics SDK, which no registry serves under the internal names that the
// app calls: a config fetcher.
package eEEEEe.eeeEee.kkKKKK;

public abstract class i0 {
    public void eEEEEe(Runnable task) {
        task.run();
    }

    public abstract void kkKKKK();
}
