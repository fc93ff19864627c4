/*
 * Three identical tables map BackgroundColor ordinals to switch case numbers. Only WHITE gets
 * label 1; every other color stays 0, which matches no label set here.
 */
package com.p4.p2p.navigation;

import com.p4.p2p.common.BackgroundColor;

// Ordinal lookup tables used by switches over BackgroundColor.
public final class CommonColorSwitchMap {
  public static final int[] $SwitchMap$com$p4$p2p$common$ThemeColor = new int[BackgroundColor.values().length];
  
  public static final int[] $SwitchMap$com$p4$p2p$common$ThemeColor$;
  
  public static final int[] $SwitchMap$com$p4$p2p$common$ThemeColor$$;
  
  static {
    $SwitchMap$com$p4$p2p$common$ThemeColor[BackgroundColor.WHITE.ordinal()] = 1;
    // Every table is sized from values().length when the class loads, so each enum constant has a
    // slot.
    $SwitchMap$com$p4$p2p$common$ThemeColor$ = new int[BackgroundColor.values().length];
    $SwitchMap$com$p4$p2p$common$ThemeColor$[BackgroundColor.WHITE.ordinal()] = 1;
    $SwitchMap$com$p4$p2p$common$ThemeColor$$ = new int[BackgroundColor.values().length];
    $SwitchMap$com$p4$p2p$common$ThemeColor$$[BackgroundColor.WHITE.ordinal()] = 1;
  }
}
