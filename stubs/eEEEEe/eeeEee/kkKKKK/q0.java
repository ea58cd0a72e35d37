// Stand-in for the Flurry analytics SDK, which no registry serves under the internal names that the
// app calls: the config fetcher, which makes no network call and completes at once as a success.
package eEEEEe.eeeEee.kkKKKK;

public class q0 extends i0 {
    public final t0 params;
    public final l0 listener;

    public q0(t0 params, l0 listener, m0 agent, s0 section) {
        this.params = params;
        this.listener = listener;
    }

    @Override
    public void kkKKKK() {
        d1.EeEeEe(3, "ConfigFetcher", "Fetched config from " + params.EeEeEe + " (no network in the stand-in)");
        listener.EeEeEe();
    }
}
