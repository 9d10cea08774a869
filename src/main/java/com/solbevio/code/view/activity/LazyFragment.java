package com.solbevio.code.view.activity;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.solbevio.code.code.util.NetworkHintUtil;
import com.solbevio.code.view.CustomToast;

/**
 * Base of the app's fragments. Subclasses keep the view they inflate in mParentView (and look
 * their views up in it); the helpers use the host activity and do nothing once detached.
 */
public class LazyFragment extends Fragment {

    /** Root view inflated by the subclass in onCreateView. */
    protected View mParentView;

    public void showToast(String msg) {
        Context context = getActivity();
        if (context != null) {
            CustomToast.showToast(context, msg, Toast.LENGTH_SHORT);
        }
    }

    public void showToast(int msgId) {
        Context context = getActivity();
        if (context != null) {
            CustomToast.showToast(context, msgId, Toast.LENGTH_SHORT);
        }
    }

    /**
     * 判断网络是否可用
     *
     * @return true 可以使用，false 不可使用 (also false when detached)
     */
    public boolean judgeNetWork() {
        Context context = getActivity();
        return context != null && NetworkHintUtil.judgeNetWork(context);
    }
}
