// Stand-in for the rate-us dialog's listener for the rate button.
package c.a.a;

public interface c_2 {
    void a(int which);
}
