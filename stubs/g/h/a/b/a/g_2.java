// Stand-in for Universal Image Loader's QueueProcessingType (obfuscated name).
package g.h.a.b.a;

public enum g_2 {
    LIFO
}
