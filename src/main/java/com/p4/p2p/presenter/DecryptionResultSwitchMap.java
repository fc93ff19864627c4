/*
 * Maps DecryptionStatus ordinals to case labels: decrypted successfully gives 1, message not
 * encrypted gives 2, and every other status reads 0 and matches neither case.
 */
package com.p4.p2p.presenter;

import com.p4.p2p.utils.encryption.DecryptionStatus;

// Ordinal lookup table used by switches over DecryptionStatus.
public final class DecryptionResultSwitchMap {
  public static final int[] $SwitchMap$com$p4$p2p$utils$crypto$DecryptionResult = new int[DecryptionStatus.values().length];
  
  static {
    $SwitchMap$com$p4$p2p$utils$crypto$DecryptionResult[DecryptionStatus.DECRYPTED_SUCCESSFULLY.ordinal()] = 1;
    $SwitchMap$com$p4$p2p$utils$crypto$DecryptionResult[DecryptionStatus.MESSAGE_NOT_ENCRYPTED.ordinal()] = 2;
  }
}
