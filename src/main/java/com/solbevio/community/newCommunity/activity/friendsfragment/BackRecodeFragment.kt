/*
 * Configures the shared friends list screen with BlackRecodeViewModel and the black_list_empty
 * text. It returns true from isBackRecodePage, which hides every status label and passes true to
 * the home page launch.
 */
package com.solbevio.community.newCommunity.activity.friendsfragment

import androidx.lifecycle.ViewModelProvider
import com.solbevio.code.code.factory.CoreViewModelFactory
import com.solbevio.community.R
import com.solbevio.community.newCommunity.activity.friendsviewmodle.BaseFriendsViewModel
import com.solbevio.community.newCommunity.activity.friendsviewmodle.BlackRecodeViewModel

class BackRecodeFragment : BaseFriendsFragment() {
    override fun getChildViewModel(): BaseFriendsViewModel? {
        // Without an attached activity this returns null, and the base fragment's safe calls then
        // skip every request. The view model is kept in this fragment's own viewModelStore.
        return activity?.let {
            ViewModelProvider(
                viewModelStore,
                CoreViewModelFactory(it)
            ).get(BlackRecodeViewModel::class.java)
        }
    }

    override fun getEmptyStr(): String {
        return getString(R.string.black_list_empty)
    }

    override fun isBackRecodePage(): Boolean {
        return true
    }
}
