package app.util

/**
 * Turns a freshly generated id into the device id that GlobalPrefs keeps as the device GUID.
 */
object DeviceIdGenerator {
    fun toDeviceId(generatedId: String): String = generatedId
}
