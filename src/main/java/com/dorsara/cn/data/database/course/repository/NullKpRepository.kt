/*
 * KpidRepository with no data, whatever course or lesson ids are passed: each count is 0, the
 * lesson lookup returns an empty string, each list or map is empty, and preLoadCache does nothing.
 */
package com.dorsara.cn.data.database.course.repository

class NullKpRepository : KpidRepository {
    override fun getKpIdTimeStampMap(courseId: String): Map<String, Int> {
        return mapOf()
    }

    /**
     * Returns an empty string rather than null for "no lesson", so callers that compare ids must
     * handle the empty value.
     */
    override fun getLessonIdByKpid(kpid: String, courseId: String): String {
        return ""
    }

    /**
     * All four total counts are 0, so any ratio that uses one of them as a denominator needs a
     * zero guard.
     */
    override fun getTotalWordsCount(courseId: String): Int {
        return 0
    }

    override fun getTotalSimpleCharsCount(courseId: String): Int {
        return 0
    }

    override fun getTotalTradCharsCount(courseId: String): Int {
        return 0
    }

    override fun getTotalGrammarsCount(courseId: String): Int {
        return 0
    }


    override fun getWordKpids(lessonIds: List<String>, courseId: String): List<String> {
        return listOf()
    }

    override fun getGrammarKpids(lessonIds: List<String>, courseId: String): List<String> {
        return listOf()
    }

    override fun getSimlpeCharKpids(lessonIds: List<String>, courseId: String): List<String> {
        return listOf()
    }

    override fun getTradCharKpids(lessonIds: List<String>, courseId: String): List<String> {
        return listOf()
    }

    /**
     * These per-lesson maps stay empty even for non-empty lessonIds, so looking up any lesson
     * gives null rather than an empty list.
     */
    override fun getLessonIdToWordKpidsMap(
        lessonIds: List<String>,
        courseId: String
    ): Map<String, List<String>> {
        return mapOf()
    }

    override fun getLessonIdToGrammarKpidsMap(
        lessonIds: List<String>,
        courseId: String
    ): Map<String, List<String>> {
        return mapOf()
    }

    override fun getLessonIdToSimpleCharKpidsMap(
        lessonIds: List<String>,
        courseId: String
    ): Map<String, List<String>> {
        return mapOf()
    }

    override fun getLessonIdToTradCharKpidsMap(
        lessonIds: List<String>,
        courseId: String
    ): Map<String, List<String>> {
        return mapOf()
    }

    override fun getAllKpids(lessonIds: List<String>, courseId: String): List<String> {
        return listOf()
    }

    override fun getLessonIdToKanaMap(courseId: String): Map<String, List<String>> {
        return emptyMap()
    }

    /**
     * There is nothing to cache, so calling this before the getters changes none of their results.
     */
    override fun preLoadCache(courseId: String) {

    }
}
