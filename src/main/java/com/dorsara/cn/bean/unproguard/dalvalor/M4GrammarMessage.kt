package com.dorsara.cn.bean.unproguard.dalvalor

/**
 * The grammar points a chat lesson passes to its finish screen: its words-and-sentences messages.
 */
typealias M4GrammarMessage<T> = WordsAndSentences<T>
