package com.dorsara.cn.bean.unproguard

/**
 * A question model that names the files it needs, under the name the review preloader uses.
 */
typealias IResourceGetter = app.model2.ResourceProvider
