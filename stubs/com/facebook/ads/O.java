// Stand-in for the Facebook ad SDK's native ad base: plain, no ad loads.
package com.facebook.ads;

public class O implements a_2 {
    private final Controller controller = new Controller();

    public Controller b() {
        return controller;
    }

    /** The ad's media controller; nothing is shown, so it does nothing. */
    public static class Controller {
        public void a(boolean visible, boolean fromUser) {
        }
    }
}
