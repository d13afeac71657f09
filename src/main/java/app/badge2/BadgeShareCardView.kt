/*
 * Builds a shareable card that shows either several badges or a single earned badge, along with
 * the user's nickname and the course slogan. It can render itself into a bitmap and save it as a
 * JPEG under a fixed temp path. setBadges and setSingleBadge each fill the badge container and the
 * text fields, and each clears the field the other one sets. captureBitmap needs the view to be
 * laid out first, because Bitmap.createBitmap rejects a zero width or height.
 */
package app.badge2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.badge.Badge
import app.databinding.ShareCardBinding
import app.image2.BitmapUtils
import app.kp.UserDataRepository
import app.util.StoragePaths
import app.util.CourseManager
import app.util.FileUtils
import app.util.ShareCache
import com.dorsara.cn.R
import share.ShareCard
import app.util2.dpToPx
import app.util2.toHighlightedSpanned as formatHighlight
import app.util2.getColorCompat
import app.util2.hide

class BadgeShareCardView : FrameLayout, ShareCard {
    val binding: ShareCardBinding
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(
            inflater, R.layout.all_badge_share_card, this,
            true
        )
        val layoutParams = binding.bg.layoutParams as ConstraintLayout.LayoutParams

        binding.avatar.loadCachedAvatar()
    }

    override fun saveImage() {
        val path = getLocalFilePath()
        // Deletes the previous image at the fixed path first, so the path holds only this call's
        // capture.
        FileUtils.deleteFile(path)
        val bitmap = captureBitmap()
        if (bitmap != null) {
            BitmapUtils.saveToFile(bitmap, path)
        }
    }

    override fun captureBitmap(): Bitmap? {
        val w = width
        val h = height
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        // Drawing onto a canvas backed by the bitmap copies the view's current rendering into it.
        draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * The file name is constant, so every save replaces the one before it.
     */
    override fun getLocalFilePath(): String = StoragePaths.MEDIA_TEMP_DIR + "all_badge.jpeg"

    var badgeList: List<Badge> = emptyList()
    fun setBadges(bs: List<Badge>) {
        badgeList = bs
        signleBadge = null
        // A lone badge gets extra space. With one badge each item has a 100dp top margin and a
        // 120dp bottom margin. With several badges they get a 0 top margin and a 20dp bottom
        // margin.
        val marginTop = if(bs.size == 1) 100.dpToPx() else 0
        for (b in bs) {
            val item = BadgeShareItem(context).apply {
                val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                lp.topMargin = marginTop
                lp.bottomMargin = marginTop + 20.dpToPx()
                layoutParams = lp
                setBadge(b)
            }
            binding.badgeContainer.addView(item)
        }
        binding.subInfo.text = context.getString(R.string.badge_share_all)

        // Without a shareable nickname, both the name text and its background are hidden rather
        // than left empty.
        UserDataRepository().getUserInfo().shareableNickname?.let{
            binding.userName.text = it
        }?:kotlin.run {
            binding.userName.hide()
            binding.nameBg.hide()
        }
        // The slogan is set only when the cache holds one for the current course; otherwise the
        // layout keeps its own text.
        CourseManager.getCurrentCourseId().let { currentCourse ->
            ShareCache.getAppSlogan(currentCourse)?.let {
                binding.shareCardSubIntro.text = it
            }
        }
    }


    /**
     * Holds the badge from the last setSingleBadge call; setBadges resets it to null.
     */
    var signleBadge: Badge ?= null
    fun setSingleBadge(badge: Badge) {
        signleBadge = badge
        badgeList = emptyList()
        val item = BadgeShareItemV2(context).apply {
            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            lp.bottomMargin = 20.dpToPx()
            layoutParams = lp
            setBadge(badge)
        }
        binding.badgeContainer.addView(item)

        // Fills the earned-badge template with the learned language's noun, wrapped in hl tags so
        // it is drawn in the theme color.
        binding.subInfo.text = formatHighlight(
            String.format(
                context.getString(R.string.badge_share_earned),
                "<hl>${context.getString(CourseManager.getCourseInfo().learnLangNounResId)}</hl>"
            ), getColorCompat(context, R.color.colorThemePrimary_white)
        )
        UserDataRepository().getUserInfo().shareableNickname?.let{
            binding.userName.text = it
        }?:kotlin.run {
            binding.userName.hide()
            binding.nameBg.hide()
        }

        CourseManager.getCurrentCourseId().let { currentCourse ->
            ShareCache.getAppSlogan(currentCourse)?.let {
                binding.shareCardSubIntro.text = it
            }
        }
    }

}
