/*
 * Configures the shared friends list for ConcernViewModel with the myfriends_tipes1 empty text,
 * and status labels shown. The user whose list is shown travels in the fragment arguments.
 */
package com.solbevio.community.newCommunity.activity.friendsfragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.solbevio.code.model.UserEntity
import com.solbevio.community.R
import com.solbevio.community.newCommunity.activity.friendsviewmodle.BaseFriendsViewModel
import com.solbevio.community.newCommunity.activity.friendsviewmodle.ConcernViewModel
import com.solbevio.community.newCommunity.activity.friendsviewmodle.factory.MyViewModelFactory

class ConcernFragment : BaseFriendsFragment() {
    companion object {
        /**
         * Stores curUser under "curruser", the same key getChildViewModel reads, so creating the
         * fragment this way is what supplies the user.
         */
        fun newInstance(curUser: UserEntity): ConcernFragment {
            var fragment = ConcernFragment();
            var bundle = Bundle();
            bundle.putParcelable("curruser", curUser);
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun getChildViewModel(): BaseFriendsViewModel? {
        // Reads the stored user back and gives it to MyViewModelFactory, which receives null if
        // the fragment was built without newInstance. The result is null when no activity is
        // attached.
        return activity?.let {
            ViewModelProvider(
                viewModelStore, MyViewModelFactory(it,arguments?.getParcelable<UserEntity>("curruser"))
            ).get(ConcernViewModel::class.java)
        }
    }

    override fun getEmptyStr(): String {
       return getString(R.string.myfriends_tipes1);
    }

    override fun isBackRecodePage(): Boolean {
        return false
    }
}
