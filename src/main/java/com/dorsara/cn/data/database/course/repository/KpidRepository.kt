/*
 * Declares lookups over a course's knowledge point ids. There are lists filtered by lesson ids and
 * by kind, maps from lesson id to kp ids, per-course totals, a kp id to timestamp map, and a
 * reverse lookup from a kp id to its lesson. Every call takes the course id, and preLoadCache lets
 * callers warm the mappings before the lookups.
 */
package com.dorsara.cn.data.database.course.repository

/**
 * The knowledge points of a course and the lessons that teach them.
 */
interface KpidRepository {
    fun getAllKpids(lessonIds: List<String>, courseId: String): List<String>

    fun getWordKpids(lessonIds: List<String>, courseId: String): List<String>

    fun getGrammarKpids(lessonIds: List<String>, courseId: String): List<String>

    fun getSimlpeCharKpids(lessonIds: List<String>, courseId: String): List<String>

    fun getTradCharKpids(lessonIds: List<String>, courseId: String): List<String>

    /** Each kp id with its timestamp. */
    fun getKpIdTimeStampMap(courseId: String): Map<String, Int>

    /**
     * The return type is a non-null String, so an implementation must answer a kp id with no
     * lesson by returning some string or by throwing.
     */
    fun getLessonIdByKpid(kpid: String, courseId: String): String

    fun getLessonIdToWordKpidsMap(lessonIds: List<String>, courseId: String): Map<String, List<String>>

    fun getLessonIdToGrammarKpidsMap(lessonIds: List<String>, courseId: String): Map<String, List<String>>

    fun getLessonIdToSimpleCharKpidsMap(lessonIds: List<String>, courseId: String): Map<String, List<String>>

    fun getLessonIdToTradCharKpidsMap(lessonIds: List<String>, courseId: String): Map<String, List<String>>

    fun getLessonIdToKanaMap(courseId: String): Map<String, List<String>>

    fun getTotalWordsCount(courseId: String): Int

    fun getTotalGrammarsCount(courseId: String): Int

    fun getTotalSimpleCharsCount(courseId: String): Int

    fun getTotalTradCharsCount(courseId: String): Int

    /** Loads the course's mappings into memory ahead of use. */
    fun preLoadCache(courseId: String)
}
