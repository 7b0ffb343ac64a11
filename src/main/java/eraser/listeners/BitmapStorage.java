/*
 * Converts bitmaps to and from a raw byte layout and keeps those bytes in the app's private files,
 * with helpers for naming undo files, deleting files and checking free space. bitmapToBytes and
 * bytesToBitmap share one format: an 8 byte header holding width then height, then four bytes per
 * pixel in A, R, G, B order. Each method catches its own exceptions and reports failure as null or
 * false, or as Long.MAX_VALUE for free space.
 */
package eraser.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.StatFs;

import java.io.FileInputStream;
import java.io.FileOutputStream;

public final class BitmapStorage
{
    /**
     * Returns free space under the app's files directory in kilobytes, as available blocks times
     * block size divided by 1024; for example 1000 blocks of 4096 bytes give 4000. If the lookup
     * throws, the starting value Long.MAX_VALUE is returned, so a failed check reads as unlimited
     * space rather than as an error.
     */
    public static long getAvailableKiloBytes(Context _context)
    {
        long bytesAvailable = Long.MAX_VALUE;

        try
        {
            String appFilesDir = _context.getFilesDir().getAbsolutePath();
            StatFs stat = new StatFs(appFilesDir);
            // The cast to long happens before the multiply, so a large disk does not overflow int.
            bytesAvailable = (long) stat.getAvailableBlocks() *
                    stat.getBlockSize() / 1024L;

            new StringBuilder("getAvailableKiloBytesInAppDir : ").append(appFilesDir).append(" : ").append(bytesAvailable);

        } catch (Exception ex){}

        return bytesAvailable;
    }

    /**
     * Inverse of bitmapToBytes: returns null for null input, for input shorter than the 8 header
     * bytes, or for a length that does not match the header's dimensions.
     */
    public static Bitmap bytesToBitmap (byte[] bytes)
    {
        if (bytes == null || bytes.length < 8)
        {
            return null;
        }

        long time = System.currentTimeMillis();
        // Header: width and height, then one ARGB value per pixel, all big endian.
        int width = (bytes[0] << 24) & 0xFF000000 | (bytes[1] << 16) & 0x00FF0000 | (bytes[2] << 8) & 0x0000FF00 | bytes[3] & 0x000000FF;
        int height = (bytes[4] << 24) & 0xFF000000 | (bytes[5] << 16) & 0x00FF0000 | (bytes[6] << 8) & 0x0000FF00 | bytes[7] & 0x000000FF;

        int size = width * height;

        // The length must be 8 header bytes plus 4 per pixel; a 3 by 2 image needs 4 * (2 + 6) =
        // 32 bytes. Any other length returns null before a bitmap is made.
        if (bytes.length != 4 * (2 + size))
        {
            return null;
        }

        int[] pixels = new int[size];
        for (int i = 0; i < size; i++)
        {
            // Each mask removes the sign extension a negative byte gets when shifted, so an alpha
            // byte of 0xFF gives 0xFF000000 and not all ones.
            pixels[i] = (bytes[(i * 4) + 8 + 3] & 0x000000FF) | ((bytes[(i * 4) + 8 + 0] << 24) & 0xFF000000) | ((bytes[(i * 4) + 8 + 1] << 16) & 0x00FF0000) | ((bytes[(i * 4) + 8 + 2] << 8) & 0x0000FF00);
        }

        // ARGB_8888 stores four bytes per pixel, matching the stored layout; setPixels reads the
        // array as rows of width ints.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

        new StringBuilder("Byte >> Bitmap : ").append(System.currentTimeMillis() - time).append(", size : ").append(size);

        return bitmap;
    }

    /**
     * Names differ only by millisecond, so two calls within the same millisecond return the same
     * name.
     */
    public static final String createUndoFileName() { return "UndoRedo-" + System.currentTimeMillis() + ".bitmapbytes"; }

    /**
     * Returns true only when the context reports the file removed; a null context or name, a
     * missing file or an exception gives false.
     */
    public static boolean deleteFile(Context context, String name)
    {
        boolean succeed = false;
        if(context != null && name != null)
        {
            try
            {
                succeed = context.deleteFile(name);
            }
            catch (Exception e) { }
        }

        new StringBuilder("deleteFile : ").append(name).append(" : ").append(succeed);

        return succeed;
    }

    /**
     * Returns true only after the write, flush and close all succeed; the stream is closed either
     * way.
     */
    public static boolean saveBytes(Context context, String name, byte[] bytes)
    {
        if (context != null && name != null && bytes != null)
        {
            long time = System.currentTimeMillis();

            // MODE_PRIVATE replaces any existing file of that name instead of appending to it.
            try (FileOutputStream fos = context.openFileOutput(name, Context.MODE_PRIVATE))
            {
                fos.write(bytes);
                fos.flush();

                new StringBuilder("Save Byte : ").append(name).append(" : ").append(System.currentTimeMillis() - time);

                return true;
            }

            catch (Exception e) { }
        }

        return false;
    }

    /**
     * Writes the layout bytesToBitmap reads: width, height, then every pixel as four bytes. A null
     * bitmap returns null.
     */
    public static byte[] bitmapToBytes(Bitmap bitmap)
    {
        if (bitmap == null)
        {
            return null;
        }

        long time = System.currentTimeMillis();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int size = width * height;
        int[] pixels = new int[size];

        // Big endian.
        byte[] bytes = new byte[4 * (2 + size)];
        // getPixels gives one ARGB int per pixel, row by row, which the loop below splits into
        // four bytes each.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        bytes[0] = (byte) (width >> 24 & 0xFF);
        bytes[1] = (byte) (width >> 16 & 0xFF);
        bytes[2] = (byte) (width >> 8 & 0xFF);
        bytes[3] = (byte) (width & 0xFF);

        bytes[4] = (byte) (height >> 24 & 0xFF);
        bytes[5] = (byte) (height >> 16 & 0xFF);
        bytes[6] = (byte) (height >> 8 & 0xFF);
        bytes[7] = (byte) (height & 0xFF);

        for(int i = 0; i < size; i++)
        {
            bytes[(i * 4) + 8 + 0] = (byte) (pixels[i] >> 24 & 0xFF);
            bytes[(i * 4) + 8 + 1] = (byte) (pixels[i] >> 16 & 0xFF);
            bytes[(i * 4) + 8 + 2] = (byte) (pixels[i] >> 8 & 0xFF);
            bytes[(i * 4) + 8 + 3] = (byte) (pixels[i] & 0xFF);
        }

        new StringBuilder("Bitmap >> Byte : ").append(System.currentTimeMillis() - time).append(", size : ").append(size);

        return bytes;
    }

    /**
     * Sizes the array by available() and fills it with a single read call; a null context or name,
     * or an exception while opening or reading, returns null.
     */
    public static byte[] loadBytes(Context context, String name)
    {
        if(context != null && name != null)
        {
            long time = System.currentTimeMillis();
            try
            {
                FileInputStream fis = context.openFileInput(name);
                byte[] bytes = new byte[fis.available()];

                fis.read(bytes);
                fis.close();

                new StringBuilder("Get Byte : ").append(System.currentTimeMillis() - time);

                return bytes;
            }
            catch (Exception e) { }
        }

        return null;
    }
}
