/*
 * Sets three injected fields of a BasePresenterFragment: presenter, fastFiller and
 * twoFingerLongTapDetector. Each static overload takes one value and writes one field. The type
 * parameters tie the presenter argument to the fragment's own P.
 */
package com.p4.p2p.common;

import com.p4.p2p.presenter.BaseView;
import com.p4.p2p.presenter.PresenterContract;
import com.p4.p2p.utils.ViewPresenterBinder;
import com.p4.p2p.utils.touch.EmptyTouchListener;

public final class GenericViewMembersInjector<V extends BaseView, P extends PresenterContract<V>> {
  /**
   * P must match the fragment's presenter type, so passing a presenter for another view type fails
   * to compile.
   */
  public static <V extends BaseView, P extends PresenterContract<V>> void inject(
      BasePresenterFragment<V, P> instance, P presenter) {
    instance.presenter = presenter;
  }

  public static <V extends BaseView, P extends PresenterContract<V>> void inject(
      BasePresenterFragment<V, P> instance, ViewPresenterBinder fastFiller) {
    instance.fastFiller = fastFiller;
  }

  public static <V extends BaseView, P extends PresenterContract<V>> void inject(
      BasePresenterFragment<V, P> instance, EmptyTouchListener twoFingerLongTapDetector) {
    instance.twoFingerLongTapDetector = twoFingerLongTapDetector;
  }
}
