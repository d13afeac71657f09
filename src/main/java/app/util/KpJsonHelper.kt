/*
 * Builds Gson instances and parses JSON into grammar, word and sentence models, choosing the JA or
 * KO model classes by testing whether the given class equals JapaneseWord or app.model5.Word. Each
 * build function registers one type adapter created with the english flag. Each parse function
 * builds a new Gson on every call, then reads either a single object or an array. Any other class
 * gets a Gson with no adapter, and parsing then returns null or an empty list. The object also
 * wraps parsed items into ReviewAdapter.ReviewData rows, maps a level number to a pair of colors,
 * and classifies uids by their first letter.
 */
package app.util

import android.content.Context
import android.graphics.Color
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.dorsara.cn.R
import com.dorsara.cn.bean.unproguard.kpmodel.ja.JAKpGrammar
import com.dorsara.cn.bean.unproguard.kpmodel.ja.JAKpSentence
import com.dorsara.cn.bean.unproguard.kpmodel.ja.JAKpWord
import com.dorsara.cn.bean.unproguard.kpmodel.ko.KOKpGrammar
import com.dorsara.cn.bean.unproguard.kpmodel.ko.KOKpSentence
import com.dorsara.cn.bean.unproguard.kpmodel.ko.KOKpWord
import app.model2.Word
import app.model4.ResourceItem
import app.model4.ResourceRequirer
import app.model4.Uniquable
import app.model5.JapaneseWord
import app.review.adapter.ReviewAdapter
import app.util2.getColorCompat

/**
 * 日语、韩语知识点的 Gson 构建与 JSON 解析辅助函数
 */
object KpJsonHelper {
    /**
     * Wraps a grammar item as a review row keyed by its uid, with view holder type 2 and a null
     * third argument. createWordItem instead passes an empty string and uses type 1.
     */
    fun createGrammarItem(courseId: String, g: Uniquable): ReviewAdapter.ReviewData{
        val item = ReviewAdapter.ReviewData(g.uid, "", null, itemViewHolderType = 2)
        item.grammar = g
        return item
    }

    fun createWordItem(courseId: String, w: ResourceItem): ReviewAdapter.ReviewData{
        val item = ReviewAdapter.ReviewData(w.uid, "", "", itemViewHolderType = 1)
        item.word = w
        return item
    }

    /**
     * 构建用于Grammar类型的Gson对象
     */
    fun buildGrammarGson(english: Boolean = false, clazz: Class<out Word>): Gson {
        // Only the single-object type is registered. When the list parsers read an array, Gson
        // looks up the element type and applies this same adapter to each element.
        val gsonBuilder = GsonBuilder()
            .apply {
                // The match uses class equality, so a subclass of JapaneseWord or app.model5.Word
                // registers nothing.
                if (clazz == JapaneseWord::class.java) {
                    registerTypeAdapter(
                        JAKpGrammarTypeToken().type,
                        JAKpGrammar.JAKpGrammarTypeAdapter(english)
                    )
                } else if(clazz == app.model5.Word::class.java) {
                    registerTypeAdapter(
                        KOKpGrammarTypeToken().type,
                        KOKpGrammar.KOKpGrammarTypeAdapter(english)
                    )
                }
            }
        // Pretty printing changes only what this Gson writes, not how it parses.
        gsonBuilder.setPrettyPrinting()
        return gsonBuilder.create()
    }

    /**
     * 构建用于Sentence类型的Gson对象
     */
    fun buildSentenceGson(english: Boolean = false, clazz: Class<out Word>): Gson {
        val gsonBuilder = GsonBuilder()
            .apply {
                if (clazz == JapaneseWord::class.java) {
                    registerTypeAdapter(
                        JAKpSentenceTypeToken().type,
                        JAKpSentence.JAKpSentenceTypeAdapter(english)
                    )
                } else if(clazz == app.model5.Word::class.java) {
                    registerTypeAdapter(
                        KOKpSentenceTypeToken().type,
                        KOKpSentence.KOKpSentenceTypeAdapter(english)
                    )
                }
            }
        gsonBuilder.setPrettyPrinting()
        return gsonBuilder.create()
    }
    /**
     * 构建用于Word类型的Gson对象
     */
    fun buildWordGson(english: Boolean, clazz: Class<out Word>): Gson {
        val gsonBuilder = GsonBuilder()
            .apply {
                if (clazz == JapaneseWord::class.java) {
                    registerTypeAdapter(
                        JAKpWordTypeToken().type,
                        JAKpWord.JAKpWordTypeAdapter(english)
                    )
                } else if(clazz == app.model5.Word::class.java) {
                    registerTypeAdapter(
                        KOKpWordTypeToken().type,
                        KOKpWord.KOKpWordTypeAdapter(english)
                    )
                }
            }
        gsonBuilder.setPrettyPrinting()
        return gsonBuilder.create()
    }

    /**
     * Levels 1, 3 and every value outside 1..4 (for example 0 or 7) use fixed hex colors parsed on
     * each call. Levels 2 and 4 read color resources through getColorCompat.
     */
    fun getLevelColors(context: Context, level: Int): Pair<Int, Int> {
        return when (level) {
            1 -> Color.parseColor("#FF83CD") to Color.parseColor("#FFDFF8")
            2 -> context.getColorCompat(R.color.colorOrange) to context.getColorCompat(R.color.colorOrangeHolo)
            3 -> Color.parseColor("#FF9033") to Color.parseColor("#FFE5CF")
            4 -> context.getColorCompat(R.color.colorYellow) to context.getColorCompat(R.color.colorYellowHolo)
            else -> Color.parseColor("#FFDF12") to Color.parseColor("#FFFBD3")
        }
    }

    /**
     * 返回目标数据的json数组字符串形式
     */
    fun toJsonArray(jstrs: List<String>): String {
        // The strings are joined without any validation, so each one must already be valid JSON.
        // For example, ["{…}","{…}"] becomes "[{…},{…}]", and an empty list gives "[]".
        return "[" + jstrs.joinToString(",") + "]"
    }

    /**
     * Checks the word and at most two levels of originalWord. A match deeper in the chain is not
     * found. A null originalWord ends the safe-call chain, and null compared with the non-null uid
     * is false.
     */
    fun matchesUidInOriginals(word: Word?, uid: String): Boolean{
        if (word == null) return false;
        if (word is JapaneseWord){
            if (word.uid == uid) return true;
            if (word.originalWord?.uid == uid) { return true; }
            return word.originalWord?.originalWord?.uid == uid;
        } else if (word is app.model5.Word) {
            if (word.uid == uid) return true;
            if (word.originalWord?.uid == uid) { return true; }
            return word.originalWord?.originalWord?.uid == uid;
        }
        return false;
    }

    /**
     * Gson returns null for empty input and throws JsonSyntaxException for malformed JSON. That
     * exception is not caught here and reaches the caller.
     */
    fun parseGrammar(english: Boolean, clazz: Class<out Word>, json: String): Uniquable?{
        return if (clazz == JapaneseWord::class.java) {
            buildGrammarGson(english, clazz).fromJson(json, JAKpGrammar::class.java)
        } else  if (clazz == app.model5.Word::class.java) {
            buildGrammarGson(english, clazz).fromJson(json, KOKpGrammar::class.java)
        } else{
            null;
        }
    }

    /**
     * The result is typed as ResourceItem, although the concrete class is JAKpWord or KOKpWord
     * depending on clazz.
     */
    fun parseWord(english: Boolean, clazz: Class<out Word>, json: String): ResourceItem?{
        return if (clazz == JapaneseWord::class.java) {
            buildWordGson(english, clazz).fromJson(json, JAKpWord::class.java)
        } else if(clazz == app.model5.Word::class.java) {
            buildWordGson(english, clazz).fromJson(json, KOKpWord::class.java)
        } else{
            null;
        }
    }

    /**
     * The array TypeToken tells Gson the runtime array type. The resulting array is then turned
     * into a List.
     */
    fun parseWordList(english: Boolean, clazz: Class<out Word>, wordJson: String): List<ResourceItem>{
        return if (clazz == JapaneseWord::class.java) {
            buildWordGson(english, clazz).fromJson<Array<JAKpWord>>(
                wordJson,
                JAKpWordArrayTypeToken().type
            ).toList()
        } else if(clazz == app.model5.Word::class.java) {
            buildWordGson(english, clazz).fromJson<Array<KOKpWord>>(
                wordJson,
                KOKpWordArrayTypeToken().type
            ).toList()
        } else {
            emptyList()
        }
    }

    /**
     * Works the same way as parseWordList, with grammar adapters and element types.
     */
    fun parseGrammarList(english: Boolean, clazz: Class<out Word>, grammarJson: String): List<Uniquable>{
        return if (clazz == JapaneseWord::class.java) {
            buildGrammarGson(english, clazz).fromJson<Array<JAKpGrammar>>(
                grammarJson,
                JAKpGrammarArrayTypeToken().type
            ).toList()
        } else if(clazz == app.model5.Word::class.java) {
            buildGrammarGson(english, clazz).fromJson<Array<KOKpGrammar>>(
                grammarJson,
                KOKpGrammarArrayTypeToken().type
            ).toList()
        } else{
            emptyList()
        }
    }

    /**
     * Sentences are returned as ResourceRequirer, using the sentence adapter chosen by clazz.
     */
    fun parseSentence(english: Boolean, clazz: Class<out Word>, infoStr: String): ResourceRequirer? {
        return if (clazz == JapaneseWord::class.java) {
            buildSentenceGson(english, clazz).fromJson(infoStr, JAKpSentence::class.java)
        } else if(clazz == app.model5.Word::class.java) {
            buildSentenceGson(english, clazz).fromJson(infoStr, KOKpSentence::class.java)
        } else{
            null;
        }
    }

    /**
     * Works the same way as parseWordList, with sentence adapters and element types.
     */
    fun parseSentenceList(english: Boolean, clazz: Class<out Word>, infoStr: String): List<ResourceRequirer> {
        return if (clazz == JapaneseWord::class.java) {
            buildSentenceGson(english, clazz).fromJson<Array<JAKpSentence>>(
                infoStr,
                JAKpSentenceArrayTypeToken().type
            ).toList()
        } else if(clazz == app.model5.Word::class.java) {
            buildSentenceGson(english, clazz).fromJson<Array<KOKpSentence>>(
                infoStr,
                KOKpSentenceArrayTypeToken().type
            ).toList()
        } else {
            emptyList()
        }
    }

    // Type Token 类定义
    private class JAKpGrammarTypeToken : TypeToken<JAKpGrammar>()
    /**
     * Subclassing TypeToken keeps the generic type available at runtime. The build functions use
     * these tokens as keys when registering adapters.
     */
    private class KOKpGrammarTypeToken : TypeToken<KOKpGrammar>()
    private class JAKpSentenceTypeToken : TypeToken<JAKpSentence>()
    private class KOKpSentenceTypeToken : TypeToken<KOKpSentence>()
    private class JAKpWordTypeToken : TypeToken<JAKpWord>()
    private class KOKpWordTypeToken : TypeToken<KOKpWord>()

    // 数组类型
    private class JAKpGrammarArrayTypeToken : TypeToken<Array<JAKpGrammar>>()
    /**
     * These tokens are passed to fromJson so that Gson creates typed arrays whose elements go
     * through the registered adapter.
     */
    private class KOKpGrammarArrayTypeToken : TypeToken<Array<KOKpGrammar>>()
    private class JAKpSentenceArrayTypeToken : TypeToken<Array<JAKpSentence>>()
    private class KOKpSentenceArrayTypeToken : TypeToken<Array<KOKpSentence>>()
    private class JAKpWordArrayTypeToken : TypeToken<Array<JAKpWord>>()
    private class KOKpWordArrayTypeToken : TypeToken<Array<KOKpWord>>()

    /**
     * The prefix test ignores case, so "C12" counts as a course uid. An empty uid matches none of
     * the three checks, and no uid can match more than one.
     */
    fun isCourseUid(uid: String): Boolean {
        return uid.startsWith("c", true)
    }

    fun isWordUid(uid: String): Boolean {
        return uid.startsWith("w", true)
    }

    fun isGrammarUid(uid: String): Boolean {
        return uid.startsWith("g", true)
    }
}
