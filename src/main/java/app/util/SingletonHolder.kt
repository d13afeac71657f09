/*
 * Builds one shared instance lazily from the first argument passed, and later arguments are
 * ignored. A volatile field with a locked second check ensures the creator runs once, and the
 * creator is dropped afterwards.
 */
package app.util

open class SingletonHolder<out T : Any, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator
    @Volatile
    var value: @UnsafeVariance T? = null

    fun getOrCreate(arg: A): T {

        value?.let {
            return value!!
        }

        return synchronized(this) {
            if (value == null) {
                value = creator!!(arg)
                creator = null
            }
            value!!
        }
    }
}
