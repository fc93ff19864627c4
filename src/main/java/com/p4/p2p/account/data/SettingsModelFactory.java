package com.p4.p2p.account.data;

public final class SettingsModelFactory {
  /**
   * Returns an AccountPresenterImpl whose four fields are later set by SettingsModelInjector.
   */
  public static AccountPresenterImpl newInstance() {
    return new AccountPresenterImpl();
  }
}
