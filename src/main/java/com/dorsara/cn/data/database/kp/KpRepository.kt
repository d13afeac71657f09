/*
 * Stores and loads knowledge-point records for words, chars, grammars and sentences through four
 * DAOs taken from KpDB.instance. The records are keyed by course id and kp id. Writes replace each
 * record in a list inside one transaction per list. Reads fetch stored blobs, decrypt them with
 * AesCipher, decode them as UTF-8 JSON and pass them to KpJsonHelper, which builds objects of the
 * given class. Batch reads and missing-id lookups split id lists into chunks of CHUCK_SIZE, and
 * timestamp maps report per course which uids are stored and when.
 */
package com.dorsara.cn.data.database.kp

import app.model2.Word
import entity.KpChar
import entity.KpGrammar
import entity.KpSentence
import entity.KpWord
import app.model4.Identifiable
import app.model4.ResourceItem
import app.model4.ResourceRequirer
import app.model4.Uniquable
import app.util.AesCipher
import app.util.KpJsonHelper
import app.util2.logError

class KpRepository {

    /**
     * Each DAO is read from KpDB.instance once, when the repository is created; wordDao alone is
     * public.
     */
    val wordDao = KpDB.instance.kpWordDao()
    private val charDao = KpDB.instance.kpChardDao()
    private val grammarDao = KpDB.instance.kpGrammarDao()
    private val sentenceDao = KpDB.instance.kpSentenceDao()

    fun replaceWords(words: List<KpWord>) {
        try {
            // All replacements in the list run inside one runInTransaction call. Any exception is
            // caught below, logged and printed but not rethrown, so the caller gets no sign of
            // failure.
            KpDB.instance.runInTransaction {
                words.forEach {
                    wordDao.replace(it)
                }
            }
        } catch (e: Exception) {
            "runInTryCatch  ${e.message}".logError()
            e.printStackTrace()
        }
    }

    fun replaceChars(words: List<KpChar>) {
        try {
            // Same pattern as replaceWords: one transaction for the whole list, with failures
            // logged and swallowed.
            KpDB.instance.runInTransaction {
                words.forEach {
                    charDao.replace(it)
                }
            }
        } catch (e: Exception) {
            "runInTryCatch  ${e.message}".logError()
            e.printStackTrace()
        }
    }

    fun replaceGrammars(words: List<KpGrammar>) {
        try {
            // Same pattern as replaceWords, applied to grammar rows.
            KpDB.instance.runInTransaction {
                words.forEach {
                    grammarDao.replace(it)
                }
            }
        } catch (e: Exception) {
            "runInTryCatch  ${e.message}".logError()
            e.printStackTrace()
        }
    }

    fun replaceSentences(sen: List<KpSentence>) {
        try {
            // Same pattern as replaceWords, applied to sentence rows.
            KpDB.instance.runInTransaction {
                sen.forEach {
                    sentenceDao.replace(it)
                }
            }
        } catch (e: Exception) {
            "runInTryCatch  ${e.message}".logError()
            e.printStackTrace()
        }
    }

    fun getWord(
        courseId: String,
        kpId: String,
        clazz: Class<out Word>,
        isQuiz: Boolean = false
    ): ResourceItem? {
        // A missing row gives null. Otherwise the stored bytes are decrypted, decoded as UTF-8 and
        // parsed as a word of clazz, with isQuiz passed through.
        return wordDao.getWordInfo(courseId, kpId)?.let {
            KpJsonHelper.parseWord(isQuiz, clazz, AesCipher.decrypt(it).toString(Charsets.UTF_8))
        }
    }

    fun getChar(
        courseId: String,
        kpId: String,
        clazz: Class<out Word>,
        isQuiz: Boolean = false
    ): Identifiable? {
        // Stored chars cannot be parsed into a supported type
        return charDao.getCharInfo(courseId, kpId)?.let {
            throw Exception("not our support type")
        }
    }

    fun getGrammar(
        courseId: String,
        kpId: String,
        clazz: Class<out Word>,
        isQuiz: Boolean = false
    ): Uniquable? {
        // Same path as getWord: null when absent, otherwise decrypt, decode as UTF-8 and parse as
        // a grammar.
        return grammarDao.getGrammarInfo(courseId, kpId)?.let {
            KpJsonHelper.parseGrammar(isQuiz, clazz, AesCipher.decrypt(it).toString(Charsets.UTF_8))
        }
    }

    fun getSentence(
        courseId: String,
        kpId: String,
        clazz: Class<out Word>,
        isQuiz: Boolean = false
    ): ResourceRequirer? {
        // Same path as getWord, parsed as a sentence.
        return sentenceDao.getSenteceInfo(courseId, kpId)?.let {
            KpJsonHelper.parseSentence(isQuiz, clazz, AesCipher.decrypt(it).toString(Charsets.UTF_8))
        }
    }

    fun getWords(
        courseId: String,
        kpids: List<String>,
        clazz: Class<out Word>,
        isQuiz: Boolean = false
    ): List<ResourceItem> {
        // Ids are queried in chunks of at most CHUCK_SIZE and the results are joined in chunk
        // order. For 1700 ids that is three queries, of 800, 800 and 100 ids.
        val wordsInfo = kpids.chunked(CHUCK_SIZE).map {
            wordDao.getWordsInfo(courseId, it)
        }.flatten()
        // Returning early skips decryption and parsing when nothing was found, which includes an
        // empty kpids list.
        if (wordsInfo.isEmpty()) {
            return listOf()
        }
        val jsons = wordsInfo.map {
            AesCipher.decrypt(it).toString(Charsets.UTF_8)
        }
        // The decrypted strings are combined into one JSON array so that the whole batch is parsed
        // with a single parseWordList call.
        val json = KpJsonHelper.toJsonArray(jsons)
        return KpJsonHelper.parseWordList(isQuiz, clazz, json)
    }

    fun getChars(
        courseId: String,
        kpids: List<String>,
        clazz: Class<out Word>,
        isQuiz: Boolean = false
    ): List<Identifiable> {
        // Lookups are chunked by CHUCK_SIZE. An empty result gives an empty list.
        val charsInfo = kpids.chunked(CHUCK_SIZE).map {
            charDao.getCharsInfo(courseId, it)
        }.flatten()
        // Any stored char is an unsupported type
        return charsInfo.map {
            throw Exception("not our support type")
        }
    }

    fun getGrammars(
        courseId: String,
        kpids: List<String>,
        clazz: Class<out Word>,
        isQuiz: Boolean = false
    ): List<Uniquable> {
        // Same chunking, early return on empty and single-array parse as getWords, here for
        // grammars.
        val grammarsInfo = kpids.chunked(CHUCK_SIZE).map {
            grammarDao.getGrammarsInfo(courseId, it)
        }.flatten()
        if (grammarsInfo.isEmpty()) {
            return listOf()
        }
        val jsons = grammarsInfo.map {
            AesCipher.decrypt(it).toString(Charsets.UTF_8)
        }
        val json = KpJsonHelper.toJsonArray(jsons)
        return KpJsonHelper.parseGrammarList(isQuiz, clazz, json)
    }

    fun getSentences(
        courseId: String,
        kpids: List<String>,
        clazz: Class<out Word>,
        isQuiz: Boolean = false
    ): List<ResourceRequirer> {
        // Same chunking, early return on empty and single-array parse as getWords, here for
        // sentences.
        val sentencesInfo = kpids.chunked(CHUCK_SIZE).map {
            sentenceDao.getSentencesInfo(courseId, it)
        }.flatten()
        if (sentencesInfo.isEmpty()) {
            return listOf()
        }
        val jsons = sentencesInfo.map {
            AesCipher.decrypt(it).toString(Charsets.UTF_8)
        }
        val json = KpJsonHelper.toJsonArray(jsons)
        return KpJsonHelper.parseSentenceList(isQuiz, clazz, json)
    }

    fun getMissingWordIds(cid: String, ids: List<String>): List<String> {
        // Each chunk is queried separately and the missing ids from all chunks are joined in
        // order. An empty ids list makes no query and returns an empty list.
        return ids.chunked(CHUCK_SIZE).map {
            wordDao.getMissinWordsId(cid, it)
        }.flatten()
    }

    fun getMissingGrammarIds(cid: String, ids: List<String>): List<String> {
        return ids.chunked(CHUCK_SIZE).map {
            grammarDao.getMissinGrammarsId(cid, it)
        }.flatten()
    }

    fun getMissingCharIds(cid: String, ids: List<String>): List<String> {
        return ids.chunked(CHUCK_SIZE).map {
            charDao.getMissinCharsId(cid, it)
        }.flatten()

    }

    fun getMissingSentenceIds(cid: String, ids: List<String>): List<String> {
        return ids.chunked(CHUCK_SIZE).map {
            sentenceDao.getMissinSenteceId(cid, it)
        }.flatten()
    }

    fun getAllKpTimestampMap(courseId: String): Map<String, Long> {
        val charsKpTimestampMap = charDao.getAllKpChars(courseId).associate {
            it.uid to it.timestamp
        }
        val grammarsKpTimestampMap = grammarDao.getAllKpGrammars(courseId).associate {
            it.uid to it.timestamp
        }
        val wordsKpTimestampMap = wordDao.getAllKpWords(courseId).associate {
            it.uid to it.timestamp
        }
        // On a duplicate uid the later map wins, so a word timestamp replaces a grammar one, which
        // in turn replaces a char one. For example, uid A stored at 5 in chars and at 9 in words
        // maps to 9.
        return charsKpTimestampMap + grammarsKpTimestampMap + wordsKpTimestampMap
    }


    /**
     * Sentences are kept out of the combined map and returned here on their own.
     */
    fun getSentenceKpTimestampMap(courseId: String): Map<String, Long> {

        return sentenceDao.getAllKpSentences(courseId).associate {
            it.uid to it.timestamp
        }
    }


    companion object {
        /**
         * Upper bound on ids per DAO query in the batch reads and the missing-id lookups.
         */
        const val CHUCK_SIZE = 800
    }
}
