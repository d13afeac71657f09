/*
 * Renders an inflated share-card layout into a bitmap and saves it to a fixed file in the media
 * temp directory. Through the ShareCard contract, a preview and a share action use this same
 * image. Capturing and saving both draw the view as it is currently laid out.
 */
package share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutAppRecommandShareCardBinding
import app.image2.BitmapUtils
import app.util.FileUtils
import app.util.StoragePaths
import com.dorsara.cn.AppResources

class AppRecommendShareCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr, 0), ShareCard {

    val binding: LayoutAppRecommandShareCardBinding = DataBindingUtil.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        AppResources.layout.layout_app_recommand_share_card, this, true
    )

    /**
     * Deletes the previous file before capturing, so a failed capture leaves no stale image
     * behind.
     */
    override fun saveImage() {
        val sharePath = getLocalFilePath()
        FileUtils.deleteFile(sharePath)
        val bitmap = captureBitmap()
        if (bitmap != null) {
            BitmapUtils.saveToFile(bitmap, sharePath)
        }
    }

    override fun captureBitmap(): Bitmap? {
        // The view must already be laid out, because Bitmap.createBitmap throws when the width or
        // height is zero.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        draw(canvas)
        return bitmap
    }

    override fun getLocalFilePath(): String {
        return StoragePaths.MEDIA_TEMP_DIR + "Parla_share.jpeg"
    }

}
