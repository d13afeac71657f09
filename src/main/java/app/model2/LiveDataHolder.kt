/*
 * Wraps a single MutableLiveData of type T in a plain holder object.
 */
package app.model2

import androidx.lifecycle.MutableLiveData

class LiveDataHolder<T>(val livedata: MutableLiveData<T>)
