/*
 * Declares a reading topic screen that only inherits MainActivity's behavior.
 */
package com.dorsara.cn.ui.reading

import com.dorsara.cn.MainActivity

class ReadingTopicActivity:MainActivity()
