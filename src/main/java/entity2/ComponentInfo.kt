/*
 * Room row keyed by language and id that holds a component's JSON. It is parsed through the custom
 * adapter registered for CharComponentWithTs and unwrapped to its CharComponent info.
 */
package entity2

import androidx.room.Entity
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.dorsara.cn.bean.unproguard.belvolia.CharComponentWithTs
import com.dorsara.cn.bean.unproguard.belvolia.CharComponent
import java.lang.reflect.Type

@Entity(tableName = "component_info_table", primaryKeys = ["lang", "id"])
class ComponentInfo(val lang: String, val id: String, val info: String) {

    fun requireComponentInfo(): CharComponent {
        val type: Type = object : TypeToken<CharComponentWithTs>() {}.type
        val gson = GsonBuilder().apply {
            registerTypeAdapter(type, CharComponentWithTs.CharComponentWithTsTypeAdapter())
            setPrettyPrinting()
        }.create()
        // The cast expects fromJson to return an object; Gson returns null for empty info, and
        // this non-null cast would then throw.
        return (gson.fromJson(info, type) as CharComponentWithTs).info
    }
}
