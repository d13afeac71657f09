/*
 * Shows the currently spoken language and, when tapped, expands into a list of all language
 * groups. The `expanded` flag is the only view state, and refreshLayout turns it into visibility
 * and arrow rotation. init must run first, because it installs the SpeakAdapter and the tap
 * listener. Picking the already-shown language only collapses the list, while any other language
 * is passed to onClickCb.
 */
package com.dorsara.cn.ui.course

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.course.CourseGroup
import app.databinding.ISpeakBinding
import app.speak.SpeakAdapter
import app.util2.hide
import app.util2.show
import com.dorsara.cn.AppResources

class ISpeakButton : FrameLayout {
    private var currentInfo: CourseGroup? = null
    private var expanded: Boolean = false
    private var languageCourseInfos: List<CourseGroup> = emptyList()
    private val binding: ISpeakBinding

    var onClickCb: ((CourseGroup) -> Unit)? = null

    constructor(context: Context) : this(context, null)


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate<ISpeakBinding>(
            inflater, AppResources.layout.layout_i_speak, this, true
        )
    }

    /**
     * Does not call onClickCb; the adapter update is skipped when init has not installed a
     * SpeakAdapter.
     */
    fun updateCurrent(currentNow: CourseGroup) {
        currentInfo = currentNow
        expanded = false
        binding.motherLang.text = currentNow.motherLang
        (binding.recyclerView.adapter as? SpeakAdapter)?.updateCurrentSpeak(currentNow)
        refreshLayout()
    }

    /**
     * Does nothing when the list is already collapsed.
     */
    fun collapse() {
        if (expanded) {
            expanded = false
            refreshLayout()
        }
    }

    fun init(currentLanguage: CourseGroup, languageCourseInfos: List<CourseGroup>) {
        this.currentInfo = currentLanguage
        this.languageCourseInfos = languageCourseInfos
        expanded = false
        binding.recyclerView.adapter = SpeakAdapter(context, currentLanguage, languageCourseInfos) {
            // Groups are matched by motherLang, not by reference.
            if (it.motherLang == currentInfo?.motherLang) {
                expanded = false
                refreshLayout()
            } else {
                onClickCb?.invoke(it)
            }
        }
        binding.motherLang.setOnClickListener {
            expanded = true
            refreshLayout()
        }
        refreshLayout()
    }

    /**
     * An open list hides the label and turns the arrow 180 degrees; a closed list refills the
     * label from currentInfo, or with empty text when none is set.
     */
    private fun refreshLayout() {
        if (expanded) {
            binding.motherLang.hide()
            binding.recyclerView.show()
            binding.arrowIcon.rotation = 180f
        } else {
            binding.motherLang.show()
            binding.motherLang.text = currentInfo?.motherLang ?: ""
            binding.recyclerView.hide()
            binding.arrowIcon.rotation = 0f
        }

    }

}
