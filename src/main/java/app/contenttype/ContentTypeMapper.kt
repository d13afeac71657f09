/*
 * Maps numeric mids to skill type codes and turns raw lesson content into a description string.
 * Each describe method serializes the content to JSON, parses it back into a specific Lesson info
 * class and returns that object's getInfo() text. Null content yields an empty string.
 * describeTypeByClass picks the target class from CourseManager's current lesson module class.
 */
package app.contenttype

import app.model2.Lesson
import app.model5.JapaneseWord
import app.model5.Word
import app.util.CourseManager
import app.util.JsonUtils

/**
 * 内容类型映射器
 * 
 * 负责处理技能类型、内容类型和原始内容数据之间的映射关系
 */
object ContentTypeMapper {

    // 视频类 mid
    val videoTypeMids: List<Int> = listOf(
        43,
        44,
        45,
    )
    
    // 口语类 mid
    val spokenTypeMids: List<Int> = listOf(
        36,
    )
    
    // 写作类 mid
    val writeTypeMids: List<Int> = listOf(
        38,
    )
    
    // 听力类 mid
    val listenTypeMids: List<Int> = listOf(
        15,
        28,
        49,
        51,
        56,
        58,
        60,
    )

    /**
     * 获取口语类内容的类型描述
     */
    fun describeSpokenType(content: Any?): String {
        return content?.let {
            // Round-tripping through JSON converts whatever object arrives, for example a generic
            // parsed map, into the typed TextLessonInfo before reading its info.
            val json = JsonUtils.toJsonString(it)
            JsonUtils.fromJson(json, Lesson.TextLessonInfo::class.java).getInfo()
        } ?: ""
    }

    /**
     * 获取视频类内容的类型描述
     */
    fun describeVideoType(content: Any?): String {
        return content?.let {
            val json = JsonUtils.toJsonString(it)
            JsonUtils.fromJson(json, Lesson.KeyPointsInfo::class.java).getInfo()
        } ?: ""
    }

    /**
     * 根据当前词类获取内容类型描述
     */
    fun describeTypeByClass(content: Any?): String {
        var description = ""
        if(content==null){
            return  description
        }
        val json = JsonUtils.toJsonString(content)
        val clzz=CourseManager.getLessonModuleClass()
        // Only Word and JapaneseWord are handled; any other module class leaves the description as
        // the empty string set above.
        when(clzz){
            Word::class.java->{
                val info=JsonUtils.fromJson(json, Lesson.KeywordInfo::class.java)
                description= info.getInfo()
            }
            JapaneseWord::class.java->{
                val info=JsonUtils.fromJson(json, Lesson.BilingualKeywordInfo::class.java)
                description= info.getInfo()
            }
        }
        return  description
    }
    
    /**
     * 根据 mid 获取技能类型编码
     */
    fun typeCodeFor(mid: Int): Int {
        // Checks the lists in order and returns the first match: mid 43 gives 4, 36 gives 1, 38
        // gives 2, 15 gives 5, and an unlisted mid such as 99 gives 0.
        return when {
            videoTypeMids.contains(mid) -> 4
            spokenTypeMids.contains(mid) -> 1
            writeTypeMids.contains(mid) -> 2
            listenTypeMids.contains(mid) -> 5
            else -> 0
        }
    }
    
}
