/*
 * Provides a share card view for one badge level that can be rendered to a JPEG. The constructor
 * fills in today's date, the cached avatar and the course slogans. bindBadge then adds the badge
 * name, requirement text and the badge drawn as earned. saveImage deletes any old file at the
 * fixed path, draws the view into a bitmap and writes it there, so the view must be laid out
 * first.
 */
package app.badge2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.badge.Badge
import app.databinding.SpecialBadgeShareCardBinding
import app.image2.BitmapUtils
import share.ShareCard
import app.util.CourseManager
import app.util.DateHelper
import app.util.FileUtils
import app.util.ShareCache
import app.util.StoragePaths
import com.dorsara.cn.R

class BadgeShareCardView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), ShareCard {
    val binding: SpecialBadgeShareCardBinding

    /**
     * A fixed file name, so each save replaces the previous card.
     */
    override fun getLocalFilePath(): String = StoragePaths.MEDIA_TEMP_DIR + "specific_badge.jpeg"

    override fun saveImage() {
        val localFilePath = getLocalFilePath()
        FileUtils.deleteFile(localFilePath)
        val bitmap = captureBitmap()
        if (bitmap != null) {
            BitmapUtils.saveToFile(bitmap, localFilePath)
        }
    }

    override fun captureBitmap(): Bitmap? {
        // createBitmap throws if width or height is 0, so this must run after layout.
        val bitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        this.draw(canvas)
        return bitmap
    }


    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(
            inflater, R.layout.special_badge_share_card, this, true
        )
        binding.shareDate.text =
            DateHelper.formatToday(context.getString(R.string.date_format))
        binding.avatar.loadCachedAvatar()
        // Each slogan is set only when the cache returns a non-null value; otherwise the layout's
        // own text stays.
        ShareCache.getDailySlogan(CourseManager.getCurrentCourseId())?.let { currentText ->
            binding.shareSubTitle.text = currentText
        }
        ShareCache.getAppSlogan(CourseManager.getCurrentCourseId())?.let { text ->
            binding.shareCardSubIntro.text = text
        }
    }

    private var badge: Badge? = null
    private var position: Int = 0


    fun bindBadge(badge: Badge?, position: Int) {
        this.badge = badge
        this.position = position
        // Nothing is set when the badge or its config is null. The position is used directly as
        // the level for the requirement text and the badge view.
        badge?.config?.let {
            binding.badgeName.setText(it.titleRes)
            binding.badgeRequire.text =
                it.getHighlightRequireTxt(context, position)
            this.badge?.let { current ->
                binding.badge.setBadgeLevel(
                    current, position, true
                )
            }
        }
    }
}
