/*
 * Sets the viewHelper and animationHelper fields of a DrawerPresenterActivity, one static overload
 * each, chosen by argument type. V must be a ChatMessageView and P a PersistenceView of V,
 * matching the activity's bounds.
 */
package com.p4.p2p.common;

import com.p4.p2p.navigation.ScreenTransitionHelper;
import com.p4.p2p.presenter.ChatMessageView;
import com.p4.p2p.presenter.PersistenceView;
import com.p4.p2p.utils.AnimationManager;

public final class ScreenMembersInjector<V extends ChatMessageView, P extends PersistenceView<V>> {
  public static <V extends ChatMessageView, P extends PersistenceView<V>> void inject(
      DrawerPresenterActivity<V, P> instance, ScreenTransitionHelper viewHelper) {
    instance.viewHelper = viewHelper;
  }

  public static <V extends ChatMessageView, P extends PersistenceView<V>> void inject(
      DrawerPresenterActivity<V, P> instance, AnimationManager animationHelper) {
    instance.animationHelper = animationHelper;
  }
}
