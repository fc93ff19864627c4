/*
 * Sets three fields on any BaseContentPresenter, whatever its view, result and state-holder types,
 * as long as the state holder holds the result type R.
 */
package com.p4.p2p.presenter;

import com.p4.p2p.utils.ErrorHandler;
import com.p4.p2p.utils.LoadingStateMapper;
import com.p4.p2p.utils.StringResourceResolver;

public final class BaseContentPresenterMembersInjector<V extends ConfirmationView, R, S extends StateHolder<R>> {
  /**
   * The generic parameters repeat the presenter's bounds, so one static method serves every
   * subclass without casts.
   */
  public static <V extends ConfirmationView, R, S extends StateHolder<R>> void injectContentLoadingHelper(BaseContentPresenter<V, R, S> presenter, LoadingStateMapper loadingStateMapper) {
    presenter.contentLoadingHelper = loadingStateMapper;
  }
  
  /**
   * The StringResourceResolver is stored in the field hardcodedLocaleProvider.
   */
  public static <V extends ConfirmationView, R, S extends StateHolder<R>> void injectHardcodedLocaleProvider(BaseContentPresenter<V, R, S> presenter, StringResourceResolver stringResourceResolver) {
    presenter.hardcodedLocaleProvider = stringResourceResolver;
  }
  
  /**
   * The ErrorHandler is stored in responseErrorHandler, which is separate from the other two
   * fields, so the setters can run in any order.
   */
  public static <V extends ConfirmationView, R, S extends StateHolder<R>> void injectResponseErrorHandler(BaseContentPresenter<V, R, S> presenter, ErrorHandler errorHandler) {
    presenter.responseErrorHandler = errorHandler;
  }
}
