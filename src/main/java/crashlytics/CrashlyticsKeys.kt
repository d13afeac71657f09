/*
 * Typed setters that each forward one custom key and value to the matching method of the wrapped
 * KatakanaToneSet, so callers set report keys without calling that object directly.
 */
package crashlytics

class CrashlyticsKeys(private val crashlytics: KatakanaToneSet) {

    fun setDouble(key: String, value: Double) {
        crashlytics.setDoubleKey(key, value)
    }

    fun setFloat(key: String, value: Float) {
        crashlytics.setFloatKey(key, value)
    }

    fun setInt(key: String, value: Int) {
        crashlytics.setIntKey(key, value)
    }

    fun setLong(key: String, value: Long) {
        crashlytics.setLongKey(key, value)
    }

    fun setString(key: String, value: String) {
        crashlytics.setStringKey(key, value)
    }

    fun setBoolean(key: String, value: Boolean) {
        crashlytics.setBooleanKey(key, value)
    }
}
