package com.dorsara.cn.network

/**
 * The answer of v1/course/kp_map: for each module id, its sentences' ids with their timestamps (the map that
 * KpSentenceMapping stores and reads back).
 */
class MappingModel(val ss: Map<String, Map<String, Int>> = emptyMap())
