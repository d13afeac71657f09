/*
 * Builds a streak share card that is filled in entirely during construction: the date, current
 * streak, active-day total, cached avatar, and the course's quotation and slogans. captureBitmap
 * draws the laid-out view into a bitmap. saveImage stores it under a streak-specific file name, so
 * it does not overwrite the other cards' images.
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
import app.databinding.DailyAttendenceShareCardBinding
import app.image2.BitmapUtils
import app.kp.UserDataRepository
import app.util.CourseManager
import app.util.DateHelper
import app.util.TimeProvider
import app.util.FileUtils
import app.util.ShareCache
import app.util.StoragePaths
import com.dorsara.cn.AppResources

class StreakShareCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr, 0), ShareCard {

    val binding: DailyAttendenceShareCardBinding = DataBindingUtil.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        AppResources.layout.layout_daily_attendence_share_card, this, true
    )

    init {
        binding.shareDate.text = DateHelper.formatToday(context.getString(AppResources.string.date_format))
        val currentDate = DateHelper.formatMillis("yyyy-MM-dd", TimeProvider.getCurrentTimeMillis())
        val streakDay = UserDataRepository().getStreakDay()
        // Only the first value of the returned pair is shown, as the total number of active days.
        val lastDays = UserDataRepository().getActiveDaysAndLongestDays().first

        binding.onStreakDays.text = "$streakDay"
        binding.totalActiveDays.text = "$lastDays"
        binding.avatar.loadCachedAvatar()

        bindTexts()
    }

    /**
     * Deleting first means a failed capture leaves no earlier streak image to be shared.
     */
    override fun saveImage() {
        val sharePath = getLocalFilePath()
        FileUtils.deleteFile(sharePath)
        val bitmap = captureBitmap()
        if (bitmap != null) {
            BitmapUtils.saveToFile(bitmap, sharePath)
        }
    }

    /**
     * Requires a nonzero width and height, since Bitmap.createBitmap rejects zero sizes.
     */
    override fun captureBitmap(): Bitmap? {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        this.draw(canvas)
        return bitmap
    }

    /**
     * Public, so it can be run again to refresh the texts. The quotation is applied only when
     * exactly three entries (sentence, translation, author) are cached, and each slogan only when
     * it is non-null; otherwise the layout's text remains.
     */
    fun bindTexts() {
        val appThemeTag = CourseManager.getCurrentCourseId()
        val wisdomList = ShareCache.getWisdomList(appThemeTag)
        if (wisdomList.size == 3){
            binding.originalSentence.text = wisdomList[0]
            binding.sentenceTrans.text = wisdomList[1]
            binding.whoSaid.text = wisdomList[2]
        }

        val dailySlogan = ShareCache.getDailySlogan(appThemeTag)
        if (dailySlogan != null)
            binding.shareSubTitle.text = dailySlogan

        val appSlogan = ShareCache.getAppSlogan(appThemeTag)
        if (appSlogan != null)
            binding.shareCardSubIntro.text = appSlogan
    }


    override fun getLocalFilePath(): String {
        return StoragePaths.MEDIA_TEMP_DIR + "Parla_streak_share.jpeg"
    }

}
