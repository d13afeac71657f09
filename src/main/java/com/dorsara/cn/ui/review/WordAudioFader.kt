/*
 * Fades the word-audio view held in the given flashcard activity's binding.
 */
package com.dorsara.cn.ui.review

class WordAudioFader(private val activity: FlashCardActivity) {
    fun fade() {
        activity.kpbinding.fWordAudio.fade()
    }
}
