package app.model4

import java.io.Serializable

/**
 * 拥有唯一识别码的对象
 */
interface Identifiable : Serializable {
    /**
     * 获取该对象的唯一识别ID
     * @return 唯一识别ID，不能为 null
     */
    val uid: String
}
