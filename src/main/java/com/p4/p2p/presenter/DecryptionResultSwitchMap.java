package com.p4.p2p.presenter;

import com.p4.p2p.utils.crypto.DecryptionResult;

// Ordinal lookup table used by switches over DecryptionResult.
public final class DecryptionResultSwitchMap {
  /**
   * Sized from values() at class load. Results other than the two listed stay 0, which matches no
   * case number.
   */
  public static final int[] $SwitchMap$com$p4$p2p$utils$crypto$DecryptionResult = new int[DecryptionResult.values().length];
  
  static {
    $SwitchMap$com$p4$p2p$utils$crypto$DecryptionResult[DecryptionResult.DECRYPTED_SUCCESSFULLY.ordinal()] = 1;
    $SwitchMap$com$p4$p2p$utils$crypto$DecryptionResult[DecryptionResult.MESSAGE_NOT_ENCRYPTED.ordinal()] = 2;
  }
}
