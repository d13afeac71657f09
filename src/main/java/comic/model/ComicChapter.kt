/*
 * Parses a comic chapter from JSON with Gson and a custom type adapter. It then gathers every
 * resource file the chapter needs: each panel's required resources plus the cover and ending
 * images. These are resolved through the given MediaPathConfig. The result is deduplicated and
 * stored in resources.
 */
package comic.model

import app.comic.reader.ComicMessageRouter
import app.data.MediaPathConfig
import app.model2.ExpObserver
import app.model6.ResourceFile
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.dorsara.cn.bean.unproguard.comic.ComicBlock
import com.dorsara.cn.bean.unproguard.comic.ComicLessonTypeAdapter
import com.dorsara.cn.bean.unproguard.comic.ComicTextBlock
import java.io.Serializable

class ComicChapter<T : ExpObserver> : Serializable {

    var culture: String? = null

    var chapter: String = ""
    var title: String = ""
    var cover: String = ""
    var ending: ComicTextBlock = ComicTextBlock()
    var panels: List<ComicBlock<T>> = emptyList()
    var resources: List<ResourceFile> = emptyList()

    companion object {
        fun <T : ExpObserver> parse(json: String, repo: MediaPathConfig, @Suppress("UNUSED_PARAMETER") clazz: Class<T>): ComicChapter<T> {

            val gsonBuilder = GsonBuilder()

            // The chapter is read through ComicLessonTypeAdapter, which decodes its panels by type.
            gsonBuilder.registerTypeAdapter(ChapterTypeToken<T>().type, ComicLessonTypeAdapter<T>())
            gsonBuilder.setPrettyPrinting()
            val gson = gsonBuilder.create()
            // The same ChapterTypeToken type is used to register the adapter and to decode, so the
            // adapter handles the whole chapter.
            val chapter: ComicChapter<T> = gson.fromJson(json, ChapterTypeToken<T>().type)
            val list = mutableListOf<ResourceFile>()

            // Each panel contributes its own resource set, resolved against repo.
            chapter.panels.forEach {
                val resources = it.requireResources(repo)
                list.addAll(resources)
            }

            val cover = chapter.cover
            val comicMessageRouter = ComicMessageRouter
            // The cover and the ending picture are resolved under the router's comicSubRepo and
            // appended after the panel resources.
            val resources = list + repo.imageItems(cover, comicMessageRouter.comicSubRepo) +
                    repo.imageItems(chapter.ending.picFilename, comicMessageRouter.comicSubRepo)
            // distinct removes files shared between panels or images and keeps first-seen order.
            chapter.resources = resources.distinct()
            return chapter
        }

        class PanelListTypeToken<T : ExpObserver> : TypeToken<List<ComicBlock<T>>>() {

        }

        class ChapterTypeToken<T : ExpObserver> : TypeToken<ComicChapter<T>>() {

        }
    }
}
