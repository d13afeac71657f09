package com.dorsara.cn.bean.unproguard.dalvalor

import app.model2.Word
import java.io.Serializable

/**
 * The content of one message in a chat lesson; LessonItem decodes the kind its mid names.
 */
interface LessonMessage<T : Word> : Serializable
