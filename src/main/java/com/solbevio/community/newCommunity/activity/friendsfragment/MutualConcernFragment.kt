/*
 * Configures the shared friends list for MutualConcernViewModel with the myfriends_tipes empty
 * text, and status labels shown. It takes no arguments.
 */
package com.solbevio.community.newCommunity.activity.friendsfragment

import androidx.lifecycle.ViewModelProvider
import com.solbevio.code.code.factory.CoreViewModelFactory
import com.solbevio.community.R
import com.solbevio.community.newCommunity.activity.friendsviewmodle.BaseFriendsViewModel
import com.solbevio.community.newCommunity.activity.friendsviewmodle.MutualConcernViewModel

class MutualConcernFragment : BaseFriendsFragment() {
    override fun getChildViewModel(): BaseFriendsViewModel? {
        // Built with CoreViewModelFactory from the host activity. The result is null when the
        // fragment has no activity, and the base fragment then skips requests.
        return activity?.let {
            ViewModelProvider(
                viewModelStore, CoreViewModelFactory(it)
            ).get(MutualConcernViewModel::class.java)
        }
    }

    override fun getEmptyStr(): String {
       return getString(R.string.myfriends_tipes);
    }

    override fun isBackRecodePage(): Boolean {
        return false
    }


}
