/*
 * Builds a titled radio list of display options for one course language and stores the chosen
 * option when asked. Options come from LocaleHelper.getOptionPairs. Each button carries its option
 * number in its tag, and the button equal to the setting read at construction starts checked.
 * saveSelection reads the checked tag and, only when it differs from that starting value, writes
 * it through setDisplaySetting and DisplayState.display. Until buildView runs, group is null and
 * saveSelection does nothing.
 */
package app.review

import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.ViewCompat
import androidx.core.view.children
import app.config.SettingsStore
import app.util.CourseManager
import app.util.LocaleHelper
import app.util2.dpToPx
import app.util2.getColorCompat
import app.util2.newTextView
import app.util2.resolveColorAttr
import app.model2.DisplayState
import app.model6.FontStyle
import com.google.android.material.radiobutton.MaterialRadioButton
import com.dorsara.cn.R

class LanguageDisplayPanel(
    val language: String = CourseManager.courseLanguage
) {
    val settingsPref = SettingsStore.getInstance()

    /**
     * Captured at construction, so a change made elsewhere after that is not seen by this panel.
     */
    val curLanguageDisplay = settingsPref.getDisplaySetting(language)
    var selectLanguageDisplay = settingsPref.getDisplaySetting(language)

    var group: RadioGroup? = null

    fun saveSelection() {
        group?.apply {
            children.forEach {
                // Each checked RadioButton overwrites the selection. With none checked, the
                // starting value stays, and the comparison below returns early.
                if (it is RadioButton && it.isChecked) {
                    selectLanguageDisplay = it.tag as Int
                }
            }
            // An unchanged selection skips both the settings write and the DisplayState update, so
            // observers of DisplayState.display are not triggered.
            if (selectLanguageDisplay == curLanguageDisplay) {
                return
            }

            settingsPref.setDisplaySetting(language, selectLanguageDisplay)
            DisplayState.display.value = selectLanguageDisplay
        }
    }

    fun buildView(context: Context, vg: ViewGroup) {
        // Pairs of (label string resource, option value)
        val options = LocaleHelper.getOptionPairs(language)

        val root = LinearLayout(context)
        root.layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        root.orientation = LinearLayout.VERTICAL

        val title = context.newTextView().apply {
            layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin = dpToPx(10)
                    bottomMargin = dpToPx(10)
                }

            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
            FontStyle.BoldFont().applyTo(this)
            setTextColor(context.resolveColorAttr(R.attr.colorTextPrimary))
            setText(R.string.config_display)
        }
        root.addView(title)

        val radioGroup: RadioGroup =
            RadioGroup(context).apply {
                layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
            }
        this@LanguageDisplayPanel.group = radioGroup
        root.addView(radioGroup)

        options.forEach {
            val radioButton =
                MaterialRadioButton(context).apply {
                    // The empty state set must stay last because it matches any state; with it
                    // first, checked buttons would also get colorPrimary50.
                    buttonTintList =
                        ColorStateList(
                            arrayOf(
                                intArrayOf(android.R.attr.state_checked),
                                intArrayOf()
                            ),
                            intArrayOf(
                                context.getColorCompat(R.color.colorThemePrimary_white),
                                context.getColorCompat(R.color.colorPrimary50)
                            )
                        )
                    tag = it.second
                    id = ViewCompat.generateViewId()
                    // it.first is a string resource id here, unlike the flash-card panel, whose
                    // labels are already strings.
                    text = context.getText(it.first)
                    setTextColor(context.resolveColorAttr(R.attr.colorTextPrimary))
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                    layoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                }

            group?.addView(radioButton)
            // check is called after addView, so the group already holds the button whose id it is
            // asked to select.
            if (curLanguageDisplay == it.second) {
                group?.check(radioButton.id)
            }
        }

        // Ends the section with the view from SettingsDialog.createDivider, given dpToPx(20).
        val historyViewGroup = SettingsDialog.createDivider(context, dpToPx(20))
        root.addView(historyViewGroup)

        vg.addView(root)
    }
}
