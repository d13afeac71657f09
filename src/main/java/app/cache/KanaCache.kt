/*
 * Keeps three kana lists (basic, dull and youon) keyed by language pair, and reload always fills
 * all three together so the tone links between them match. Each load function calls reload when
 * its entry is missing or empty, reads the cache again and falls back to an empty list.
 */
package app.cache

import app.kana.KanaItem
import app.kana.KanaToneHelper

object KanaCache {

    val basic = EntryCountCache<String, List<KanaItem>>(1)
    fun loadBasic(languagePair: String): List<KanaItem> {
        var items = basic[languagePair]
        // An empty cached list counts as missing, so reload runs again and also replaces the other
        // two lists for this pair.
        if (items == null || items.isEmpty()) {
            reload(languagePair)

        }
        items = basic[languagePair]
        return items ?: listOf()
    }

    val dull = EntryCountCache<String, List<KanaItem>>(1)


    fun loadDull(languagePair: String): List<KanaItem> {
        var items = dull[languagePair]
        if (items == null || items.isEmpty()) {
            reload(languagePair)

        }
        items = dull[languagePair]
        return items ?: listOf()
    }


    val youon = EntryCountCache<String, List<KanaItem>>(1)


    fun loadYouon(languagePair: String): List<KanaItem> {
        var items = youon[languagePair]
        if (items == null || items.isEmpty()) {
            reload(languagePair)

        }
        items = youon[languagePair]
        return items ?: listOf()
    }

    fun reload(languagePair: String) {
        basic.evictAll()
        dull.evictAll()
        youon.evictAll()
        val basicItems = KanaItem.loadBasicItems("${languagePair}_kana")
        val youonItems = KanaItem.getYounos()
        val dullItems = KanaItem.getDullResonance()
        // Links are made before caching, so every stored list already carries them; pair "en-ja"
        // reads "en-ja_kana".
        KanaToneHelper.linkToneVariants(youonItems, dullItems, basicItems)
        basic.put(languagePair, basicItems)
        dull.put(languagePair, dullItems)
        youon.put(languagePair, youonItems)
    }
}
