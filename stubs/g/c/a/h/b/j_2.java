// Stand-in for the image-loading library's load target type (obfuscated name); the loader passes null.
package g.c.a.h.b;

public interface j_2<R> {
}
