package com.dorsara.cn.network

/**
 * The answer of v1/course/kp_map: for each module id, the ids of its sentences.
 */
class MappingModel(val ss: Map<String, List<String>> = emptyMap())
