/*
 * Wraps a comment implementation, ties it to the host activity's lifecycle through a Presenter
 * observer, and returns its root view after loading a punch entry.
 */
package com.solbevio.community.video.activity.comment

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.solbevio.code.code.presenter.Presenter
import com.solbevio.community.model.PunchEntity

class CommentManager(context: FragmentActivity?) {
    private var commentManagerImp:CommentManagerImp?=null
    init {
        commentManagerImp=CommentManagerImp(context)
        // With a null activity no observer is registered, though the implementation is still
        // created.
        context?.lifecycle?.addObserver(Presenter(commentManagerImp))
    }
    fun  openView(punchEntity: PunchEntity?):View?{
        commentManagerImp?.toLoadData(punchEntity,true)
        return commentManagerImp?.rootView
    }

}
