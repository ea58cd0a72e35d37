// Stand-in for the Flurry analytics SDK, which no registry serves under the internal names that the
// app calls: the task that runs a fetcher's fetch.
package eEEEEe.eeeEee.kkKKKK;

public class h0 implements Runnable {
    public final i0 fetcher;

    public h0(i0 fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public void run() {
        fetcher.kkKKKK();
    }
}
