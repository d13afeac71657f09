/*
 * Stores one network request under sessionId, with its url, uid and serialized params; paramsType
 * holds one of the companion constants.
 */
package entity4

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user_cached_network_session")
class NetworkSession(val params: String, val paramsType: Int, val url: String, val uid: String, @PrimaryKey val sessionId: String) {
    /**
     * Each constant names the shape that params was serialized from.
     */
    companion object {
        const val SESSION_PARAM_TYPE_JSONOBJECT = 0;
        const val SESSION_PARAM_TYPE_JSONARRAY = 1;
        const val SESSION_PARAM_TYPE_MAP = 2;
    }
}
