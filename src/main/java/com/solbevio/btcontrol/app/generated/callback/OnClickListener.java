/*
 * Forwards a view click to a shared Listener along with the integer source id fixed at
 * construction, so one listener can serve several views and tell which one fired.
 */
package com.solbevio.btcontrol.app.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final com.solbevio.btcontrol.app.generated.callback.OnClickListener.Listener mListener;
    final int mSourceId;
    public OnClickListener(com.solbevio.btcontrol.app.generated.callback.OnClickListener.Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        this.mListener._internalCallbackOnClick(this.mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
