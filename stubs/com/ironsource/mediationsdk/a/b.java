// Stand-in for the ironSource mediation SDK, an ad service that no registry serves here: an event receiver, which keeps the events it gets, in order.
package com.ironsource.mediationsdk.a;

import com.ironsource.mediationsdk.adunit.a.a;

import java.util.ArrayList;
import java.util.List;

public class b {
    public final List<a> events = new ArrayList<>();

    public void b(a event) {
        events.add(event);
    }
}
