/*
 * Builds a titled radio list for choosing how flash cards are shown in one course language, and
 * stores the choice when asked. buildView creates one button per option from buildOptions, tags
 * each button with the option's number, and checks the button matching the setting read at
 * construction. saveSelection later reads the checked button's tag. Only if that tag differs from
 * the starting value does it store the choice in SettingsStore and publish it through
 * DisplayState.flashCardDisplay. saveSelection does nothing until buildView has set group.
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
import app.util2.dpToPx
import app.util2.getColorCompat
import app.util2.newTextView
import app.util2.resolveColorAttr
import app.model2.DisplayState
import app.model6.FontStyle
import com.google.android.material.radiobutton.MaterialRadioButton
import com.dorsara.cn.R

class FlashCardDisplayPanel(
    val language: String = CourseManager.courseLanguage
) {
    val settingsPref = SettingsStore.getInstance()

    /**
     * Read once at construction. Both buildView and saveSelection compare against this snapshot,
     * not the live setting.
     */
    val curFCDisplay = settingsPref.getFlashcardDisplaySetting(language)
    var selectFCDisplay = settingsPref.getFlashcardDisplaySetting(language)

    var group: RadioGroup? = null

    /**
     * If no button is checked, selectFCDisplay keeps its starting value, which equals
     * curFCDisplay, so the method returns without saving.
     */
    fun saveSelection() {
        group?.apply {
            children.forEach {
                if (it is RadioButton && it.isChecked) {
                    selectFCDisplay = it.tag as Int
                }
            }
            // apply is inline, so this return exits saveSelection itself.
            if (selectFCDisplay == curFCDisplay) {
                return
            }
            settingsPref.setFlashcardDisplaySetting(language, selectFCDisplay)
            DisplayState.flashCardDisplay.value = selectFCDisplay
        }
    }

    /**
     * Returns label/value pairs in display order. Inserting the text-and-audio option at index 0
     * gives the values 0, 2, 1 from top to bottom. That first label fills the format string with
     * the name of the course's learning language.
     */
    fun buildOptions(context: Context): MutableList<Pair<String, Int>> {
        val options = mutableListOf(
            context.getString(R.string.option_show_audio) to 2,
            context.getString(R.string.option_show_translation) to 1
        )

        val textAudio = String.format(
            context.getString(R.string.option_show_text_audio),
            context.getString(CourseManager.getCourseInfo().learnLangNounResId)
        )
        options.add(0, textAudio to 0)
        return options
    }

    fun buildView(context: Context, vg: ViewGroup) {
        val options = buildOptions(context)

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
            setText(R.string.config_show)
        }
        root.addView(title)

        // The group is kept in a field so saveSelection can read the checked button later.
        val radioGroup: RadioGroup =
            RadioGroup(context).apply {
                layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
            }
        this@FlashCardDisplayPanel.group = radioGroup
        root.addView(radioGroup)

        options.forEach {
            val radioButton =
                MaterialRadioButton(context).apply {
                    // The checked state is listed first because the empty state array matches
                    // every state and the first match wins. Checked buttons get
                    // colorThemePrimary_white; all others get colorPrimary50.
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
                    // The tag holds the option value read back in saveSelection
                    tag = it.second
                    // A unique generated id lets the RadioGroup check this button by id below.
                    id = ViewCompat.generateViewId()
                    text = it.first
                    setTextColor(context.resolveColorAttr(R.attr.colorTextPrimary))
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                    layoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                }

            group?.addView(radioButton)
            if (curFCDisplay == it.second) {
                group?.check(radioButton.id)
            }
        }

        // Adds the view from SettingsDialog.createDivider, passing dpToPx(20), below the options.
        val historyViewGroup = SettingsDialog.createDivider(context, dpToPx(20))
        root.addView(historyViewGroup)

        vg.addView(root)
    }
}
