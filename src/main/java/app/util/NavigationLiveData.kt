package app.util

import androidx.lifecycle.MutableLiveData

/**
 * Page switches that one screen asks of another: the values are tab or page indexes, or flags.
 * LiveData hands a new observer the latest value.
 */
object NavigationLiveData {
    val jumpTo = MutableLiveData<Int>()
    val storyTab = MutableLiveData<Int>()
    val belvoliaTab = MutableLiveData<Int>()
    val showBelvoLiaFinishPage = MutableLiveData<Boolean>()
    val widgetPinned = MutableLiveData<Boolean>()
}
