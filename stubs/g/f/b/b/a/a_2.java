// Stand-in for the Google Mobile Ads SDK's ad listener (obfuscated name): every event is a no-op.
package g.f.b.b.a;

public class a_2 {
    /** The ad was closed. */
    public void a() {
    }

    /** The ad failed to load with the given error code (3: no fill). */
    public void a(int errorCode) {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }

    /** Reports a no-fill failure to the listener the given source holds when the main looper runs it. */
    public static void noFill(final java.util.function.Supplier<a_2> listener) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                a_2 current = listener.get();
                if (current != null) {
                    current.a(3);
                }
            }
        });
    }
}
