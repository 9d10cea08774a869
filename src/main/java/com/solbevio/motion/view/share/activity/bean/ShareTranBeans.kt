/*
 * Pairs a tracking record with its index for the share screen.
 */
package com.solbevio.motion.view.share.activity.bean

import com.solbevio.code.model.sport.TrackingEntity

data class ShareTranBeans(val index: Int, val tranBeans: TrackingEntity)
