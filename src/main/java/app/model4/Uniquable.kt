package app.model4

import java.io.Serializable

/**
 * 具有唯一识别码的对象
 */
interface Uniquable : Serializable {
    /**
     * Callers treat the id as never null.
     */
    val uid: String
}
