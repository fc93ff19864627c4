/*
 * Four int tables, each indexed by an enum constant's ordinal() and sized to that enum's
 * values().length, turn an activity status or type into a small case number. Slots that are never
 * assigned keep Java's default 0, which matches no case, so those constants fall to a default
 * branch. The type table numbers SMS through TOP_UP_BY_PARTNER from 1 to 8. The three status
 * tables cover FAILED only, PENDING only, and PENDING then FAILED.
 */
package com.p4.p2p.selfcare.prepaidserviceshistory.mapping;

import com.p4.p2p.api.selfcare.prepaidserviceshistory.PrepaidActivityStatus;
import com.p4.p2p.api.selfcare.prepaidserviceshistory.PrepaidActivityType;

// Ordinal lookup tables used by switches over prepaid activity status and type.
public final class PrepaidActivitySwitchMap {
    /**
     * The size comes from values() at class initialization, so adding an enum constant grows the
     * table automatically. The new constant still reads 0 until a line below assigns it.
     */
    public static final int[] $SwitchMap$com$p4$p2p$api$selfcare$prepaidserviceshistory$PrepaidActivityStatus = new int[PrepaidActivityStatus.values().length];
    public static final int[] $SwitchMap$com$p4$p2p$api$selfcare$prepaidserviceshistory$PrepaidActivityStatus$;
    public static final int[] $SwitchMap$com$p4$p2p$api$selfcare$prepaidserviceshistory$PrepaidActivityType;
    public static final int[] $SwitchMap$com$p4$p2p$api$selfcare$prepaidserviceshistory$PrepaidActivityStatus$$;

    static {
        $SwitchMap$com$p4$p2p$api$selfcare$prepaidserviceshistory$PrepaidActivityStatus[PrepaidActivityStatus.FAILED.ordinal()] = 1;
        // Each remaining table is created here just before its entries are set, and every blank
        // final must be assigned exactly once in this block.
        $SwitchMap$com$p4$p2p$api$selfcare$prepaidserviceshistory$PrepaidActivityStatus$ = new int[PrepaidActivityStatus.values().length];
        $SwitchMap$com$p4$p2p$api$selfcare$prepaidserviceshistory$PrepaidActivityStatus$[PrepaidActivityStatus.PENDING.ordinal()] = 1;
        $SwitchMap$com$p4$p2p$api$selfcare$prepaidserviceshistory$PrepaidActivityType = new int[PrepaidActivityType.values().length];
        $SwitchMap$com$p4$p2p$api$selfcare$prepaidserviceshistory$PrepaidActivityType[PrepaidActivityType.SMS.ordinal()] = 1;
        $SwitchMap$com$p4$p2p$api$selfcare$prepaidserviceshistory$PrepaidActivityType[PrepaidActivityType.MMS.ordinal()] = 2;
        // Example: CALL's slot holds 3, so a switch that reads this table for CALL takes case 3,
        // wherever CALL sits in the enum.
        $SwitchMap$com$p4$p2p$api$selfcare$prepaidserviceshistory$PrepaidActivityType[PrepaidActivityType.CALL.ordinal()] = 3;
        $SwitchMap$com$p4$p2p$api$selfcare$prepaidserviceshistory$PrepaidActivityType[PrepaidActivityType.DATA_TRANSFER.ordinal()] = 4;
        $SwitchMap$com$p4$p2p$api$selfcare$prepaidserviceshistory$PrepaidActivityType[PrepaidActivityType.RESET.ordinal()] = 5;
        $SwitchMap$com$p4$p2p$api$selfcare$prepaidserviceshistory$PrepaidActivityType[PrepaidActivityType.TOP_UP_BY_USER.ordinal()] = 6;
        $SwitchMap$com$p4$p2p$api$selfcare$prepaidserviceshistory$PrepaidActivityType[PrepaidActivityType.TOP_UP_BY_SERVICE.ordinal()] = 7;
        $SwitchMap$com$p4$p2p$api$selfcare$prepaidserviceshistory$PrepaidActivityType[PrepaidActivityType.TOP_UP_BY_PARTNER.ordinal()] = 8;
        $SwitchMap$com$p4$p2p$api$selfcare$prepaidserviceshistory$PrepaidActivityStatus$$ = new int[PrepaidActivityStatus.values().length];
        // In this table PENDING gives 1, FAILED gives 2, and any other status reads 0.
        $SwitchMap$com$p4$p2p$api$selfcare$prepaidserviceshistory$PrepaidActivityStatus$$[PrepaidActivityStatus.PENDING.ordinal()] = 1;
        $SwitchMap$com$p4$p2p$api$selfcare$prepaidserviceshistory$PrepaidActivityStatus$$[PrepaidActivityStatus.FAILED.ordinal()] = 2;
    }
}
