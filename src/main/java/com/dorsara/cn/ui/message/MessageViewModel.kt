/*
 * Keeps a local message store in sync with GetMessageTask fetches, sharing the "has more" flag
 * through GlobalPrefs and reporting each result or failure to a ResultListener.
 */
package com.dorsara.cn.ui.message

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config.GlobalPrefs
import app.kp.UserDataRepository
import app.model2.Message2
import com.dorsara.cn.network.tasks.GetMessageTask
import entity4.UserStuff
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MessageViewModel : ViewModel() {
    interface ResultListener {
        fun onSuccess(msgs: List<Message2>, hasMore: Boolean)

        fun onFailure()
    }

    private val repository = UserDataRepository()

    fun getMessages(): List<Message2> {
        // Stored rows whose toMessage() returns null are dropped.
        return repository.getAllMessages().mapNotNull { it.toMessage() }
    }

    fun sendMessage(msg: Message2, resultListener: ResultListener) {
        viewModelScope.launch(Dispatchers.IO) {
            // Here the first constructor argument is set from msg.updatedAt; loadNewMessages fills
            // the second one instead.
            val task = GetMessageTask(msg.updatedAt, null)
            task.excute({ msgs ->
                val appmsgs = msgs.mapNotNull {
                    it.toAppMsg()
                }
                // This counts converted messages, so 20 raw messages with one failing toAppMsg()
                // give 19, and hasMore is false.
                val hasMore = appmsgs.size >= 20
                GlobalPrefs.getInstance().setMessageHasMore(hasMore)
                repository.addMessage(appmsgs)
                // The listener gets the raw fetched list, not what was stored.
                resultListener.onSuccess(msgs, hasMore)
            }, {
                resultListener.onFailure()
            }, {
                resultListener.onFailure()
            })
        }
    }

    fun markAllRead() {
        repository.markAllRead()
    }

    fun markMessageRead(uid: String) {
        repository.markMsgRead(uid)
    }

    fun loadNewMessages(resultListener: ResultListener) {
        val last = repository.getMessageMaxCreatTime()
        // A zero maximum is sent as null rather than as 0.
        val createTime = if (last == 0L) null else last
        viewModelScope.launch(Dispatchers.IO) {

            val task = GetMessageTask(null, createTime)
            task.excute({ msgs ->
                repository.setStuff(UserStuff("unread_msg_count", "0"))
                val appmsgs = msgs.mapNotNull { it.toAppMsg() }
                // 判断 不少于20条 需要 清数据库 才加载
                if (appmsgs.size >= 20) {
                    // After this wipe, the store holds only this batch. Below 20, the flag keeps
                    // its earlier value.
                    repository.deleteAllMsgs()
                    GlobalPrefs.getInstance().setMessageHasMore(true)
                }
                repository.addMessage(appmsgs)
                // This reports the whole stored list and the saved flag.
                resultListener.onSuccess(getMessages(), GlobalPrefs.getInstance().getHasMessageMore())
            }, {
                resultListener.onFailure()
            }, {
                resultListener.onFailure()
            })
        }
    }


}
