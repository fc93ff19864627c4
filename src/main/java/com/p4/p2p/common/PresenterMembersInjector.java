/*
 * Sets three injected fields of a BaseActivity: presenter, fourTwoFingerTapDetector and
 * debugBadgeFiller, each through its own static overload chosen by argument type. The bounds
 * mirror BaseActivity's, with V a SessionView and P a PersistenceView of V.
 */
package com.p4.p2p.common;

import com.p4.p2p.presenter.PersistenceView;
import com.p4.p2p.presenter.SessionView;
import com.p4.p2p.utils.DebugBadgeStyler;
import com.p4.p2p.utils.touch.NoopTouchListener;

public final class PresenterMembersInjector<V extends SessionView, P extends PersistenceView<V>> {
  public static <V extends SessionView, P extends PersistenceView<V>> void inject(
      BaseActivity<V, P> instance, NoopTouchListener fourTwoFingerTapDetector) {
    instance.fourTwoFingerTapDetector = fourTwoFingerTapDetector;
  }

  /**
   * Typed P, so it accepts only a presenter that matches the activity's own P.
   */
  public static <V extends SessionView, P extends PersistenceView<V>> void inject(
      BaseActivity<V, P> instance, P presenter) {
    instance.presenter = presenter;
  }

  public static <V extends SessionView, P extends PersistenceView<V>> void inject(
      BaseActivity<V, P> instance, DebugBadgeStyler debugBadgeFiller) {
    instance.debugBadgeFiller = debugBadgeFiller;
  }
}
