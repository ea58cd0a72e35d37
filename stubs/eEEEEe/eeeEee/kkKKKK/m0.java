// Stand-in for the Flurry analytics SDK, which no registry serves under the internal names that the
// app calls: the agent that a fetcher reports to; the stand-in's fetcher needs nothing of it.
package eEEEEe.eeeEee.kkKKKK;

public class m0 {
}
