// Stand-in for the ironSource mediation SDK, an ad service that no registry serves here: an ad unit's provider of extra event params.
package com.ironsource.mediationsdk.adunit.b;

import java.util.Map;

public interface c {
    Map<String, Object> a(b event);
}
