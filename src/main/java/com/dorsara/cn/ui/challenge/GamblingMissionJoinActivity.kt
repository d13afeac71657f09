/*
 * A screen for joining a coin bet mission. It shows the coin cost, 5, highlighted in the join and
 * not-enough-coins labels, along with three help texts built from fixed numbers. onResume shows
 * either the enabled or the disabled join button, depending on the user's coin balance. A tap on
 * the enabled button, when the network is connected, shows a spinner and calls
 * MissionViewModel.startClaimSimple. Then it either shows a retry toast or closes the screen,
 * depending on the result code.
 */
package com.dorsara.cn.ui.challenge

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.dorsara.cn.MainActivity
import com.dorsara.cn.R
import app.databinding.GamblingMissionJoinBinding
import app.util2.toHighlightedSpanned as coloredText
import app.util2.getColorCompat
import app.util2.hide
import app.util2.show
import app.util2.showToastRes
import app.mission.MissionViewModel
import app.kp.UserDataRepository
import app.util.ActivityNavigator

class GamblingMissionJoinActivity : MainActivity() {

    /**
     * Nullable, assigned in onCreate; onResume reaches it through safe calls.
     */
    var binding: GamblingMissionJoinBinding? = null

    /**
     * Created lazily on first use and scoped to this activity by the viewModels delegate.
     */
    val viewModel by viewModels<MissionViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_gambling_mission_join)
        binding?.run {
            header.setBackListener {
                ActivityNavigator.finishActivities(this@GamblingMissionJoinActivity.javaClass)
            }

            // The 5 sits inside hl tags and is coloured yellow by coloredText. Two non-breaking
            // spaces keep it on the same line as the label.
            coinButtonInfoText.text = "<hl>5</hl>\u00a0\u00a0${getString(R.string.btn_bet_join)}".coloredText(
                getColorCompat(this@GamblingMissionJoinActivity, R.color.colorYellowHolo)
            )

            disableText.text = "<hl>5</hl>\u00a0\u00a0${getString(R.string.lackcoins)}".coloredText(
                getColorCompat(this@GamblingMissionJoinActivity, R.color.colorYellowHolo)
            )

            enableButton.setOnClickListener {
                // If checkNetworkConnected returns false, this listener does nothing further.
                if (checkNetworkConnected()) {
                    joinProgress.show()
                    // The callback hides the spinner for every result. Code 4 shows err_and_try,
                    // code 5 closes the screen, and any other code only hides the spinner.
                    viewModel.startClaimSimple(this@GamblingMissionJoinActivity) {
                        joinProgress.hide()
                        when (it) {
                            4 -> this@GamblingMissionJoinActivity.showToastRes(R.string.err_and_try)
                            5 -> {
                                ActivityNavigator.finishActivities(this@GamblingMissionJoinActivity.javaClass)
                            }
                        }
                    }
                }
            }

            info1Text.text = String.format(getString(R.string.bet_help_1), "5")
            info2Text.text = String.format(getString(R.string.bet_help_2), "7", "6")
            info3Text.text = String.format(getString(R.string.bet_help_3), "10")
        }
    }

    /**
     * The balance is read again on each resume, so coins gained elsewhere take effect when the
     * user returns. For example, 4 coins shows disableButton and 5 shows enableButton, the same 5
     * as in the labels.
     */
    override fun onResume() {
        super.onResume()
        val coin = UserDataRepository().getCoinAmount()
        if (coin < 5) {
            binding?.disableButton?.show()
            binding?.enableButton?.hide()
        } else {
            binding?.disableButton?.hide()
            binding?.enableButton?.show()
        }
    }
}
