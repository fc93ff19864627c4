/*
 * Takes an AccountAboutMePresenterImpl, passes it to
 * PresenterModule.provideAccountAboutMePresenter, and returns that same object cast to
 * AccountAboutMePresenter, throwing NullPointerException if it is null.
 */
package com.app.di.providers;

import com.p4.p2p.account.aboutme.mvp.AccountAboutMePresenter;
import com.p4.p2p.account.aboutme.mvp.AccountAboutMePresenterImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutMeFactory {
  public static AccountAboutMePresenter aboutMe(PresenterModule instance,
      AccountAboutMePresenterImpl aboutMe) {
    instance.provideAccountAboutMePresenter(aboutMe);
    return (AccountAboutMePresenter) Preconditions.checkNotNull(aboutMe, "Cannot return null from a non-@Nullable @Provides method");
  }
}
