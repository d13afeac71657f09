package quiz.viewmodel

import com.dorsara.cn.R

/**
 * Icons of the question screens' check buttons.
 */
object ThemeResources {
    object ThemeIcons {
        /** The mode-switch icon a check button starts with, before its mode is set. */
        fun getIconRes(): Int = R.drawable.ic_using_label_mode
    }
}
