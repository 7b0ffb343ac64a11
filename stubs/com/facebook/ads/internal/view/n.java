// Stand-in for the Facebook ad SDK's interstitial video view and its parts: compile-only, plays nothing.
package com.facebook.ads.internal.view;

import android.app.Activity;

import com.facebook.ads.b.A.a_2.a_3;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class n {
    public final Client a_5 = new Client();
    public final Toggle b = new Toggle();

    public static Toggle a(n view) {
        return null;
    }

    public static void a(n view, boolean stopped) {
    }

    public static boolean b(n view) {
        return false;
    }

    public static void b(n view, boolean started) {
    }

    public static Player c(n view) {
        return null;
    }

    public static Activity d(n view) {
        return null;
    }

    public static AtomicBoolean e(n view) {
        return null;
    }

    public static AtomicInteger f(n view) {
        return null;
    }

    public static void g(n view) {
    }

    public static Logger h(n view) {
        return null;
    }

    public static Tracker i(n view) {
        return null;
    }

    public static Data j(n view) {
        return null;
    }

    public static boolean k(n view) {
        return false;
    }

    public a_3 getAudienceNetworkListener() {
        return null;
    }

    public void a(Map<String, String> payload) {
    }

    /** A video player; nothing plays. */
    public static class Player {
        public void a(com.facebook.ads.internal.view.i$a.a_2 startedBy) {
        }

        public void a(boolean play) {
        }

        public void e() {
        }

        public void j() {
        }

        public int i() {
            return 0;
        }

        public boolean k() {
            return false;
        }

        public boolean l() {
            return false;
        }

        public com.facebook.ads.internal.view.i.d$i getState() {
            return null;
        }

        public int getCurrentPositionInMillis() {
            return 0;
        }

        public int getDuration() {
            return 0;
        }
    }

    /** An on/off state with its actions; always off. */
    public static class Toggle {
        public boolean a() {
            return false;
        }

        public void a(boolean on) {
        }

        public void b() {
        }

        public boolean c() {
            return false;
        }
    }

    /** An event logger; logs nothing. */
    public static class Logger {
        public void a() {
        }

        public void a(Map<String, String> payload) {
        }
    }

    /** An impression tracker; never marked. */
    public static class Tracker {
        public boolean b() {
            return false;
        }

        public void a() {
        }

        public Map<String, String> e() {
            return null;
        }
    }

    /** The ad's data; empty. */
    public static class Data {
        public String a() {
            return null;
        }

        public String c() {
            return null;
        }

        public String d() {
            return null;
        }

        public boolean l() {
            return false;
        }
    }

    /** A network client; sends nothing. */
    public static class Client {
        public void a(String url, Map<String, String> payload) {
        }
    }
}
