/*
 * Room row keyed by language and id that stores a word and its timestamp together as one JSON
 * string. Both accessors build a fresh Gson with CharWordTsTypeAdapter registered for
 * BelvoLiaWordWithTs and parse info through it. One returns the timestamp and the other returns
 * the wrapped word, so reading both parses the JSON twice.
 */
package entity2

import androidx.room.Entity
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.dorsara.cn.bean.unproguard.belvolia.CharWord as BelvoLiaWord
import com.dorsara.cn.bean.unproguard.belvolia.BelvoLiaWordWithTs
import java.lang.reflect.Type

@Entity(tableName = "char_word_table", primaryKeys = ["lang", "id"])
class CharWord(val id: String, val lang: String, var info: String) {

    fun requireTs(): Long {
        val type: Type = object : TypeToken<BelvoLiaWordWithTs>() {}.type
        val gson = GsonBuilder().apply {
            registerTypeAdapter(type, BelvoLiaWordWithTs.CharWordTsTypeAdapter())
            // Pretty printing only affects serialization, so it has no effect on these reads.
            setPrettyPrinting()
        }.create()
        return (gson.fromJson(info, type) as BelvoLiaWordWithTs).ts
    }

    fun requireWord(): BelvoLiaWord? {
        val type: Type = object : TypeToken<BelvoLiaWordWithTs>() {}.type
        val gson = GsonBuilder().apply {
            registerTypeAdapter(type, BelvoLiaWordWithTs.CharWordTsTypeAdapter())
            setPrettyPrinting()
        }.create()
        return (gson.fromJson(info, type) as BelvoLiaWordWithTs).info
    }
}
