/*
 * Builds a titled radio list offering card or exercise review for words or grammar, preselects the
 * choice saved for the current language pair, and later writes the checked choice back to
 * SettingsStore. buildView creates the RadioGroup and keeps it in group, and saveSelection reads
 * it from there, so buildView has to run first or saving returns without doing anything. Each
 * button's Int tag, CARD_TAG or EXERCISE_TAG, is both the value compared against settings and the
 * value stored.
 */
package app.review

import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.core.view.ViewCompat
import androidx.core.view.children

import com.google.android.material.radiobutton.MaterialRadioButton
import com.dorsara.cn.R
import com.dorsara.cn.widget.YSTextview

import app.config.SettingsStore
import app.config.SyncConfigs
import app.util.CourseManager
import app.model6.FontStyle
import app.util2.dpToPx
import app.util2.getColorCompat
import app.util2.newTextView
import app.util2.resolveColorAttr

class ReviewTypeChooser(
    private val mode: Int
)
{
    /**
     * Stays null until buildView runs; each call to buildView replaces it with the newly built
     * group.
     */
    var group: RadioGroup? = null

    val settingsPref: SettingsStore = SettingsStore.getInstance()

    fun saveSelection() {
        // Starts from CARD_TAG, so if no button is checked, card review is saved; the loop takes
        // the tag of any checked RadioButton, and if more than one were checked the last one wins.
        val radioGroup = group ?: return
        var tagToSave = CARD_TAG
        for (child in radioGroup.children) {
            if (child is RadioButton && child.isChecked) {
                // The cast holds for buttons added by buildView, whose tags are always Int values.
                tagToSave = child.tag as Int
            }
        }
        // Here only mode 1 stores the word setting; every other mode stores the grammar setting.
        if (mode == 1) {
            settingsPref.setWordReview(CourseManager.getLanguagePairId(), tagToSave)
        } else {
            settingsPref.setGrammarReview(CourseManager.getLanguagePairId(), tagToSave)
        }

    }
    
    fun buildView(context: Context, vg: ViewGroup) {
        val cHeaderRes: Int
        val options: List<Pair<Int, Int>>
        var lastTag: Int
        
        // Mode 2 builds the grammar list; every other value, including 1, builds the word list.
        when (mode) {
            2 -> {
                cHeaderRes = R.string.reviewset_grammar
                lastTag = settingsPref.getGrammarReview(CourseManager.getLanguagePairId())
                
                // Grammar exercises are only offered when the config allows them
                options = if (SyncConfigs.isLanguagePairCourse()) {
                    listOf(Pair(R.string.grammar_card, CARD_TAG), Pair(R.string.grammar_exe, EXERCISE_TAG))
                } else {
                    listOf(Pair(R.string.grammar_card, CARD_TAG))
                }
            }
            else -> {
                cHeaderRes = R.string.reviewset_word
                lastTag = settingsPref.getWordReview(CourseManager.getLanguagePairId())
                options = listOf(Pair(R.string.word_card, CARD_TAG), Pair(R.string.word_exe, EXERCISE_TAG))
            }
        }

        val linearLayout = LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            orientation = LinearLayout.VERTICAL
        }

        val titleView: YSTextview = newTextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                MATCH_PARENT,
                WRAP_CONTENT 
            ).apply {
                topMargin = 10.dpToPx()
                bottomMargin = 10.dpToPx()
            }
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
            FontStyle.BoldFont().applyTo(this)
            setTextColor(resolveColorAttr(context, R.attr.colorTextPrimary))
            text = context.getString(cHeaderRes)
        }
        linearLayout.addView(titleView)

        val radioGroup = RadioGroup(context).apply {
            layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        }
        group = radioGroup
        linearLayout.addView(radioGroup)

        for (item in options) {
            val button = MaterialRadioButton(context).apply {
                // The first state set matches checked buttons; the empty set matches every other
                // state, so unchecked buttons use the second color.
                buttonTintList = ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
                    intArrayOf(
                        getColorCompat(context, R.color.colorThemePrimary_white),
                        getColorCompat(context, R.color.colorPrimary50)
                    )
                )
                tag = item.second
                // A generated id is required because RadioGroup.check selects by id, not by tag.
                id = ViewCompat.generateViewId()
                text = context.getText(item.first)
                setTextColor(
                    resolveColorAttr(context, R.attr.colorTextPrimary)
                )
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            }

            group?.addView(button)

            // If the saved tag matches no option, for example EXERCISE_TAG while grammar offers
            // only cards, nothing is checked and a later save stores CARD_TAG.
            if (lastTag == item.second) {
                group?.check(button.id)
            }
        }

        vg.addView(linearLayout)

    }
    
    companion object {
        /**
         * Stored through SettingsStore, so changing these values changes how earlier saved choices
         * are read.
         */
        const val CARD_TAG = 0
        const val EXERCISE_TAG = 1
    }
}
