/*
 * Fills a TextView with a user's identity tags joined by "·", ending with a label for cardinality
 * 1 or 2, and hides the view when the profile is null, display is not 1, or there is nothing to
 * show.
 */
package com.solbevio.community.newCommunity.fragment

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.solbevio.code.model.account.UserProfileBean

class UserTagShow {

    fun toShowUserTag(userTagTv : TextView,userProfileBean : UserProfileBean?){
        if (userProfileBean!=null && userProfileBean.display == 1){
            val identityTags = userProfileBean.identityTags
            val cardinality: Long = userProfileBean.cardinality
            var cardinalityName = ""
            // Any cardinality other than 1 or 2 leaves the name empty, so no label is added.
            if (cardinality == 1L) {
                cardinalityName = "小基数"
            } else if (cardinality == 2L) {
                cardinalityName = "大基数"
            }
            //身份
            if (!identityTags.isNullOrEmpty()) {
                val buffer = StringBuffer()
                // With tag types A and B and cardinality 2, the text is A·B· followed by the
                // cardinality-2 label; with cardinality 0 it is A·B, because only the last tag
                // decides whether the label follows.
                identityTags.forEachIndexed{
                    index, userIdentityBean ->
                    if (index == identityTags.size - 1) {
                        if (!TextUtils.isEmpty(cardinalityName)) {
                            buffer.append(userIdentityBean.type + "·")
                            buffer.append(cardinalityName)
                        } else {
                            buffer.append(userIdentityBean.type)
                        }
                    } else {
                        buffer.append(userIdentityBean.type + "·")
                    }
                }
                userTagTv.text = buffer.toString()
                userTagTv.visibility = View.VISIBLE
            } else {
                if (!TextUtils.isEmpty(cardinalityName)) {
                    userTagTv.text = cardinalityName
                    userTagTv.visibility = View.VISIBLE
                } else {
                    userTagTv.visibility = View.GONE
                }
            }

        }else{

            userTagTv.visibility = View.GONE
        }
    }


}
