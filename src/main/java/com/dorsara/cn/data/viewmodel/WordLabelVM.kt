package com.dorsara.cn.data.viewmodel

import app.layout.LayoutParams

/**
 * A word label's layout and word, under the name the answer views tag their cards with.
 */
typealias WordLabelVM = LayoutParams
