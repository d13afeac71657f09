package app.course.progress

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.kp.UserDataRepository
import app.util.CourseManager
import com.dorsara.cn.network.api.RetrofitFactory
import com.dorsara.cn.network.tasks.BaseTask
import entity4.UserStuff
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The count of messages newer than the newest stored one, as the home tabs show it. The count is
 * kept in the "unread_msg_count" stuff, which MessageViewModel resets to 0 once it loads them.
 */
class UnreadMsgViewModel : ViewModel() {
    private val repository = UserDataRepository()

    /** Posts the count after each refresh that the server answered. */
    val unreadMsgEvent = MutableLiveData<Int>()

    fun refreshUnreadMsg() {
        viewModelScope.launch(Dispatchers.IO) {
            val last = repository.getMessageMaxCreatTime()
            // Zero means no message is stored yet, so every message counts.
            val after = if (last == 0L) null else last
            BaseTask<Int>({
                RetrofitFactory.api.getUnReadMsgCount(after, "android", CourseManager.getCurrentCourseId())
            }).excute({ count ->
                repository.setStuff(UserStuff("unread_msg_count", "$count"))
                unreadMsgEvent.postValue(count)
            })
        }
    }
}
