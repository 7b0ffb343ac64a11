// Stand-in for the Facebook ad SDK's overlay view: compile-only, plays nothing.
package com.facebook.ads.internal.view;

public class o {
    public final n.Player b = new n.Player();
}
