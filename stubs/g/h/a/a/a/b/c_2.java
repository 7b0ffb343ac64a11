// Stand-in for Universal Image Loader's memory cache (obfuscated name): only handed to the configuration.
package g.h.a.a.a.b;

public class c_2 {
}
