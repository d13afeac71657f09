package share

import android.graphics.Bitmap

/**
 * A card view that can be shared as an image: ShareDialog previews captureBitmap and shares the
 * file that saveImage last wrote at getLocalFilePath.
 */
interface ShareCard {
    fun saveImage()

    fun captureBitmap(): Bitmap?

    fun getLocalFilePath(): String
}
