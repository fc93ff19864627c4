/*
 * Returns a new FailUssdPresenterImpl on each create call, so no instance is shared.
 */
package com.p4.p2p.failussd.injection;

public final class FailUssdFragmentFactory {
  public static FailUssdPresenterImpl create() {
    return new FailUssdPresenterImpl();
  }
}
