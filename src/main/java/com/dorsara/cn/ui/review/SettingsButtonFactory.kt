/*
 * Builds the tinted settings button for a flashcard activity's header. A click on it opens a
 * result dialog whose code depends on the current item and a version check.
 */
package com.dorsara.cn.ui.review

import android.view.View
import app.ui.widget.HeaderBarButton
import app.util.PlaybackHelper
import com.dorsara.cn.R

class SettingsButtonFactory(private val activity: FlashCardActivity) : () -> HeaderBarButton {
    override fun invoke(): HeaderBarButton {
        val res = HeaderBarButton(activity)
        res.setImageResource(R.drawable.ic_settings)
        res.setIconTint(R.color.colorSecondaryWhite, false)
        // The click callback hands the clicked view on, but onSettingsClick reads only the
        // activity.
        res.setOnClickCallback { onSettingsClick(activity, it) }
        return res
    }

    companion object {
        fun onSettingsClick(activity: FlashCardActivity, view: View) {
            // the dialog shown depends on the current item's type and the helper's check
            val item = activity.currentItem
            // A null current item takes the else branch. Type 1 items get 27 or 25 and all others
            // get 3 or 1; a true check from isAtLeastMarshmallow picks the first code of each
            // pair.
            if (item != null && item.type == 1) {
                if (PlaybackHelper.isAtLeastMarshmallow()) {
                    activity.showResultDialog(27)
                } else {
                    activity.showResultDialog(25)
                }
            } else {
                if (PlaybackHelper.isAtLeastMarshmallow()) {
                    activity.showResultDialog(3)
                } else {
                    activity.showResultDialog(1)
                }
            }
        }
    }
}
