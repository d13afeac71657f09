/*
 * Converts between the app's models and the JSON text columns of the course tables. Each insert
 * method parses a JSON string, re-serializes each entry and stores it keyed by id, and by language
 * where the entity takes one. Read methods load rows through the DAOs and turn them back into
 * models through the rows' require helpers. All DAOs come from the single BelvoLiaDB instance, and
 * each bulk write runs inside runInTransaction, so a write that throws partway is rolled back. The
 * insert methods then only log the error and return normally.
 */
package com.dorsara.cn.data.database.belvolia

import app.model3.Book
import app.model3.CharStrokes
import app.util.JsonUtils
import app.util2.logError
import app.model3.CharStrokes as Char2ComponentIdInfo
import com.dorsara.cn.bean.unproguard.belvolia.CharComponent
import com.dorsara.cn.bean.unproguard.belvolia.CharComponentStrokes
import com.dorsara.cn.bean.unproguard.belvolia.CharWord as BelvoLiaWord
import com.dorsara.cn.data.database.belvolia.dao.BookSummaryDao
import com.dorsara.cn.data.database.belvolia.dao.BookWordListDao
import com.dorsara.cn.data.database.belvolia.dao.CharComponentDao
import com.dorsara.cn.data.database.belvolia.dao.CharWordDao
import com.dorsara.cn.data.database.belvolia.dao.ComponentInfoDao
import entity2.BookSummary
import entity2.BookWordList
import entity2.CharToComponent
import entity2.CharWord
import entity2.ComponentInfo

/**
 * 汉字课程数据的读写
 */
class BelvoLiaRepo {


    /**
     * Each repo instance fetches its DAOs when it is constructed, so creating one also builds the
     * database singleton if it does not exist yet.
     */
    val char2ComponentDao: CharComponentDao = BelvoLiaDB.instance.char2ComponentIdDao()
    val componentInfoDao: ComponentInfoDao = BelvoLiaDB.instance.componentInfoDao()
    val charWordDao: CharWordDao = BelvoLiaDB.instance.charWordDao()
    val bookSummaryDao: BookSummaryDao = BelvoLiaDB.instance.bookSummaryDao()
    val bookWordListDao: BookWordListDao = BelvoLiaDB.instance.bookWordListDao()

    /**
     * 文字，获取笔画数据
     *
     * @param singleText 要转化的文字
     */
    fun decompositionText(
        singleText: String,
        lang: String
    ): List<CharComponentStrokes> {
        // Only a string of exactly one UTF-16 unit is accepted. An empty string, a longer one, or
        // a character stored as a surrogate pair (length 2) returns an empty list.
        if (singleText.length != 1) return emptyList()
        val charToComponent = char2ComponentDao.getChar2Component(singleText)
        val componentStrokes = charToComponent?.requireComponentIdInfo()
        // A missing mapping row and a null component list both lead to the empty result returned
        // below.
        val unionStrokes = if (charToComponent == null || componentStrokes == null) {
            emptyList<CharStrokes>()
        } else {
            // 去重
            val seenIds = hashSetOf<String>()
            val uniqueStrokes = mutableListOf<CharStrokes>()
            for (item in componentStrokes) {
                // HashSet.add returns false for an id already seen, so only the first entry for
                // each component id, with its strokeIndices, is kept, in the original order. For
                // example, ids [a, b, a] become [a, b].
                if (seenIds.add(item.id)) {
                    uniqueStrokes.add(item)
                }
            }
            uniqueStrokes
        }
        if (unionStrokes.isEmpty()) return emptyList()
        val strokeList = arrayListOf<CharComponentStrokes>()
        for (r in unionStrokes) {
            // Components with no info row for lang are skipped, so the result can be shorter than
            // the de-duplicated list.
            val componentInfo = componentInfoDao.getComponentInfo(r.id, lang)
            if (componentInfo != null) {
                val singleInfo = CharComponentStrokes()
                singleInfo.component = componentInfo.requireComponentInfo()
                singleInfo.strokeIndices = r.strokeIndices
                strokeList.add(singleInfo)
            }
        }
        return strokeList
    }

    /**
     * 返回CharToComponent没有解析的文字
     */
    fun findLostChar2Component(words: Set<String>): List<String> {
        val currentSet = char2ComponentDao.getAllChars()
        // This is a set difference against every character that already has a mapping. For
        // example, words {A, B, C} with stored {A} return [B, C].
        return words.minus(currentSet).toList()
    }

    /**
     * 返回数据库中还没有的component id
     */
    fun findLostComponent(cids: Set<String>, lang: String): List<String> {
        // Same difference as above, but per language, because component info rows are stored per
        // lang.
        val currentSet = componentInfoDao.getAllComponentId(lang)
        return cids.minus(currentSet).toList()
    }

    fun getAllBooks(lang: String): List<Book> {
        val books = bookSummaryDao.getAllBookSummary(lang)
        val rstBooks = arrayListOf<Book>()
        for (book in books) {
            // Each row holds a Book serialized to JSON by insertBookSummary, and
            // requireBookSummary turns it back into a Book.
            rstBooks.add(book.requireBookSummary())
        }
        return rstBooks
    }

    fun getAllCharWordIds(lang: String): List<String> {
        return charWordDao.getAllWordsId(lang)
    }

    fun getBookSummary(
        bid: String,
        lang: String
    ): Book? {
        // Returns null when there is no summary for bid in lang.
        return bookSummaryDao.getBookSummary(bid, lang)?.requireBookSummary()
    }

    fun getBookWordListIDs(
        lang: String
    ): List<String> {
        return bookWordListDao.getBookWordListIDs(lang)
    }

    fun getBookWords(
        bid: String,
        lang: String
    ): List<String> {
        // insertBookWordsList stores the word ids as one comma-joined string, so splitting on
        // commas restores them in their stored order. A book with no row gives an empty list.
        val rst = bookWordListDao.getBookWordList(bid, lang)?.ids?.split(",")
        return rst ?: listOf()
    }

    /**
     * 根据ID获取对应的词语带笔顺信息
     */
    fun getCharWord(
        id: String,
        lang: String
    ): BelvoLiaWord? {
        return charWordDao.getCharWord(id, lang)?.requireWord()
    }


    fun getCharWords(
        ids: List<String>,
        lang: String
    ): List<BelvoLiaWord> {
        val rst = arrayListOf<BelvoLiaWord>()
        // Reads every id inside one transaction. Ids with no row, or whose requireWord returns
        // null, are left out, so the result can be shorter than ids but keeps their order.
        BelvoLiaDB.instance.runInTransaction {
            for (item in ids) {
                val strokes = charWordDao.getCharWord(item, lang)
                if (strokes != null) {
                    val strokeParsed = strokes.requireWord()
                    if (strokeParsed != null) {
                        rst.add(strokeParsed)
                    }
                }
            }
        }

        return rst
    }

    fun getCharWordsTs(
        ids: List<String>,
        lang: String
    ): Map<String, Long> {
        val idWithTs = mutableMapOf<String, Long>()
        // Ids with no row are absent from the map, and a repeated id only writes the same key
        // again.
        BelvoLiaDB.instance.runInTransaction {
            for (id in ids) {
                charWordDao.getCharWord(id, lang)?.let {
                    idWithTs[id] = it.requireTs()
                }
            }
        }
        return idWithTs
    }

    fun getComponentInfo(componentId: String, lang: String): CharComponent? {
        return componentInfoDao.getComponentInfo(componentId, lang)?.requireComponentInfo()
    }


    /**
     * 写入课本概要表
     */
    fun insertBookSummary(lang: String, json: String) {
        try {
            BelvoLiaDB.instance.runInTransaction {
                // All summaries for lang are deleted before inserting, so the JSON becomes the
                // complete list. Because parsing runs inside the same transaction, a parse failure
                // rolls the delete back and the old summaries stay.
                bookSummaryDao.deleteBookSummary(lang)
                val summary = JsonUtils.parseList(json, Book::class.java)
                for (item in summary) {
                    // Each Book is stored as its own JSON text, keyed by its id and lang.
                    bookSummaryDao.replace(
                        BookSummary(
                            item.id,
                            lang,
                            JsonUtils.toJsonString(item)
                        )
                    )
                }
            }
        } catch (e: Exception) {
            "runInTryCatch  ${e.message}".logError()
            e.printStackTrace()
        }
    }

    /**
     * 写入课本单词列表
     */
    fun insertBookWordsList(json: String, lang: String) {
        try {
            BelvoLiaDB.instance.runInTransaction {
                val bookWordsMap = JsonUtils.parseGenericMap<Any>(json)
                // Expects a JSON object that maps each book id to a list of word ids, joined with
                // commas in the form getBookWords splits back. Unlike insertBookSummary, nothing
                // is deleted first, so books missing from the JSON keep their old rows.
                bookWordsMap.forEach { (book, words) ->
                    val joinedWords = (words as List<String>).joinToString(",")
                    bookWordListDao.replace(
                        BookWordList(
                            book,
                            lang,
                            0,
                            joinedWords,
                        )
                    )
                }
            }
        } catch (e: Exception) {
            "runInTryCatch  ${e.message}".logError()
            e.printStackTrace()
        }
    }


    /**
     *  将char2component写入数据库中
     */
    fun insertChar2Component(json: String) {
        try {
            BelvoLiaDB.instance.runInTransaction {
                // Maps each character to its list of component stroke entries, re-serialized to
                // JSON. The entity takes no lang, so one mapping serves every language.
                JsonUtils.parseGenericMap<Any>(json).forEach { (char, componentStrokes) ->
                    char2ComponentDao.replace(
                        CharToComponent(
                            char,
                            JsonUtils.toJsonString(componentStrokes as List<Char2ComponentIdInfo>)
                        )
                    )
                }
            }
        } catch (e: Exception) {
            "runInTryCatch  ${e.message}".logError()
            e.printStackTrace()
        }
    }

    // 写入组件信息数据库
    fun insertComponentInfo(lang: String, json: String) {
        try {
            BelvoLiaDB.instance.runInTransaction {
                // parseComponentMap yields each component id with its names. The names are stored
                // as JSON text per lang and id, which getComponentInfo and decompositionText read
                // back.
                JsonUtils.parseComponentMap(json).forEach { (id, names) ->
                    componentInfoDao.replace(
                        ComponentInfo(
                            lang,
                            id,
                            JsonUtils.toJsonString(names)
                        )
                    )
                }
            }
        } catch (e: Exception) {
            "runInTryCatch  ${e.message}".logError()
            e.printStackTrace()
        }
    }

    /**
     * 写入词语表
     */
    fun insertWords(lang: String, json: String) {
        try {
            BelvoLiaDB.instance.runInTransaction {
                // Each word's stroke data is stored as JSON under the word and lang. getCharWord,
                // getCharWords and getCharWordsTs read these rows.
                JsonUtils.parseWordMap(json).forEach { (word, wordStrokes) ->
                    charWordDao.replace(
                        CharWord(
                            word,
                            lang,
                            JsonUtils.toJsonString(wordStrokes)
                        )
                    )
                }
            }
        } catch (e: Exception) {
            "runInTryCatch  ${e.message}".logError()
            e.printStackTrace()
        }
    }
}
