/*
 * Holds one group's messages and the avatar map that LessonData draws avatar files from.
 */
package com.dorsara.cn.bean.unproguard.dalvalor

import app.model2.Word
import java.io.Serializable

class MessageGroup<T: Word> (
    val avatars: Map<String, String>,
    val gid: String,
    val messages: List<LessonItem<T>>
) : Serializable
