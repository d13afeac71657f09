/*
 * Holds a shared atomic counter and a LiveData watcher as process-wide mutable state.
 */
package app.util

import androidx.lifecycle.MutableLiveData

import java.util.concurrent.atomic.AtomicInteger

object TimeInvalidateState {
    var timeInvalideCounter = AtomicInteger(0)
    var timeInvalideWatcher: MutableLiveData<Int> = MutableLiveData()
}
