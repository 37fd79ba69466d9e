/*
 * Fetches an icon image from url through qp.b and reads the whole response into memory. It
 * measures the image bounds first, then decodes it with a sample size that brings it near 44dp.
 * The bitmap is stored in cache.bitmaps under cacheKey. Any exception is logged through v.b, and
 * every stream is closed in finally by f.b.
 */
package com.ss.android.socialbase.appdownloader.notify;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bytedance.sdk.component.utils.v;
import com.ss.android.socialbase.downloader.downloader.qp;
import com.ss.android.socialbase.downloader.jc.f;
import com.ss.android.socialbase.downloader.k.k;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public final class IconLoadTask implements Runnable {
   public final IconCache cache;
   public final int cacheKey;
   public final String url;

   public IconLoadTask(IconCache cache, String url, int cacheKey) {
      this.cache = cache;
      this.url = url;
      this.cacheKey = cacheKey;
   }

   @Override
   public final void run() {
      InputStream input = null;
      ByteArrayOutputStream buffer = null;
      ByteArrayInputStream boundsInput = null;
      ByteArrayInputStream decodeInput = null;

      try {
         k connection = qp.b(true, 0, this.url, null);
         // With no connection the task ends without touching the cache.
         if (connection == null) {
            return;
         }

         input = connection.b();
         buffer = new ByteArrayOutputStream();
         byte[] chunk = new byte[1024];

         // Reading stops only at end of stream (read returns -1), so the full body is buffered.
         while(true) {
            int read = input.read(chunk);
            if (read < 0) {
               break;
            }

            buffer.write(chunk, 0, read);
         }

         buffer.flush();
         // Two separate streams are built because the bounds pass consumes its stream before the
         // real decode.
         boundsInput = new ByteArrayInputStream(buffer.toByteArray());
         decodeInput = new ByteArrayInputStream(buffer.toByteArray());

         BitmapFactory.Options options = new BitmapFactory.Options();
         options.inJustDecodeBounds = true;
         BitmapFactory.decodeStream(boundsInput, null, options);
         // downsample the icon to roughly 44dp
         int targetSize = (int)(44.0F * qp.nt().getResources().getDisplayMetrics().density + 0.5F);
         int sampleSize;
         if (options.outWidth > targetSize || options.outHeight > targetSize) {
            // Uses the smaller ratio so neither side ends up much below target, e.g. 512x256 at
            // target 88 gives min(round(5.82)=6, round(2.91)=3) = 3. Images within the target, or
            // with unknown bounds of -1, keep a sample size of 1.
            sampleSize = Math.min(Math.round((float)options.outWidth / (float)targetSize), Math.round((float)options.outHeight / (float)targetSize));
         } else {
            sampleSize = 1;
         }

         options.inSampleSize = sampleSize;
         options.inJustDecodeBounds = false;
         Bitmap bitmap = BitmapFactory.decodeStream(decodeInput, null, options);
         // The decode result is stored as returned, without a null check.
         this.cache.bitmaps.put(this.cacheKey, bitmap);
      } catch (Exception e) {
         v.b(e);
      } finally {
         f.b(input, buffer, boundsInput, decodeInput);
      }
   }
}
