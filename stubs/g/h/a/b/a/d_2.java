// Stand-in for Universal Image Loader's ImageScaleType (obfuscated name).
package g.h.a.b.a;

public enum d_2 {
    EXACTLY_STRETCHED
}
