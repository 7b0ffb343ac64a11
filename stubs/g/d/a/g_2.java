// Stand-in for the colour picker's selection listener (obfuscated name).
package g.d.a;

public interface g_2 {
    void a(int color);
}
