/*
 * Builds a milestone share card in two stages. Construction fills in the date, the cached avatar
 * and the current course's quotation. bindMilestone then supplies the milestone number, its label
 * and the course slogans. Once the card is bound and laid out, captureBitmap draws it into an ARGB
 * bitmap, and saveImage writes that bitmap to this card's own file, replacing any earlier copy.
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
import app.databinding.MillstoneShareCardBinding
import app.image2.BitmapUtils
import app.util.CourseManager
import app.util.DateHelper
import app.util.FileUtils
import app.util.ShareCache
import app.util.StoragePaths
import com.dorsara.cn.AppResources

class MilestoneShareCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr, 0), ShareCard {

    val binding: MillstoneShareCardBinding = DataBindingUtil.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        AppResources.layout.layout_millstone_share_card, this, true
    )

    private var isStreak: Boolean = false
    private var milestoneCount = 0

    init {
        binding.shareDate.text = DateHelper.formatToday(context.getString(AppResources.string.date_format))
        binding.avatar.loadCachedAvatar()

        bindTexts()
    }

    /**
     * Reads the quotation for the current course. It is applied only when the list has exactly
     * three entries (sentence, translation, author); otherwise the layout's default texts stay.
     */
    private fun bindTexts() {
        val appThemeTag = CourseManager.getCurrentCourseId()
        val wisdomList = ShareCache.getWisdomList(appThemeTag)
        if (wisdomList.size == 3){
            binding.orginalSentence.text = wisdomList[0]
            binding.sentenceTrans.text = wisdomList[1]
            binding.whoSaid.text = wisdomList[2]
        }
    }

    /**
     * Removes the old file first, so a failed capture does not leave the previous milestone image
     * in place.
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
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        this.draw(canvas)
        return bitmap
    }

    /**
     * Call this before capturing, or the count and label will not appear. For example,
     * bindMilestone(true, 30) shows "30" with the streak label, while passing false selects the
     * total label. Each slogan overwrites the layout text only when the cache returns non-null.
     */
    fun bindMilestone(isStreak: Boolean, count: Int) {
        this.isStreak = isStreak
        this.milestoneCount = count

        binding.specialDay.setContent("$count")
        binding.specialDayType.text = if (isStreak) context.getString(AppResources.string.streak) else context.getString(AppResources.string.streak_total)

        val appThemeTag = CourseManager.getCurrentCourseId()
        val dailySlogan = ShareCache.getDailySlogan(appThemeTag)
        if (dailySlogan != null)
            binding.shareSubTitle.text = dailySlogan

        val appSlogan = ShareCache.getAppSlogan(appThemeTag)
        if (appSlogan != null)
            binding.shareCardSubIntro.text = appSlogan
    }

    override fun getLocalFilePath(): String {
        return StoragePaths.MEDIA_TEMP_DIR + "Parla_milestone_share.jpeg"
    }
}
