package lanberix.pims.com.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

object BitMapUtil {
    /**
     * Decodes the picture at uri, scaled down by a power of two until it fits maxWidth x maxHeight.
     * Returns null when uri is null or the picture cannot be read or decoded.
     */
    fun decodeUri(context: Context, uri: Uri?, maxWidth: Int, maxHeight: Int): Bitmap? {
        if (uri == null) return null
        return try {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
            var sampleSize = 1
            while ((options.outWidth + sampleSize - 1) / sampleSize > maxWidth || (options.outHeight + sampleSize - 1) / sampleSize > maxHeight) {
                sampleSize *= 2
            }
            options.inJustDecodeBounds = false
            options.inSampleSize = sampleSize
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        } catch (e: Exception) {
            null
        }
    }
}
