// Local stand-in for the ZrcListView library (zrc.widget, obfuscated names kept): only what the app calls.
package zrc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/** A ListView that reports scrolling to a {@link y} listener and to its subclass. */
public abstract class ZrcAbsListView extends ListView {
    private y scrollListener;

    public ZrcAbsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollListener != null) scrollListener.a(ZrcAbsListView.this, scrollState);
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                if (scrollListener != null) scrollListener.a(ZrcAbsListView.this, first, visible, total);
                onScrolled(first, visible, total);
            }
        });
    }

    public void setOnScrollListener(y listener) {
        scrollListener = listener;
    }

    abstract void onScrolled(int first, int visible, int total);
}
