package com.dorsara.cn.bean.proguard.common

/**
 * A playable audio item, under the name the audio service uses.
 */
typealias AudioEntry = app.data.PlaybackItem
