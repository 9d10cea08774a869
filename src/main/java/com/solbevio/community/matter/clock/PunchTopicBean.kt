/*
 * Mutable data holder pairing a nullable topic title with an optional TextView and ImageView.
 */
package com.solbevio.community.matter.clock

import android.widget.ImageView
import android.widget.TextView

data class PunchTopicBean(var title: String?,
                          var name: TextView?,
                          var topicIv: ImageView?)
