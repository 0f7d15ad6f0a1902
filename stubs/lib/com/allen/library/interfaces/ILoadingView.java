package com.allen.library.interfaces;

/**
 * Stand-in for the RxHttpUtils loading view: shown while a request runs.
 */
public interface ILoadingView {
    void showLoadingView();

    void hideLoadingView();
}
