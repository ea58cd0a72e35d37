// Stand-in for the ironSource mediation SDK, an ad service that no registry serves here: one of the reporter's event helpers.
package com.ironsource.mediationsdk.adunit.b;

public class g {
    public final d reporter;

    public g(d reporter) {
        this.reporter = reporter;
    }
}
