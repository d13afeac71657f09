package com.dorsara.cn.bean.unproguard.talraRiaLesson

/**
 * The paragraph contents of a special-pronunciation lesson under the names its views use.
 */
typealias SpKanaText = TextContent
typealias SpKanaTip = TipContent
typealias SpKanaChart = ChartContent
typealias SpKanaImage = ImageContent
typealias SpKanaWordCard = KanaCard
typealias SpSent = KanaAudioCard
