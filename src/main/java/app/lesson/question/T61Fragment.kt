/*
 * Reuses the T50A screen, hiding translation and setting its own title before the base onViewReady
 * runs.
 */
package app.lesson.question

import app.model2.Word
import com.dorsara.cn.AppResources

class T61Fragment<T : Word> : T50AFragment<T>() {

    override fun onViewReady() {
        hideTrans = true
        context?.let {
            binding.title.text = it.getString(AppResources.string.question_t61)
        }
        super.onViewReady()
    }
}
