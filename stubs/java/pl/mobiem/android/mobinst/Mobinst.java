// Stand-in for the Mobiem "mobinst" install-attribution SDK (pl.mobiem.android.mobinst; not served): initializing it sends nothing anywhere.
package pl.mobiem.android.mobinst;

import android.content.Context;

public final class Mobinst {
    private Mobinst() {
    }

    public static void init(Context context) {
    }
}
