/*
 * Holds kps as three nested String-keyed maps ending in Int, untyped posInfo and wordFormInfo
 * rows, and topicGroups.
 */
package com.dorsara.cn.network

import app.model2.TopicGroup

data class CourseConfig(
	val kps: Map<String,Map<String, Map<String, Int>>>,
	val posInfo: List<List<Any>>,
	val topicGroups: List<TopicGroup>,
	val wordFormInfo: List<List<Any>>
)
