// Stand-in for the image-loading library's request listener (obfuscated name): success or failure of a load.
package g.c.a.h;

import g.c.a.h.b.j_2;

public interface d_2<T, R> {
    /** The image is ready; returning true means the listener has shown it itself. */
    boolean a(R resource, T model, j_2<R> target, boolean isFromMemoryCache, boolean isFirstResource);

    /** The load failed; returning true means the listener has handled the failure itself. */
    boolean a(Exception e, T model, j_2<R> target, boolean isFirstResource);
}
