/*
 * Maps LoadingAction ordinals to case labels: content without loading gives 1, content after
 * loading gives 2, loading gives 3, and any unlisted action reads 0.
 */
package com.p4.p2p.presenter;

import com.p4.p2p.utils.LoadingStateMapper;

// Ordinal lookup table used by switches over LoadingStateMapper.LoadingAction.
public final class ContentStateSwitchMap {
  /**
   * The field name mentions ContentState, but the table is sized and indexed by LoadingAction.
   */
  public static final int[] $SwitchMap$com$p4$p2p$utils$LoadingStateMapper$ContentState = new int[LoadingStateMapper.LoadingAction.values().length];
  
  static {
    $SwitchMap$com$p4$p2p$utils$LoadingStateMapper$ContentState[LoadingStateMapper.LoadingAction.SHOW_CONTENT_WITHOUT_LOADING.ordinal()] = 1;
    $SwitchMap$com$p4$p2p$utils$LoadingStateMapper$ContentState[LoadingStateMapper.LoadingAction.SHOW_CONTENT_AFTER_LOADING.ordinal()] = 2;
    $SwitchMap$com$p4$p2p$utils$LoadingStateMapper$ContentState[LoadingStateMapper.LoadingAction.SHOW_LOADING.ordinal()] = 3;
  }
}
