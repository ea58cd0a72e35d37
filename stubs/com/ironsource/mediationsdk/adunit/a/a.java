// Stand-in for the ironSource mediation SDK, an ad service that no registry serves here: an ad-unit event.
package com.ironsource.mediationsdk.adunit.a;

import org.json.JSONObject;

public class a {
    public final int id;
    public final long time;
    public final JSONObject data;

    public a(int id, long time, JSONObject data) {
        this.id = id;
        this.time = time;
        this.data = data;
    }
}
