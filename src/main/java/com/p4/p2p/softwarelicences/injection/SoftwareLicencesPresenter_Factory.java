/*
 * Both get() and newInstance return a new LicencesPresenter from its no-argument constructor,
 * setting no fields.
 */
package com.p4.p2p.softwarelicences.injection;

import dagger.internal.Factory;

public final class SoftwareLicencesPresenter_Factory implements Factory<LicencesPresenter> {

  @Override
  public LicencesPresenter get() {
    return new LicencesPresenter();
  }

  public static LicencesPresenter newInstance() {
    return new LicencesPresenter();
  }
}
