/* The native library "eraser": the auto eraser's flood fill and the three feather passes.
 * Pixels are non-premultiplied ARGB ints (0xAARRGGBB); a pixel with alpha 0 is erased. */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>

#define A(p) ((uint32_t) (p) >> 24)
#define CH(p, s) (((uint32_t) (p) >> (s)) & 0xFF)

/* 1 if p is visible and each of R, G, B is within thr of the seed colour s. */
static int near_seed(jint p, jint s, int thr)
{
    return A(p) != 0 && abs((int) CH(p, 16) - (int) CH(s, 16)) <= thr
            && abs((int) CH(p, 8) - (int) CH(s, 8)) <= thr
            && abs((int) CH(p, 0) - (int) CH(s, 0)) <= thr;
}

/* Erases (sets to 0) the 4-connected region of pixels near the seed's colour, in place. */
JNIEXPORT void JNICALL Java_com_ixdator_android_eraser_EraserActivity_nativeFloodFill(JNIEnv *env, jobject thiz,
        jintArray pixels, jint width, jint height, jint seedIndex, jint threshold)
{
    jint *px = (*env)->GetIntArrayElements(env, pixels, NULL);
    int *stack = malloc(sizeof(int) * (size_t) width * height);
    if (px == NULL || stack == NULL) {
        free(stack);
        if (px != NULL)
            (*env)->ReleaseIntArrayElements(env, pixels, px, JNI_ABORT);
        return;
    }
    jint seed = px[seedIndex];
    int n = 0;
    /* a pixel is cleared when it is pushed, so it is never pushed twice */
    stack[n++] = seedIndex;
    px[seedIndex] = 0;
    while (n > 0) {
        int i = stack[--n];
        int x = i % width, y = i / width;
        int next[4] = { x > 0 ? i - 1 : -1, x < width - 1 ? i + 1 : -1,
                        y > 0 ? i - width : -1, y < height - 1 ? i + width : -1 };
        for (int k = 0; k < 4; k++) {
            if (next[k] >= 0 && near_seed(px[next[k]], seed, threshold)) {
                px[next[k]] = 0;
                stack[n++] = next[k];
            }
        }
    }
    free(stack);
    (*env)->ReleaseIntArrayElements(env, pixels, px, 0);
}

/* Alpha of the pixel at (x, y); outside the image counts as fully visible. */
static int alpha_at(const jint *in, int w, int h, int x, int y)
{
    return x < 0 || y < 0 || x >= w || y >= h ? 255 : (int) A(in[y * w + x]);
}

/* The three passes read only in and write every pixel of out. */
static void remove_spike(const jint *in, jint *out, int w, int h)
{
    for (int y = 0; y < h; y++)
        for (int x = 0; x < w; x++) {
            jint p = in[y * w + x];
            int n = 0;
            for (int dy = -1; dy <= 1; dy++)
                for (int dx = -1; dx <= 1; dx++)
                    if ((dx || dy) && alpha_at(in, w, h, x + dx, y + dy) != 0)
                        n++;
            /* a visible pixel with fewer than 3 visible neighbours is a dot, thin line or spike */
            out[y * w + x] = A(p) != 0 && n < 3 ? 0 : p;
        }
}

static void clip_1px(const jint *in, jint *out, int w, int h)
{
    for (int y = 0; y < h; y++)
        for (int x = 0; x < w; x++) {
            jint p = in[y * w + x];
            int edge = alpha_at(in, w, h, x - 1, y) == 0 || alpha_at(in, w, h, x + 1, y) == 0
                    || alpha_at(in, w, h, x, y - 1) == 0 || alpha_at(in, w, h, x, y + 1) == 0;
            out[y * w + x] = A(p) != 0 && edge ? 0 : p;
        }
}

static void smooth(const jint *in, jint *out, int w, int h)
{
    for (int y = 0; y < h; y++)
        for (int x = 0; x < w; x++) {
            jint p = in[y * w + x];
            int s = 0;
            for (int dy = -1; dy <= 1; dy++)
                for (int dx = -1; dx <= 1; dx++)
                    s += alpha_at(in, w, h, x + dx, y + dy);
            int a = (s + 4) / 9;
            /* alpha is only lowered, to the 3x3 mean; RGB is kept */
            if (A(p) == 0 || a >= (int) A(p))
                out[y * w + x] = p;
            else
                out[y * w + x] = a == 0 ? 0 : (jint) (((uint32_t) a << 24) | ((uint32_t) p & 0x00FFFFFF));
        }
}

static void run_pass(JNIEnv *env, jintArray pixels, jintArray output, jint width, jint height,
        void (*pass)(const jint *, jint *, int, int))
{
    jint *in = (*env)->GetIntArrayElements(env, pixels, NULL);
    jint *out = in == NULL ? NULL : (*env)->GetIntArrayElements(env, output, NULL);
    if (out != NULL) {
        pass(in, out, width, height);
        (*env)->ReleaseIntArrayElements(env, output, out, 0);
    }
    if (in != NULL)
        (*env)->ReleaseIntArrayElements(env, pixels, in, JNI_ABORT);
}

JNIEXPORT void JNICALL Java_com_ixdator_android_eraser_FeatherActivity_nativeRemoveSpike(JNIEnv *env, jobject thiz,
        jintArray pixels, jintArray output, jint width, jint height)
{
    run_pass(env, pixels, output, width, height, remove_spike);
}

JNIEXPORT void JNICALL Java_com_ixdator_android_eraser_FeatherActivity_nativeClip1Px(JNIEnv *env, jobject thiz,
        jintArray pixels, jintArray output, jint width, jint height)
{
    run_pass(env, pixels, output, width, height, clip_1px);
}

JNIEXPORT void JNICALL Java_com_ixdator_android_eraser_FeatherActivity_nativeSmooth(JNIEnv *env, jobject thiz,
        jintArray pixels, jintArray output, jint width, jint height)
{
    run_pass(env, pixels, output, width, height, smooth);
}
