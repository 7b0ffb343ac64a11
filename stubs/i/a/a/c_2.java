// Stand-in for the tab-selection listener of an obfuscated tab library: nothing calls it.
package i.a.a;

public interface c_2 {
    void a(b_2 tab);

    void b(b_2 tab);

    void c(b_2 tab);
}
