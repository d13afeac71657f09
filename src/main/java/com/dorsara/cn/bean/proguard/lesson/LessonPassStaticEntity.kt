package com.dorsara.cn.bean.proguard.lesson

/**
 * A finished lesson's result, under the name the finish screens read it by.
 */
typealias LessonPassStaticEntity = app.model.LessonResult
