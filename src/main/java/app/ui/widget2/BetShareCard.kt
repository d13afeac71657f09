/*
 * Renders a shareable card. At construction it fills in today's date, the cached avatar, the
 * course's daily and app slogans when cached, and a formatted subtitle, and it sizes the cover to
 * the screen width. captureBitmap draws the view's current look into an ARGB_8888 bitmap.
 * saveImage writes that bitmap to one fixed temp path.
 */
package app.ui.widget2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.GamblingShareCardBinding
import app.image2.BitmapUtils
import app.util.StoragePaths
import app.util.CourseManager
import app.util.DateHelper
import app.util.FileUtils
import app.util.ShareCache
import app.util2.ViewUtils
import com.dorsara.cn.R
import share.ShareCard

class BetShareCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), ShareCard {

    val binding: GamblingShareCardBinding = DataBindingUtil.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                as LayoutInflater, R.layout.gambling_share_card, this, true
    )

    init {
        binding.shareDate.text = DateHelper.formatToday(context.getString(R.string.date_format))
        binding.avatar.loadCachedAvatar()
        // When no slogan is cached, the text from the layout stays.
        ShareCache.getDailySlogan(CourseManager.getCurrentCourseId())?.let {
            binding.shareSubTitle.text = it
        }
        binding.subtitle.text = context.getString(R.string.bet_share)
            .format("21", "15")
        (binding.cover.layoutParams as ConstraintLayout.LayoutParams).width =
            ViewUtils.getScreenSize(context).x
        ShareCache.getAppSlogan(CourseManager.getCurrentCourseId())?.let {
            binding.shareCardSubIntro.text = it
        }
    }

    override fun saveImage() {
        val path = getLocalFilePath()
        // Any earlier image at this path is removed before the new capture is written.
        FileUtils.deleteFile(path)
        captureBitmap()?.let {
            BitmapUtils.saveToFile(it, path)
        }
    }

    override fun captureBitmap(): Bitmap? {
        // The view must already be laid out: Bitmap.createBitmap throws when the width or height
        // is zero.
        val viewBmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(viewBmp)
        draw(canvas)
        return viewBmp
    }

    /**
     * The file name is fixed, so each save replaces the previous card image.
     */
    override fun getLocalFilePath(): String = StoragePaths.MEDIA_TEMP_DIR + "take_a_bet.jpeg"

}
