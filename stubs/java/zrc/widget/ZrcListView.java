// Local stand-in for the ZrcListView library (zrc.widget, obfuscated names kept): only what the app calls.
package zrc.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A list with a "load more" footer: once load more is on (j()), scrolling to the last item shows
 * the footer spinning and calls the load-more listener once; k() marks that load finished.
 */
public class ZrcListView extends ZrcAbsListView {

    /** Called when the list wants its next page. */
    public interface OnStartListener {
        void onStart();
    }

    private d footer;
    private OnStartListener loadMoreListener;
    private boolean loadMoreOn;

    public ZrcListView(Context context) {
        this(context, null);
    }

    public ZrcListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFootable(d footer) {
        if (this.footer != null && loadMoreOn) removeFooterView(this.footer);
        this.footer = footer;
        if (loadMoreOn && footer != null) addFooterView(footer, null, false);
    }

    public void setOnLoadMoreStartListener(OnStartListener listener) {
        loadMoreListener = listener;
    }

    /** Turns loading more on. */
    public void j() {
        if (loadMoreOn) return;
        loadMoreOn = true;
        if (footer != null) addFooterView(footer, null, false);
    }

    /** The page asked for has arrived: the footer stops and the next end of list asks again. */
    public void k() {
        if (footer != null) footer.setLoading(false);
    }

    @Override
    void onScrolled(int first, int visible, int total) {
        if (!loadMoreOn || footer == null || footer.isLoading() || total == 0 || getAdapter() == null) return;
        if (first + visible >= total && getAdapter().getCount() > getFooterViewsCount()) {
            footer.setLoading(true);
            if (loadMoreListener != null) loadMoreListener.onStart();
        }
    }
}
