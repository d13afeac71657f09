/*
 * Describes a kana lesson whose sections are filled by SpKanaLessonTypeAdapter in parseLesson. The
 * resource methods flatten every section's paragraphs and collect what each paragraph's content
 * requires. getJASPResources also adds the kana items that the current course's CourseConfig gives
 * for each romaji in the three companion lists.
 */
package app.lesson.model

import app.course.CourseConfig
import app.data.MediaPathConfig
import app.model6.ResourceFile
import app.util.CourseManager
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.dorsara.cn.bean.unproguard.talraRiaLesson.LessonSection
import com.dorsara.cn.bean.unproguard.talraRiaLesson.SpKanaLessonTypeAdapter
import java.io.Serializable

class SpLesson : Serializable {

    /**
     * CourseConfig.createForCourse runs once per romaji entry, always for the course current at
     * call time. Duplicate entries such as the repeated ji, zu and kya yield repeat files, which
     * the final distinct drops.
     */
    fun getJASPResources(repo: MediaPathConfig): List<ResourceFile> {
        val list = ArrayList<ResourceFile>()
        Resources_Romaji.forEach{
            list.addAll(CourseConfig.createForCourse(CourseManager.getCurrentCourseId()).kanaItems(it))
        }

        list.addAll(Words_Romaji.flatMap { CourseConfig.createForCourse(CourseManager.getCurrentCourseId()).kanaItems(it) })

        list.addAll(Prelong_Romaji.flatMap {
            CourseConfig.createForCourse(CourseManager.getCurrentCourseId()).kanaItems(it)
        })

        list.addAll(sections.flatMap { it.paragraphs }.flatMap {
            it.content.requireResources(repo)
        })
        return list.distinct()

    }

    /**
     * Same section walk as getJASPResources but without the romaji kana items.
     */
    fun getKoResource(repo: MediaPathConfig): List<ResourceFile> {
        return sections.flatMap { it.paragraphs }.flatMap {
            it.content.requireResources(repo)
        }.distinct()
    }

    /**
     * Starts empty, so both resource methods return empty section results until the adapter fills
     * this.
     */
    var sections: List<LessonSection> = listOf<LessonSection>()

    companion object {

        /**
         * 资源文件
         */
        var Resources_Romaji = "ka,ki,ku,ke,ko,ga,gi,gu,ge,go,sa,shi,su,se,so,za,ji,zu,ze,zo,ta,chi,tsu,te,to,da,ji,zu,de,do,ha,hi,fu,he,ho,ba,bi,bu,be,bo,pa,pi,pu,pe,po"
            .split(",")

        /**
         * 单词
         */
        var Words_Romaji = "kya,mya,mi-ya,chu,chi-yu,kyo,ki-yo,to-o-ri,to-ri,o-o-ki-i,o-ki,i-t-te,za-s-shi,o-t-to,o-to,su-p-pa-i,su-pa-i,kya,shu,cho,cho-ko,shu-shu,bi-ru,bi-i-ru,e-ko,e-ko-o,ro-k-ku,to-p-pu".split(
            ","
        )

        // Hyphenated entries like these are passed whole to kanaItems, not split per syllable.
        var Prelong_Romaji = "a-a,i-i,u-u,e-e,o-o".split(",")

        // Deserialisation is fully delegated to the adapter registered for SpLesson.
        fun parseLesson(json: String): SpLesson {
            val rawJson = json
            val gson = GsonBuilder().registerTypeAdapter(
                SpLesson::class.java,
                SpKanaLessonTypeAdapter()
            ).setPrettyPrinting().create()
            return gson.fromJson<SpLesson>(
                rawJson,
                object : TypeToken<SpLesson>() {}.type
            )

        }
    }
}
