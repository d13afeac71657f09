package com.dorsara.cn.data.database.reading

/**
 * The stored reading words and sentences, under the name the flash cards use for them.
 */
typealias ReadingResourceRepository = HskReadingRepository
