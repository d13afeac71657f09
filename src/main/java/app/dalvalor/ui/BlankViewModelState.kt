package app.dalvalor.ui

import androidx.lifecycle.MutableLiveData
import app.model2.Word

/**
 * The control half of a chat-lesson step: the answer panel under the messages, or a pause. Once
 * the step's message is done, the lesson waits delay ms, then with delayBehavior 0 lights the
 * continue button and with 1 goes on by itself (StateUpdater).
 */
interface BlankViewModelState<T : Word> {
    val delay: Long?
    val delayBehavior: Int?
    val msgUIState: MutableLiveData<Int>
    val controlUIState: MutableLiveData<Int>
}
