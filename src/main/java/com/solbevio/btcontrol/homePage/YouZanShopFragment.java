/*
 * Shows a store web page in a fragment through a view binding and the SDK's web view. onCreateView
 * builds the binding, then initViews disables pull-to-refresh, installs the page and chrome
 * clients and the SDK event subscriptions, and loads the home page once the SDK is initialized.
 * After the first page start, every further navigation is handed to a separate browser activity.
 * An auth event from the page runs ensureYouZanLogin, which initializes the SDK, logs in and
 * reloads, while failures show the error layout and enable the swipe so a pull retries
 * loadPageUrl. The page callbacks share mInitPageLoaded and mPageError to route navigations and
 * decide error visibility.
 */
package com.solbevio.btcontrol.homePage;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import com.solbevio.btcontrol.app.databinding.FragmentYouzanBrowerBinding;
import com.solbevio.code.code.okcoin.OkCoinTaskManager;
import com.solbevio.code.code.util.AsyncCallback;
import com.solbevio.code.code.util.LogUtil;
import com.solbevio.code.view.activity.LazyFragment;
import com.solbevio.code.youzan.YouZanManager;
import com.youzan.androidsdk.event.AbsAuthEvent;
import com.youzan.androidsdk.event.AbsCheckAuthMobileEvent;
import com.youzan.androidsdk.event.AbsChooserEvent;
import com.youzan.androidsdk.event.AbsShareEvent;
import com.youzan.androidsdk.model.goods.GoodsShareModel;

public class YouZanShopFragment extends LazyFragment {

  private static final String TAG = "YouZanShopFragment";
  /**
   * Set in onCreateView, and the lifecycle methods below check it for null because they can run
   * before that.
   */
  private FragmentYouzanBrowerBinding mBinding;
  /**
   * Stays false until the first onPageStarted, so the initial URL loads in this view rather than
   * in a new activity.
   */
  private boolean mInitPageLoaded = false;
  /**
   * Set by onReceivedError, cleared by onPageStarted, and read in onPageFinished to decide whether
   * the error layout stays visible.
   */
  private boolean mPageError = false;

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    mBinding = FragmentYouzanBrowerBinding.inflate(getLayoutInflater(),null, false);
    initViews();
    return mBinding.getRoot();
  }

  private void initViews() {
    // Reset so that a recreated view again loads its first page inline.
    mInitPageLoaded = false;
    initSwipe();
    setupYouZhanEventListener();
    loadPageUrl();
  }

  private void initSwipe(){
    // The swipe stays disabled while pages load normally and is enabled only on the error paths,
    // so a pull works as a retry.
    mBinding.swipe.setEnabled(false);
    mBinding.swipe.setOnRefreshListener(() -> {
      // The spinner is hidden at once because loadPageUrl gives it no completion callback.
      mBinding.swipe.setRefreshing(false);
      loadPageUrl();
    });
  }

  public void ensureYouZanLogin() {
    // The spinner stays on until one of the posted blocks below clears it.
    mBinding.swipe.setRefreshing(true);
    Context context = getContext();
    if (context == null) {
      return;
    }
    // The first runnable runs the login, and the second posts the same error state that a failed
    // login shows.
    YouZanManager.ensureSdkInit(context,
        () -> YouZanManager.youZhanLogin(context, new AsyncCallback() {
          @Override
          public void onSuccess(Object res) {
            // The block runs on the UI thread through the web view, 100 ms after login succeeds,
            // and reloads the page before the error view and swipe are reset.
            mBinding.webView.postDelayed(() -> {
              loadPageUrl();
              mBinding.swipe.setRefreshing(false);
              mBinding.errorLayout.setVisibility(View.GONE);
              mBinding.swipe.setEnabled(false);
            }, 100);
          }

          @Override
          public void onFail(int failCode, String errorMessage) {
            mBinding.webView.post(() -> {
              mBinding.swipe.setRefreshing(false);
              mBinding.errorLayout.setVisibility(View.VISIBLE);
              mBinding.swipe.setEnabled(true);
            });
          }
        }), () -> mBinding.webView.post(() -> {
              mBinding.swipe.setRefreshing(false);
              mBinding.errorLayout.setVisibility(View.VISIBLE);
              mBinding.swipe.setEnabled(true);
            }));
  }

  private void setupYouZhanEventListener() {
    mBinding.webView.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        FragmentActivity activity = getActivity();
        LogUtil.i(TAG, "shouldOverrideUrlLoading url : " + url + " mInitPageLoaded : " + mInitPageLoaded);
        if (activity != null) {
          if (mInitPageLoaded) {
            // 弹出新的 Activity 在当其中打开新 Url
            YouZanManager.toYouZhanBrowerActivity(activity, url, "");
            return true;
          }
        }
        return super.shouldOverrideUrlLoading(view, url);
      }

      @Override
      public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        LogUtil.i(TAG, "onPageStarted : " + url);
        // From here on, any navigation is routed to a new activity.
        mInitPageLoaded = true;
        mBinding.swipe.setEnabled(false);
        mBinding.errorLayout.setVisibility(View.GONE);
        // Reset for each load, so only an error reported after this point keeps the error layout
        // shown.
        mPageError = false;
      }

      @Override
      public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        LogUtil.i(TAG, "onPageFinished : " + url);
        mBinding.errorLayout.setVisibility(mPageError ? View.VISIBLE : View.GONE);
      }

      @Override
      public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
        LogUtil.i(TAG, "onReceivedError " + description + " " + failingUrl);
        mBinding.swipe.setRefreshing(false);
        // Enabled so that a pull after a failed load retries loadPageUrl.
        mBinding.swipe.setEnabled(true);
        mBinding.errorLayout.setVisibility(View.VISIBLE);
        mPageError = true;
      }
    });

    mBinding.webView.subscribe(new AbsCheckAuthMobileEvent() {
      @Override
      public void call(Context context, String mobile) {
        super.call(context, mobile);
        LogUtil.i(TAG, "AbsCheckAuthMobileEvent : " + mobile);
      }
    });

    // 拦截授权登录请求
    mBinding.webView.subscribe(new AbsAuthEvent() {
      @Override
      public void call(Context context, boolean isBindMobile) {
        LogUtil.i(TAG, "AbsAuthEvent : " + isBindMobile);
        // A login request from the page runs the login flow, which reloads the page when it
        // succeeds.
        ensureYouZanLogin();
      }
    });

    mBinding.webView.subscribe(new AbsChooserEvent() {
      @Override
      public void call(Context context, Intent intent, int requestCode) throws ActivityNotFoundException {
        LogUtil.i(TAG, "AbsChooserEvent");
        // The result arrives in onActivityResult, where any request code other than 4096 is passed
        // to receiveFile.
        startActivityForResult(intent, requestCode);
      }
    });

    mBinding.webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onReceivedTitle(WebView view, String title) {
        LogUtil.i(TAG, "onReceivedTitle");
        super.onReceivedTitle(view, title);
      }
    });

    // 分享事件处理
    mBinding.webView.subscribe(new AbsShareEvent() {
      @Override
      public void call(Context context, GoodsShareModel shareModel) {
        String shareLink = shareModel.getDesc() + shareModel.getLink();
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareLink);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareModel.getTitle());
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.setType("text/plain");
        startActivity(shareIntent);
      }
    });

    mBinding.webView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
      @Override
      public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // A larger scrollY than before means the user is moving down the page, and only that
        // direction checks the task.
        boolean isDown = scrollY > oldScrollY;
        if (isDown) {
          Activity activity = getActivity();
          if (activity instanceof NewMainActivity) {
            NewMainActivity newMainActivity = (NewMainActivity) activity;
            String taskKey = newMainActivity.getTaskKey();
            OkCoinTaskManager coinTaskManager = OkCoinTaskManager.getInstance(activity.getApplicationContext());
            boolean result = coinTaskManager.checkAndCompeleteShopTask(taskKey);
            if(result){
              // The key is cleared only when the task manager reports the task done, so later
              // scrolls no longer pass the same key.
              newMainActivity.clearTaskKey();
            }
          }
        }
      }
    });


  }

  private void loadPageUrl() {
    YouZanManager.ensureSdkInit(getContext(), new Runnable() {
      @Override
      public void run() {
        // An empty URL means nothing has loaded yet, and otherwise a reload keeps the user on the
        // current page. The empty failure runnable ignores an SDK init failure here.
        if (TextUtils.isEmpty(mBinding.webView.getUrl())) {
          mBinding.webView.loadUrl("https://store.example/v2/showcase/homepage");
        } else {
          mBinding.webView.reload();
        }
      }
    },() -> {});
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    if (mBinding != null) {
      // The web view is destroyed together with the fragment's view, since a new one is inflated
      // on the next onCreateView.
      mBinding.webView.destroy();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (mBinding != null) {
      // Pausing and resuming the web view follows the fragment's lifecycle.
      mBinding.webView.onPause();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    if (mBinding != null) {
      mBinding.webView.onResume();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request code 4096 is treated as the login result, where RESULT_OK keeps the session and any
    // other result takes the clearing path below.
    if (4096 == requestCode) {
      if (resultCode == Activity.RESULT_OK) {
        return;
      }
      // 登录失败或者取消时清空掉 WebView 的 Cookie
      mBinding.webView.syncNot();
    } else {
      mBinding.webView.receiveFile(requestCode, data);
    }
  }
}
