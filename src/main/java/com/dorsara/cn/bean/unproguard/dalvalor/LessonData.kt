/*
 * Turns a lesson's JSON array of message groups into LessonData. MessageTypeAdapter decodes each
 * message by its type, and the files the lesson needs are then collected from the message contents
 * and the group avatars.
 */
package com.dorsara.cn.bean.unproguard.dalvalor

import app.data.MediaPathConfig
import app.model2.ResourceProvider
import app.model2.Word
import app.model6.ResourceFile
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.io.Serializable

class LessonData<T: Word>(
    val grammars: List<MessageGroup<T>>,
    val resources: List<ResourceFile>
) : Serializable{
    companion object {
        fun <T: Word> parse(json: String, repo: MediaPathConfig, clazz: Class<T>): LessonData<T> {
            // Registers the adapter so that LessonItem<Word> entries are read by
            // MessageTypeAdapter instead of by reflection.
            val gson = GsonBuilder().apply {
                registerTypeAdapter(MessageTypeToken().type, com.dorsara.cn.bean.unproguard.dalvalor.MessageTypeAdapter<T>())
                setPrettyPrinting()
            }.create()
            val token = BundleArrayTypeToken()
            val messageGroups: Array<MessageGroup<T>> = gson.fromJson(json, token.type)

            // Only contents that implement ResourceProvider add files; the others add an empty
            // set.
            val contentResources = mutableListOf<ResourceFile>().apply {
                messageGroups.forEach { group ->
                    addAll(
                        group.messages.map { message ->
                            if (message.content is ResourceProvider) {
                                (message.content as ResourceProvider).requireResources(repo)
                            } else {
                                emptySet()
                            }
                        }.flatten()
                    )
                }
            }
            // Avatar names are de-duplicated before lookup, so groups with avatars {"a":"x.png"}
            // and {"b":"x.png"} cause one avatarItems("x.png") call.
            val avatarResources = messageGroups.map {
                it.avatars.values
            }.flatten().distinct().map {
                repo.avatarItems(it)
            }.flatten()
            // Passing through a HashSet removes files required twice but does not keep their
            // order.
            return LessonData(messageGroups.toList(), (contentResources+avatarResources).toHashSet().toList())
        }
    }
    private class BundleArrayTypeToken: TypeToken<Array<MessageGroup<Word>>>()
    private class MessageTypeToken: TypeToken<LessonItem<Word>>() {

    }
}
