// Local stand-in for the ZrcListView library (zrc.widget, obfuscated names kept): only what the app calls.
package zrc.widget;

/** Scroll listener of a ZrcAbsListView: state changes and scroll positions. */
public interface y {
    void a(ZrcAbsListView view, int scrollState);

    void a(ZrcAbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
}
