/*
 * Holds nine caches of lesson lookup maps for knowledge points and sentences, reached through one
 * lazily created shared instance. Nothing here fills them, and clearAll empties every one.
 */
package app.cache

class LessonMapCache {
    /**
     * Each cache is built with cacheSize 2, and the fields are var, so a replaced cache is what
     * every getInstance caller sees from then on.
     */
    var kpidToLessonidMap = EntryCountCache<String, Map<String, String>>(cacheSize) // 知识点, 课程

    var sentenceIdToLessonidMap = EntryCountCache<String, Map<String, String>>(cacheSize) // 句子, 课程


    var lessonIdToWordKpidsMap = EntryCountCache<String, Map<String, List<String>>>(cacheSize) // 词汇, 知识点列表

    var lessonIdToSimpleCharKpidsMap = EntryCountCache<String, Map<String, List<String>>>(cacheSize) // 汉字, 知识点列表

    var lessonIdToTradCharKpidsMap = EntryCountCache<String, Map<String, List<String>>>(cacheSize) // 繁体汉字, 知识点列表

    var lessonIdToGrammarKpidsMap = EntryCountCache<String, Map<String, List<String>>>(cacheSize) // 语法, 知识点列表


    var lessonIdToSentenceIdsMap = EntryCountCache<String, Map<String, List<String>>>(cacheSize) // 句子列表

    var lessonIdToAllKpidsMapSimpleCharVersion = EntryCountCache<String, Map<String, List<String>>>(cacheSize) // 简体汉字全部知识点

    var lessonIdToAllKpidsMapTradCharVersion = EntryCountCache<String, Map<String, List<String>>>(cacheSize) // 繁体汉字全部知识点

    fun clearAll() {
        kpidToLessonidMap.evictAll()
        lessonIdToWordKpidsMap.evictAll()
        lessonIdToSimpleCharKpidsMap.evictAll()
        lessonIdToTradCharKpidsMap.evictAll()
        lessonIdToGrammarKpidsMap.evictAll()
        lessonIdToAllKpidsMapSimpleCharVersion.evictAll()
        lessonIdToAllKpidsMapTradCharVersion.evictAll()
        lessonIdToSentenceIdsMap.evictAll()
        sentenceIdToLessonidMap.evictAll()
    }

    companion object {
        const val cacheSize = 2

        @Volatile
        private var instance: LessonMapCache? = null

        // double-checked lazy singleton
        fun getInstance(): LessonMapCache =
            instance ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating an instance; @Volatile makes the stored instance visible to the
                // unlocked first check.
                instance ?: LessonMapCache().also { instance = it }
            }
    }
}
