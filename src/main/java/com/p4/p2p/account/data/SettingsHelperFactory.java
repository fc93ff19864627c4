/*
 * A Dagger factory whose one shared instance, returned by create, makes a new EmailPresenter on
 * each get call.
 */
package com.p4.p2p.account.data;

public final class SettingsHelperFactory implements dagger.internal.Factory<EmailPresenter> {
  private static final SettingsHelperFactory INSTANCE = new SettingsHelperFactory();

  @Override
  public EmailPresenter get() {
    EmailPresenter instance = new EmailPresenter();
    return instance;
  }

  public static SettingsHelperFactory create() {
    return INSTANCE;
  }
}
