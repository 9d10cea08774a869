/*
 * Builds its five children in code in a fixed top-to-bottom order and keeps two flags, loading and
 * loadOver, that gate paging and decide what the footer shows. toLoadMoreData sets loading and
 * calls the listener, and the caller ends that cycle through setLoading(false) or setLoadOver.
 * loadUrl resets both flags for a new article. refrshCommentLayout redraws the comment rows
 * through DynamicLinearLayoutUtils and wires each row's reply, more and thread actions to the
 * article's PushInfo id. srollToListHead walks up the parents to the enclosing NestedScrollView
 * and scrolls it to the comment title or list.
 */
package com.solbevio.community.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.solbevio.code.model.PushInfo;
import com.solbevio.code.model.recipe.RecipeComment;
import com.solbevio.code.model.recipe.RecipeEntity;
import com.solbevio.community.Utils.DynamicLinearLayoutUtils;
import com.solbevio.community.recipe.CommsManager;
import com.solbevio.community.recipe.activity.AllRecipeCommentActivity;
import com.solbevio.community.recipe.activity.PunchCommentDilog;

import java.util.List;
import java.util.Locale;

/**
 * Body of an article page, placed in the page's NestedScrollView: the article (a WebView), an ad
 * slot, the comment list with its count, and a footer telling whether more comments are loading
 * or all are shown. The page asks for the next comments with toLoadMoreData (it scrolled to the
 * bottom); the OnLoadListener then loads them, and setLoading(false) / setLoadOver report back.
 * Comments of an article use the recipe comment flow with activity type 0 (reply, thread, delete
 * or report).
 */
public class WebListlView extends LinearLayout {

    /**
     * Passed as the activity type to the reply dialog, the report-or-delete dialog and the comment
     * thread screen.
     */
    private static final int ARTICLE_COMMENT_TYPE = 0;

    private final WebView webView;
    private final FrameLayout adContentFl;
    private final TextView commentTitleTv;
    private final LinearLayout commentLayout;
    private final TextView footerTv;

    private WebViewClientListener webViewClientListener;
    private OnLoadListener onLoadListener;
    /**
     * True from toLoadMoreData until the caller reports back with setLoading(false) or
     * setLoadOver; while it is true no further load is asked for, so a bottom scroll that fires
     * repeatedly causes only one onLoad.
     */
    private boolean loading;
    /**
     * Set by setLoadOver and cleared only by loadUrl; while it is set, setLoading(false) leaves
     * the footer showing the end text instead of hiding it.
     */
    private boolean loadOver;

    public WebListlView(Context context) {
        this(context, null);
    }

    public WebListlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        webView = new WebView(context);
        setupWebView();
        addView(webView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        adContentFl = new FrameLayout(context);
        addView(adContentFl, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        commentTitleTv = new TextView(context);
        commentTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        commentTitleTv.setTextColor(0xFF333333);
        // dp(16) is reused for the title's left, top and right padding and for the footer's top
        // and bottom; only the title's bottom uses dp(8).
        int padding = dp(16);
        commentTitleTv.setPadding(padding, padding, padding, dp(8));
        // Stays hidden until refrshCommentLayout finds rows or a positive count.
        commentTitleTv.setVisibility(GONE);
        addView(commentTitleTv, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        commentLayout = new LinearLayout(context);
        commentLayout.setOrientation(VERTICAL);
        addView(commentLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        footerTv = new TextView(context);
        footerTv.setGravity(Gravity.CENTER);
        footerTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        footerTv.setTextColor(0xFF999999);
        footerTv.setPadding(0, padding, 0, padding);
        footerTv.setVisibility(GONE);
        addView(footerTv, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        // JavaScript and DOM storage are on for the article page; wide viewport with overview mode
        // lays the page out at its viewport width and then zooms out to fit the screen.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // The WebView is WRAP_CONTENT inside this layout, so its own vertical scroll bar is turned
        // off.
        webView.setVerticalScrollBarEnabled(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each callback is forwarded only when a listener is set; with none, the event
                // ends after the default handling.
                if (webViewClientListener != null) {
                    webViewClientListener.onPageStarted();
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (webViewClientListener != null) {
                    webViewClientListener.onPageFinished(view, url);
                }
            }

            @Override
            @SuppressWarnings("deprecation")
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (webViewClientListener != null) {
                    webViewClientListener.onReceivedError(view, errorCode, description, failingUrl);
                }
            }
        });
    }

    public void setWebViewClientListener(WebViewClientListener listener) {
        this.webViewClientListener = listener;
    }

    public void setOnLoadListener(OnLoadListener listener) {
        this.onLoadListener = listener;
    }

    /** Loads the article; comment paging starts over. */
    public void loadUrl(String url) {
        // Both flags and the footer are reset before the new page loads, so an end text left from
        // a previous article does not linger and paging can start again.
        loading = false;
        loadOver = false;
        footerTv.setVisibility(GONE);
        webView.loadUrl(url);
    }

    /** The slot the page's ad manager fills. */
    public FrameLayout getAdContentFl() {
        return adContentFl;
    }

    /** Asks the OnLoadListener for the next comments, unless a load runs or all are shown. */
    public void toLoadMoreData() {
        // Example: after setLoadOver, loadOver is true and every later bottom scroll returns here
        // until loadUrl clears it. With no listener, loading is not set, so a listener attached
        // later still gets the first request.
        if (loading || loadOver || onLoadListener == null) {
            return;
        }
        setLoading(true);
        onLoadListener.onLoad();
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        // With true the footer shows the loading text. With false it is hidden, unless paging is
        // over, in which case the end text set by setLoadOver stays.
        if (loading) {
            footerTv.setText("加载中...");
            footerTv.setVisibility(VISIBLE);
        } else if (!loadOver) {
            footerTv.setVisibility(GONE);
        }
    }

    /** Every comment is shown; no more loads are asked for. */
    public void setLoadOver() {
        loading = false;
        loadOver = true;
        footerTv.setText("没有更多评论了");
        // The end text appears only when at least one comment row exists, so an article without
        // comments shows no footer.
        footerTv.setVisibility(commentLayout.getChildCount() > 0 ? VISIBLE : GONE);
    }

    /** Shows the comments of the article and their total count. */
    public void refrshCommentLayout(final Activity activity, List<RecipeComment> comments, final PushInfo pushInfo, int count) {
        // The title shows when the server count is positive or rows were given. A negative count
        // prints as 0, so count -1 with three comments gives a visible title reading (0).
        commentTitleTv.setVisibility(count > 0 || (comments != null && !comments.isEmpty()) ? VISIBLE : GONE);
        commentTitleTv.setText(String.format(Locale.CHINA, "全部评论 (%d)", Math.max(count, 0)));
        // A null list clears the rows and skips the footer update below; an empty list is still
        // passed on to the layout helper.
        if (comments == null) {
            commentLayout.removeAllViews();
            return;
        }
        DynamicLinearLayoutUtils.recipeCommentLayout(activity, commentLayout, comments, 0,
                new DynamicLinearLayoutUtils.CommentCallback() {
                    @Override
                    public void reply(RecipeComment comment) {
                        PunchCommentDilog.startPunchCommentDilog(activity, comment.getId(), pushInfo.getId(),
                                comment.getAuthor(), comment, ARTICLE_COMMENT_TYPE, WebListlView.this);
                    }

                    @Override
                    public void moreBto(RecipeComment comment) {
                        // A comment with no author is treated as someone else's, so the dialog is
                        // opened in report mode rather than delete mode.
                        boolean mine = comment.getAuthor() != null && CommsManager.isMe(activity, comment.getAuthor().getId());
                        ReportOrDeleteDialog dialog = new ReportOrDeleteDialog(activity,
                                mine ? ReportOrDeleteDialog.TYPE_DELETE_RECIPE_COMMENT : ReportOrDeleteDialog.TYPE_REPORT_RECIPE_COMMENT,
                                new RecipeEntity(), comment, null);
                        dialog.setActivityType(ARTICLE_COMMENT_TYPE);
                        dialog.show();
                    }

                    @Override
                    public void childComment(RecipeComment comment) {
                        Intent intent = new Intent(activity, AllRecipeCommentActivity.class);
                        // The article's PushInfo id is widened to long and sent under the COOK_ID
                        // key.
                        intent.putExtra(AllRecipeCommentActivity.COOK_ID, (long) pushInfo.getId());
                        intent.putExtra(AllRecipeCommentActivity.RECIPE_COMMENT, comment);
                        intent.putExtra(AllRecipeCommentActivity.ACTIVITY_TYPE, ARTICLE_COMMENT_TYPE);
                        activity.startActivity(intent);
                    }
                }, 0, DynamicLinearLayoutUtils.CommentType.ARTICLE, false);
        // The rows were just redrawn, so the end footer's visibility is recomputed from the new
        // row count; while paging continues, the footer is left as the loading flag set it.
        if (loadOver) {
            footerTv.setVisibility(commentLayout.getChildCount() > 0 ? VISIBLE : GONE);
        }
    }

    /** Scrolls the page so the comment list starts at the top. */
    public void srollToListHead() {
        ViewParent parent = getParent();
        // Walks up any number of wrappers; if no NestedScrollView is found, the method does
        // nothing.
        while (parent != null && !(parent instanceof NestedScrollView)) {
            parent = parent.getParent();
        }
        if (parent instanceof NestedScrollView) {
            NestedScrollView scrollView = (NestedScrollView) parent;
            // The title is the anchor when it is shown; otherwise the list, whose top is where the
            // hidden title would sit.
            View anchor = commentTitleTv.getVisibility() == VISIBLE ? commentTitleTv : commentLayout;
            // anchor.getTop() is relative to this view. The loop adds the top of this view and of
            // each ancestor below the scroll view's direct child, and that child's top is added
            // after the loop. Example: title at 1200 in this view, this view at 300 in a content
            // layout that sits at 0 in the scroll view, gives y = 1500.
            int y = anchor.getTop();
            View view = this;
            while (view != null && view.getParent() != scrollView && view.getParent() instanceof View) {
                y += view.getTop();
                view = (View) view.getParent();
            }
            if (view != null) {
                y += view.getTop();
            }
            scrollView.smoothScrollTo(0, y);
        }
    }

    private int dp(int value) {
        // applyDimension returns a float that the cast truncates; for example, dp(16) at density
        // 1.33 gives 21.28, stored as 21.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops any page load still running when the view leaves the window; the WebView itself is
        // not destroyed here.
        webView.stopLoading();
    }

    /**
     * Optional receiver of the WebView's page start, finish and error events.
     */
    public interface WebViewClientListener {
        void onPageStarted();

        void onPageFinished(WebView view, String url);

        void onReceivedError(WebView view, int errorCode, String description, String failingUrl);
    }

    /**
     * Called by toLoadMoreData at most once per loading cycle. The implementation must end the
     * cycle with setLoading(false) or setLoadOver; otherwise no further page is ever requested.
     */
    public interface OnLoadListener {
        void onLoad();
    }
}
