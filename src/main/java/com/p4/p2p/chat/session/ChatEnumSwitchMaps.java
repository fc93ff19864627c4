/*
 * Each table maps an enum constant's ordinal to a small case number, so a switch can branch on
 * table[value.ordinal()]. Both tables are filled once, in the static initializer.
 */
package com.p4.p2p.chat.session;

import com.p4.p2p.utils.LoadingStateMapper;
import com.p4.p2p.utils.encryption.DecryptionStatus;

// Ordinal lookup tables for switches over LoadingStateMapper.State and DecryptionStatus.
public final class ChatEnumSwitchMaps {
  /**
   * Sized by the LoadingAction constant count, so every ordinal is a valid index. The three listed
   * actions get cases 1 to 3, and any other action reads 0, which matches no case; for example,
   * SHOW_LOADING gives 3.
   */
  public static final int[] $SwitchMap$com$p4$p2p$utils$LoadingStateMapper$State =
	  new int[LoadingStateMapper.LoadingAction.values().length];
  public static final int[] $SwitchMap$com$p4$p2p$utils$encryption$EncryptionError;

  static {
	$SwitchMap$com$p4$p2p$utils$LoadingStateMapper$State[LoadingStateMapper.LoadingAction.SHOW_CONTENT_WITHOUT_LOADING.ordinal()] = 1;
	$SwitchMap$com$p4$p2p$utils$LoadingStateMapper$State[LoadingStateMapper.LoadingAction.SHOW_CONTENT_AFTER_LOADING.ordinal()] = 2;
	$SwitchMap$com$p4$p2p$utils$LoadingStateMapper$State[LoadingStateMapper.LoadingAction.SHOW_LOADING.ordinal()] = 3;
	// Only DECRYPTION_KEY_NOT_FOUND maps to case 1; every other DecryptionStatus stays 0.
	$SwitchMap$com$p4$p2p$utils$encryption$EncryptionError = new int[DecryptionStatus.values().length];
	$SwitchMap$com$p4$p2p$utils$encryption$EncryptionError[DecryptionStatus.DECRYPTION_KEY_NOT_FOUND.ordinal()] = 1;
  }
}
