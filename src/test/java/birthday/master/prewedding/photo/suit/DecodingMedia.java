package birthday.master.prewedding.photo.suit;

import android.provider.MediaStore;

import org.robolectric.annotation.Implements;

/**
 * Lets MediaStore decode the picked file itself (robolectric.properties names it for every test); Robolectric's own
 * shadow returns a blank 100 x 100 bitmap.
 */
@Implements(MediaStore.Images.Media.class)
public class DecodingMedia {
}
