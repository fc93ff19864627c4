/*
 * A Dagger factory for AdvancedSettingsState. create always hands back the same factory object,
 * while each get call builds a new state object with its no-argument constructor.
 */
package com.p4.p2p.account.advancedsettings.consent.di.four;

public final class ConsentHelperFactory implements dagger.internal.Factory<AdvancedSettingsState> {
  private static final ConsentHelperFactory INSTANCE = new ConsentHelperFactory();

  @Override
  public AdvancedSettingsState get() {
    AdvancedSettingsState instance = new AdvancedSettingsState();
    return instance;
  }

  public static ConsentHelperFactory create() {
    return INSTANCE;
  }
}
