package com.cyvevia.aon.ui.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

/**
 * BitmapUtils is a wrapper class for {@link android.graphics.BitmapFactory} and
 * {@link android.graphics.Bitmap} class in order to save the memory for Bitmap
 * loading.
 */
public class BitmapUtils {

    /**
     * Specifies whether the bitmap should be cropped or fit. A cropped bitmap
     * covers the entire display window but might be cropped on the top and the
     * bottom or the left and the right. A fit bitmap fits inside the display
     * without being cropped.
     */
    public enum ScaleMode {
        CROP, FIT
    }

    /**
     * Returns a bitmap whose size is reduced to fit the specified size.
     *
     * @param uri     image uri
     * @param reqWidth   required width for bitmap
     * @param reqHeight  required height for bitmap
     * @param scaleMode  desired scale mode for bitmap
     * @param context  activity handle
     * @return {@link Bitmap} scaled bitmap.
     */
    public static Bitmap loadBitmap(Uri uri, int reqWidth, int reqHeight, ScaleMode scaleMode, Context context) {
        // First pass reads only the dimensions, so no pixels are allocated, to choose a sample
        // size; the second pass decodes through the content resolver.
        String path = FileUtils.getPath(context, uri);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            try (ParcelFileDescriptor boundsPfd = context.getContentResolver().openFileDescriptor(uri, "r")) {
                if (boundsPfd != null) {
                    BitmapFactory.decodeFileDescriptor(boundsPfd.getFileDescriptor(), null, bounds);
                }
            } catch (IOException e) {
                return null;
            }
        }
        bounds.inJustDecodeBounds = false;
        // The sample size is derived from the bounds read above; a result below 1 is treated as 1
        // by BitmapFactory.
        bounds.inSampleSize = calculateSampleSize(
                bounds.outWidth, bounds.outHeight, reqWidth, reqHeight, scaleMode
        );

        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r")) {
            // Returns null if the descriptor cannot be opened or the decode fails.
            return pfd == null ? null : BitmapFactory.decodeFileDescriptor(pfd.getFileDescriptor(), null, bounds);
        } catch (IOException e) {
            return null;
        }
    }

     /**
      * Calculate an inSampleSize value for {@link BitmapFactory.Options} based
      * on the given scale mode.
      * 
      * @param width
      *            original bitmap width
      * @param height
      *            original bitmap height
      * @param dstW
      *            desired bitmap width
      * @param dstH
      *            desired bitmap height
      * @param mode
      *            desired scale mode for the bitmap
      * @return inSampleSize value
      */
    public static int calculateSampleSize(int width, int height, int dstW, int dstH, ScaleMode mode) {
        // Integer division, so the shrink never goes past the target. FIT divides along the side
        // that overshoots most, CROP along the other, leaving the cropped side at least as large.
        // Example: 4000x3000 to 1000x1000 gives 4 for FIT and 3 for CROP. A zero dstW or dstH
        // throws ArithmeticException.
        int sampleSize;
        if (mode == ScaleMode.FIT) {
            float dstAspect = (float)dstW / (float)dstH;
            float srcAspect = (float)width / (float)height;
            sampleSize = srcAspect > dstAspect ? width / dstW : height / dstH;
        } else {
            float dstAspect = (float)dstW / (float)dstH;
            float srcAspect = (float)width / (float)height;
            sampleSize = srcAspect > dstAspect ? height / dstH : width / dstW;
        }
        return sampleSize;
    }

    /**
     * Returns a Rect for cropping the bitmap properly based on the given scale mode.
     *
     * @param srcW      original bitmap width
     * @param srcH      original bitmap height
     * @param dstW      desired bitmap width
     * @param dstH      desired bitmap height
     * @param scaleMode desired scale mode for bitmap
     * @return {@link Rect} crop rect
     */
    public static Rect getCropRect(int srcW, int srcH, int dstW, int dstH, ScaleMode scaleMode) {
        // Centres a window of the target's aspect ratio. Example: 400x200 into 100x100 gives newW
        // 200, offset 100, rect (100,0,300,200).
        if (scaleMode == ScaleMode.CROP) {
            float srcAspect = (float)srcW / (float)srcH;
            float dstAspect = (float)dstW / (float)dstH;
            if (srcAspect > dstAspect) {
                int newW = (int)(srcH * dstAspect);
                int offset = (srcW - newW) / 2;
                return new Rect(offset, 0, newW + offset, srcH);
            } else {
                int newH = (int)(srcW / dstAspect);
                int offset = (srcH - newH) / 2;
                return new Rect(0, offset, srcW, newH + offset);
            }
        }

        return new Rect(0, 0, srcW, srcH);
    }

    /**
     * Resize and crop the bitmap based on the settings and return the new
     * bitmap.
     * 
     * @param bitmap original bitmap
     * @param dstW desired bitmap width
     * @param dstH desired bitmap height
     * @param scaleMode desired scale mode for bitmap
     * @return final bitmap
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int dstW, int dstH, ScaleMode scaleMode) {
        Rect srcRc = getCropRect(bitmap.getWidth(), bitmap.getHeight(), dstW, dstH, scaleMode);
        // In FIT mode the output bitmap takes the fitted size, not dstW by dstH, so no padding is
        // added.
        Rect dstRc = getFitRect(bitmap.getWidth(), bitmap.getHeight(), dstW, dstH, scaleMode);
        Bitmap scaledBitmap = Bitmap.createBitmap(dstRc.width(), dstRc.height(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(scaledBitmap);
        canvas.drawBitmap(bitmap, srcRc, dstRc, new Paint(Paint.FILTER_BITMAP_FLAG));
        return scaledBitmap;
    }

    /**
     * Returns a Rect for placing the bitmap properly in the canvas based on the
     * given scale mode.
     * 
     * @param srcW
     *            original bitmap width
     * @param srcH
     *            original bitmap height
     * @param dstW
     *            desired bitmap width
     * @param dstH
     *            desired bitmap height
     * @param scaleMode
     *            desired scale mode for bitmap
     * @return {@link Rect} placement rect
     */
    public static Rect getFitRect(int srcW, int srcH, int dstW, int dstH, ScaleMode scaleMode) {
        if (scaleMode == ScaleMode.FIT) {
            float srcAspect = (float)srcW / (float)srcH;
            float dstAspect = (float)dstW / (float)dstH;
            // Wider source fills the width: 400x200 into 100x100 gives 100x50.
            if (srcAspect > dstAspect) {
                return new Rect(0, 0, dstW, (int)(dstW / srcAspect));
            } else {
                return new Rect(0, 0, (int)(dstH * srcAspect), dstH);
            }
        }

        return new Rect(0, 0, dstW, dstH);
    }
}
