/*
 * compress decodes in two passes and then encodes in a loop. A bounds-only decode reads the size,
 * a sampled decode loads the reduced bitmap, and a loop re-encodes it as JPEG into memory at
 * falling quality. Only the final bytes are written. The file name comes from the current time, so
 * repeated calls create new files rather than overwriting.
 */
package com.rennedex.vellenia.widget.imageutils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.rennedex.vellenia.base.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks a picture before upload: the longer side is brought down to at most MAX_SIDE pixels by
 * power-of-two sampling, then the JPEG quality is lowered until the file is at most MAX_BYTES.
 * The result is written to a new file in MUtils' folder; the source file is left as it is.
 */
public class ImgCompUtils {

    private static final int MAX_SIDE = 1280;
    private static final int MAX_BYTES = 200 * 1024;
    /**
     * The quality loop stops at this floor, so a result can still be above MAX_BYTES; it is then
     * written as it is.
     */
    private static final int MIN_QUALITY = 10;

    /**
     * Created on the first getImgCompUtils call; the instance holds no state, so every caller
     * shares it.
     */
    private static ImgCompUtils mImgCompUtils;

    public static ImgCompUtils getImgCompUtils() {
        if (mImgCompUtils == null) {
            synchronized (ImgCompUtils.class) {
                if (mImgCompUtils == null) {
                    mImgCompUtils = new ImgCompUtils();
                }
            }
        }
        return mImgCompUtils;
    }

    /**
     * Path of the compressed JPEG, or null when the source cannot be decoded or the result cannot
     * be written.
     */
    public String compress(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // A bounds-only decode leaves outWidth and outHeight at -1 when the file is missing or not
        // a readable image.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sampleSize = 1;
        // Example: for a 4000x3000 photo, 4000/1 and 4000/2 are above 1280 but 4000/4 is 1000, so
        // sampleSize becomes 4 and the decode gives about 1000x750.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Example: if quality 90 gives 350 KB, the loop retries at 80, 70 and so on, stopping at
        // the first quality whose bytes fit in 200 KB, or at 10.
        int quality = 90;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > MAX_BYTES && quality > MIN_QUALITY) {
            quality -= 10;
            // reset() makes each attempt measure only its own bytes instead of appending to the
            // previous attempt.
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        // Once the bytes are in memory the bitmap is no longer needed, so its pixels are freed
        // before the file write.
        bitmap.recycle();

        File file = new File(MUtils.getMUtils().getPath(BaseApplication.getInstance()),
                "comp_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            out.writeTo(fos);
            fos.flush();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
