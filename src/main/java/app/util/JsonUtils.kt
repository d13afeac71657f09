/*
 * Wraps Gson for turning objects into JSON and JSON strings into lists, typed maps and objects.
 * The `gson` property builds a new Gson on every access, registering a HashMap deserializer that
 * stores each top-level value as its raw JsonElement. The map parsers and `fromJson` go through
 * that property. `toJsonString`, `parseList`, `fromJson2` and `fromJsonType` use a plain `Gson()`
 * instead. The nested TypeToken subclasses carry the generic map types, so Gson can see them at
 * runtime.
 */
package app.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.dorsara.cn.bean.unproguard.belvolia.CharComponentWithTs
import com.dorsara.cn.bean.unproguard.belvolia.BelvoLiaWordWithTs
import app.model3.DailyProgress
import app.model3.DailyTasks
import java.lang.reflect.Type

object JsonUtils {


    fun toJsonString(obj: Any): String {
        val gson = Gson()
        return gson.toJson(obj)
    }

    /**
     * Parses each array element on its own with a fresh Gson, so `[{..},{..}]` gives two items;
     * input that is not a JSON array makes `asJsonArray` throw.
     */
    fun <T> parseList(json: String, clazz: Class<T>): List<T> {
        val list = ArrayList<T>()
        val jsonArray = JsonParser().parse(json).asJsonArray
        for (element in jsonArray) {
            list.add(Gson().fromJson(element, clazz))
        }
        return list
    }

    fun <V> parseGenericMap(json: String): Map<String, V> {
        // The token captures `Any` rather than a map type, so Gson picks the runtime shapes itself
        // and `V` is not checked.
        return gson.fromJson(json, UntypedMapToken().type)
    }

    fun parseWordMap(json: String): Map<String, BelvoLiaWordWithTs> {
        return gson.fromJson(json, BelvoLiaWordMapToken().type)
    }

    fun parseComponentMap(json: String): Map<String, CharComponentWithTs> {
        return gson.fromJson(json, CharComponentMapToken().type)
    }

    fun parseIntegerMap(json: String): Map<String, Int> {
        return gson.fromJson(json, IntegerMapToken().type)
    }

    fun parseCountMap(json: String): Map<String, DailyProgress> {
        return gson.fromJson(json, CountMapToken().type)
    }

    fun parseDetailMap(json: String): Map<String, DailyTasks> {
        return gson.fromJson(json, DetailMapToken().type)
    }

    /**
     * A getter, not a stored value, so each call creates a new Gson instance.
     */
    val gson: Gson
        get() {
            return GsonBuilder().registerTypeAdapter(
                HashMap::class.java,
                object : JsonDeserializer<HashMap<String?, Any?>?> {
                    override fun deserialize(
                        json: JsonElement,
                        typeOfT: Type,
                        context: JsonDeserializationContext
                    ): HashMap<String?, Any?>? {
                        return deserializeMap(json, typeOfT, context)
                    }

                    private fun deserializeMap(
                        json: JsonElement,
                        typeOfT: Type,
                        context: JsonDeserializationContext
                    ): HashMap<String?, Any?> {
                        // Keeps each top-level entry as its raw JsonElement
                        val map = HashMap<String?, Any?>()
                        // `asJsonObject` throws when the input is not a JSON object.
                        val jsonObject = json.asJsonObject
                        for((key, value) in jsonObject.entrySet()){
                            // Nested values are not converted: for `{"a":1,"b":{"c":2}}`, "a" maps
                            // to a JsonPrimitive and "b" to a JsonObject.
                            map[key] = value
                        }
                        return map
                    }

                }
            ).create()
        }

    /**
     * Each token is a subclass so its generic arguments survive erasure and `.type` yields the
     * full parameterized type.
     */
    class UntypedMapToken : TypeToken<Any>()
    class BelvoLiaWordMapToken : TypeToken<Map<String, BelvoLiaWordWithTs>>()
    class CharComponentMapToken : TypeToken<Map<String, CharComponentWithTs>>()
    class IntegerMapToken : TypeToken<Map<String, Int>>()
    class CountMapToken : TypeToken<Map<String, DailyProgress>>()
    class DetailMapToken : TypeToken<Map<String, DailyTasks>>()
    /** Parses with the Gson above (HashMap values kept as raw JsonElements). */
    fun <T> fromJson(json: String, clazz: Class<T>): T = gson.fromJson(json, clazz)

    /**
     * Uses a plain Gson without the HashMap deserializer, so HashMap values get Gson's default
     * conversion.
     */
    fun <T> fromJson2(json: String, clazz: Class<T>): T {
        return Gson().fromJson(json, clazz)
    }

    fun <T> fromJsonType(json: String, typeOfT: Type): T {
        return Gson().fromJson(json, typeOfT)
    }
}
