/*
 * Runs one paged, pull-to-refresh list of users on top of a view model chosen by each subclass.
 * onCreateView builds the adapter and scroll listener, and onResume and pull-down call
 * getDataList, which resets to page 1. Reaching the last row while idle calls loaMore for the next
 * page. Both paths report to onSuccess or onFaille, and three flags coordinate them. A status tap
 * in the adapter comes back through onAllowed.
 */
package com.solbevio.community.newCommunity.activity.friendsfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.solbevio.code.code.util.LogUtil
import com.solbevio.code.model.UserEntity
import com.solbevio.code.view.activity.LazyFragment
import com.solbevio.community.R
import com.solbevio.community.Utils.PunchHttpsUtils
import com.solbevio.community.databinding.FragmentFrinedsCommonBinding
import com.solbevio.community.newCommunity.activity.friendsadapter.FriendsAdapter
import com.solbevio.community.newCommunity.activity.friendsviewmodle.BaseFriendsViewModel

abstract class BaseFriendsFragment : LazyFragment(), BaseFriendsViewModel.OnRequestCallBack,
    SwipeRefreshLayout.OnRefreshListener, FriendsAdapter.OnActionListener {
    lateinit var binding: FragmentFrinedsCommonBinding
    private var baseFriendsViewModel: BaseFriendsViewModel? = null
    private val TAG = "BaseFriendsFragment"
    private lateinit var friendsAdapter: FriendsAdapter
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * True from a loaMore request until its onSuccess or onFaille arrives.
     */
    private var isLoadingMore = false
    /**
     * Set when a refresh is asked for during a page load. The refresh then runs once that load
     * finishes.
     */
    private var refreshPending = false
    /**
     * Set when a page load returns no items, which stops further loaMore calls until the next
     * refresh.
     */
    private var noMorePages = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_frineds_common, container, false);
        // The subclass supplies the view model before any request is made.
        baseFriendsViewModel = getChildViewModel();
        binding.nodataLl.nodataTv.setText(getEmptyStr());

        binding.lifecycleOwner = this
        activity?.run {
            // Inside run, this is the activity, and the fragment itself is passed as the
            // status-tap listener.
            friendsAdapter = FriendsAdapter(this, isBackRecodePage(),this@BaseFriendsFragment)
            binding.dataList.adapter = friendsAdapter
            linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            binding.dataList.layoutManager = linearLayoutManager
        }

        // Only when scrolling stops with the last item visible is the next page asked for. With 20
        // items, the last visible position must be 19.
        binding.dataList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val childCount = linearLayoutManager.childCount
                val itemCount = linearLayoutManager.itemCount
                val findLastVisibleItemPosition =
                    linearLayoutManager.findLastVisibleItemPosition()
                if (childCount > 0) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (findLastVisibleItemPosition == itemCount - 1) {
                            LogUtil.i(TAG, "加载更多")
                            loaMore()
                        }
                    }
                }
            }

        })
        binding.swipe.setOnRefreshListener(this)
        // Starts true, so loaMore refuses to run before the first page has answered.
        binding.swipe.isRefreshing = true;
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        getDataList()
    }

    /**
     * While a page load is in flight, the refresh is only recorded. This avoids clearing rows that
     * the pending response would append to.
     */
    private fun getDataList() {
        if (isLoadingMore) {
            refreshPending = true
            binding.swipe.isRefreshing = true
            return
        }
        binding.swipe.isRefreshing = true;
        // Resets paging: page 1, the end marker cleared, and the rows removed before the request.
        noMorePages = false
        baseFriendsViewModel?.page = 1;
        friendsAdapter.clearData();
        baseFriendsViewModel?.getDataList(this);
    }

    private fun loaMore() {
        // Skipped while a page load is running, after an empty page, or while the spinner shows a
        // refresh in progress.
        if (isLoadingMore || noMorePages || binding.swipe.isRefreshing) return
        baseFriendsViewModel?.page = baseFriendsViewModel!!.page + 1;
        isLoadingMore = true
        baseFriendsViewModel?.getDataList(this);
    }

    override fun onSuccess(itemList: List<UserEntity>) {
        // A page-load response clears its flag. If a refresh was queued, that refresh runs and
        // this page's items are dropped.
        if (isLoadingMore) {
            isLoadingMore = false
            if (refreshPending) {
                refreshPending = false
                getDataList()
                return
            }
            // Only an empty page-load response marks the end; an empty first page does not.
            if (itemList.isEmpty()) {
                noMorePages = true
            }
        }
        binding.swipe.isRefreshing = false
        // Visibility switches only when items arrive, and the items are appended after those
        // already shown.
        if (itemList.size > 0) {
            binding.dataList.visibility = View.VISIBLE
            binding.nodataLl.emptyRootLl.visibility = View.GONE
            friendsAdapter.update(itemList)
        }
    }

    override fun onFaille() {
        if (isLoadingMore) {
            isLoadingMore = false
            // Rolls the page back so the next loaMore asks for the same page again. A failed page
            // 3 leaves page at 2, and the next scroll requests 3.
            baseFriendsViewModel?.let { it.page = it.page - 1 }
            if (refreshPending) {
                refreshPending = false
                getDataList()
                return
            }
        }
        // Also stops the spinner for a failed first-page request.
        binding.swipe.isRefreshing = false
    }

    override fun onRefresh() {
        LogUtil.i(TAG, "下拉刷新")
        getDataList()
    }

    override fun onAllowed(userEntity: UserEntity, position: Int) {
        // Sends the request with userEntity.copyRole(), then marks the row as is_follower and
        // redraws it. After that, the adapter ignores further taps on its label.
        PunchHttpsUtils.newInstance(context).attention(userEntity.copyRole());
        userEntity.setIs_follower(true);
        friendsAdapter.updateItem(userEntity, position)
    }

    /**
     * Called once in onCreateView. A null result leaves every request skipped.
     */
    abstract fun getChildViewModel(): BaseFriendsViewModel?
    abstract fun getEmptyStr(): String;

    /**
     * Drives the adapter's status-label visibility and the home-page flag.
     */
    abstract fun isBackRecodePage(): Boolean
}
