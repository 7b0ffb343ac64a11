// Stand-in for a tab type of an obfuscated tab library: only its position getter is named.
package i.a.a;

public interface b_2 {
    int e();
}
