package com.p4.p2p.account.data;

public final class SettingsModelFactory {
  /**
   * Returns an AccountPresenter2 whose four fields are later set by SettingsModelInjector.
   */
  public static AccountPresenter2 newInstance() {
    return new AccountPresenter2();
  }
}
