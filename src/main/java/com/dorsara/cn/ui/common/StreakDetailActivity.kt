/*
 * Every value on the page is read again in onResume, so it is current whenever the activity
 * returns to the front. Sharing runs in steps. onRetryClick makes sure the share texts for the
 * current course are cached. addShareCards then lays out two cards; once they are laid out, it
 * saves one as an image and hands the other to ShareDialog. The dialog's save action writes a
 * capture of a card to DCIM once permission is granted. The dialog is kept in shareDialog so that
 * both the save action and onDestroy can dismiss it.
 */
package com.dorsara.cn.ui.common

import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.callbacks.StreakDetailBackClickListener
import app.callbacks.StreakDetailClickListener
import app.callbacks.StreakDetailItemClickListener
import app.databinding.StreakDetailBinding
import app.dialog.ShieldIntroDialog
import app.image2.BitmapUtils
import app.kp.UserDataRepository
import app.util.ActivityNavigator
import app.util.CourseManager
import app.util.NetworkChecker
import app.util.PermissionHelper
import app.util.RewardTable
import app.util.ShareCache
import app.util.StreakGuardManager
import app.util2.addOnGlobalLayoutOnce
import app.util2.hide
import app.util2.show
import app.util2.showToastRes
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import com.dorsara.cn.ui.home.CalendarActivity
import java.util.UUID
import share.ShareDialog
import share.StreakShareCard

/**
 * The streak page that the home tab's streak button opens: the current streak and the next
 * streak reward, today's XP and the shields held; it opens the calendar, the shield help and a
 * streak share card.
 */
class StreakDetailActivity : MainActivity() {
    lateinit var binding: StreakDetailBinding
    /**
     * Null until the first share; each share replaces it with a new dialog.
     */
    var shareDialog: ShareDialog? = null
    private val repo = UserDataRepository()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_streak_detail)
        binding.header.setOnBackClickListener(StreakDetailClickListener(this))
        binding.shareBtn.setOnClickListener(StreakDetailBackClickListener(this))
        binding.calendarBtn.setOnClickListener {
            ActivityNavigator.startActivityWithParams(CalendarActivity::class.java)
        }
        binding.sheildDelegate.setOnClickListener {
            ShieldIntroDialog.Factory().create(this)?.show()
        }
    }

    override fun onResume() {
        super.onResume()
        // Rebinding here rather than in onCreate refreshes the streak, XP and shield count after
        // any return to this page.
        bindStreak()
    }

    override fun onDestroy() {
        super.onDestroy()
        shareDialog?.dismiss()
    }

    private fun bindStreak() {
        val streakDay = repo.getStreakDay()
        val goal = repo.getDailyGoal()
        // Whether today counts toward the streak picks the fire icon (lit or gray) and the status
        // text.
        val hit = goal.isHitStreak()
        binding.streakTitle.text = "$streakDay ${getString(R.string.days)}"
        binding.streakFireIcon.setImageResource(if (hit) R.drawable.ic_streak_fire else R.drawable.ic_streak_fire_gray)
        binding.curDailyState.text = getString(if (hit) R.string.streak_done else R.string.streak_hit_moti)
        binding.todayEarnedXp.text = String.format(getString(R.string.xp_today), goal.curXp.toString())

        // The tier the streak is heading for, or the one reached today.
        val reward = RewardTable.findStreakRewardAtOrBelow(streakDay)
        binding.curStreakDayProgressTitle.text = "$streakDay/${reward.request}"
        binding.streakDaysProgress.setProgress(streakDay, reward.request)
        // With streakDay 5 and a request of 7, the title reads "5/7" and leftDays is 2, so
        // streak_ms gets "2 " and the reward. A request of 6 gives 1 and the one-day text. A
        // request of 5 or less gives 0 or below and the reached-today text.
        val leftDays = reward.request - streakDay
        binding.streakRewardContent.text = when {
            leftDays <= 0 -> getString(R.string.streak_ms_today)
            leftDays == 1 -> String.format(getString(R.string.streak_ms_1day), " ${reward.reward} ")
            else -> String.format(getString(R.string.streak_ms), "$leftDays ", " ${reward.reward} ")
        }
        binding.sheildInfo.text = String.format(getString(R.string.shield_on), StreakGuardManager.getSheidNum().toString(), "2")
    }

    // Lays out an off-screen card for the saved image and a preview card for the share dialog.
    private fun addShareCards() {
        val card = StreakShareCard(this)
        card.layoutParams = LinearLayout.LayoutParams(1082, LinearLayout.LayoutParams.WRAP_CONTENT)
        // INVISIBLE rather than GONE, so both cards are still measured and laid out, which
        // saveImage needs.
        card.visibility = View.INVISIBLE
        card.binding.shareLayout.show()
        val preview = StreakShareCard(this)
        preview.layoutParams = LinearLayout.LayoutParams(1082, LinearLayout.LayoutParams.WRAP_CONTENT)
        preview.visibility = View.INVISIBLE
        preview.binding.shareLayout.hide()
        // Clearing the container first keeps repeated share taps from stacking cards.
        binding.mainContainer.removeAllViews()
        binding.mainContainer.addView(card)
        binding.mainContainer.addView(preview)
        // Runs once, after the cards have their size, so the saved image and the preview have real
        // dimensions.
        binding.mainContainer.addOnGlobalLayoutOnce {
            card.saveImage()
            shareDialog = ShareDialog.ShareDialogBuilder(this, preview, StreakDetailItemClickListener(this, card)).createDialog()
            // The layout pass can finish after the user has left, so the dialog is only shown
            // while the activity is not finishing.
            if (!isFinishing) {
                shareDialog?.show()
            }
        }
    }

    object ShareDialogAction {
        /** Saves the card to the gallery once the storage permission is granted. */
        @JvmStatic
        fun handleSaveClick(activity: StreakDetailActivity, card: StreakShareCard, view: View) {
            activity.requestPermissionsWithListener(object : PermissionHelper.OnActionListener {
                override fun onAction() {
                    val bitmap = card.captureBitmap()
                    // A null capture skips the file and the toast, but the dialog is still
                    // dismissed below.
                    if (bitmap != null) {
                        // A random UUID name keeps each save from overwriting an earlier image.
                        val file = "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath}/${UUID.randomUUID()}.jpeg"
                        BitmapUtils.saveToFile(bitmap, file)
                        activity.showToastRes(R.string.save_succ, true)
                    }
                    activity.shareDialog?.dismiss()
                }
            }, PermissionHelper.WRITE_EXTERNAL_PERMISSIONS)
        }
    }

    companion object {
        /** The share button: loads the share texts first when none are cached, then shows the cards. */
        @JvmStatic
        fun onRetryClick(activity: StreakDetailActivity, view: View) {
            // The cache is keyed by the current course, so switching course needs a fresh load.
            if (ShareCache.hasCache(CourseManager.getCurrentCourseId())) {
                activity.addShareCards()
            } else if (!NetworkChecker.isConnected(activity)) {
                activity.showToastRes(R.string.error_network)
            } else {
                // The callback's flag tells whether the load succeeded; only on success are the
                // cards built.
                ShareCache.loadShareContent(activity.coroutineScope, CourseManager.getCurrentCourseId()) {
                    if (it) activity.addShareCards() else activity.showToastRes(R.string.err_and_try)
                }
            }
        }

        @JvmStatic
        fun onCloseClick(activity: StreakDetailActivity, view: View) {
            ActivityNavigator.finishActivities(StreakDetailActivity::class.java)
        }
    }
}
