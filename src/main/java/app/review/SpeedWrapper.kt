/*
 * Holds the speed label as LiveData, starting as text like "1.0 X".
 */
package app.review

import androidx.lifecycle.MutableLiveData

class SpeedWrapper(initSpeed: Float) {
    var speed = MutableLiveData<String>()

    init {
        speed.value = "$initSpeed X"
    }
}
