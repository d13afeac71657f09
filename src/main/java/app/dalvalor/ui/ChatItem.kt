package app.dalvalor.ui

import androidx.lifecycle.MutableLiveData
import app.data.MediaPathConfig
import app.model2.Word

/**
 * The message half of a chat-lesson step, shown in the message list by AiMessageAdapter under
 * its viewType (1 to 10). from is the speaker (-2 text page, -1 robot title, 0 the user, 1 and
 * up the lesson's characters). controlUIState is shared with the step's BlankViewModelState (0
 * reveals the message, 1 marks it answered); msgUIState is set to 1 once the message is done.
 */
interface ChatItem<T : Word> {
    val viewType: Int
    val from: Int
    val showContinue: Boolean
    val repo: MediaPathConfig
    val msgUIState: MutableLiveData<Int>
    val controlUIState: MutableLiveData<Int>
}
