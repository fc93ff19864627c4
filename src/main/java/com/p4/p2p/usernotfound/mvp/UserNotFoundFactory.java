/*
 * Creates a new UserNotFoundPresenterImpl through its no-argument constructor and sets no fields.
 */
package com.p4.p2p.usernotfound.mvp;

public final class UserNotFoundFactory {
  public static UserNotFoundPresenterImpl newInstance() {
    return new UserNotFoundPresenterImpl();
  }
}
