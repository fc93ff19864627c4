/*
 * The static injectLicenceRepository writes a LicenceLoader into a LicencesPresenter's
 * licencesUtil field. injectMembers has an empty body and sets nothing.
 */
package com.p4.p2p.softwarelicences.injection;

import com.p4.p2p.utils.licences.LicenceLoader;

import dagger.MembersInjector;

public final class SoftwareLicencesPresenter_MembersInjector
    implements MembersInjector<LicencesPresenter> {
  @Override
  public void injectMembers(LicencesPresenter instance) {}

  public static void injectLicenceRepository(LicencesPresenter instance,
      LicenceLoader licenceRepository) {
    instance.licencesUtil = licenceRepository;
  }
}
