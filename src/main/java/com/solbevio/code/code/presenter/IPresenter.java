package com.solbevio.code.code.presenter;

/**
 * A helper that follows its host's lifecycle: Presenter, registered as the host's lifecycle
 * observer, forwards each host event to the matching method.
 */
public interface IPresenter {

    void onCreate();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
