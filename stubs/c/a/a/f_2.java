// Stand-in for the rate-us dialog's listener for the later button.
package c.a.a;

public interface f_2 {
    void b(int which);
}
