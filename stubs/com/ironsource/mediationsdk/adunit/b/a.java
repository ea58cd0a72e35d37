// Stand-in for the ironSource mediation SDK, an ad service that no registry serves here: one of the reporter's event helpers.
package com.ironsource.mediationsdk.adunit.b;

public class a {
    public final d reporter;

    public a(d reporter) {
        this.reporter = reporter;
    }
}
