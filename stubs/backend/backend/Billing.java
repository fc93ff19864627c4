/*
 * Stand-in for the payment provider's billing side (not part of the app), used by the replacement backend for every
 * card charge: first payment, card verification, resubscription, prepaid top-up, extra data. It answers unpaid: each
 * charge is refused unless a test sets it to paid (BackendServer.setChargesPaid). The charges asked for are kept in order.
 */
package backend;

import java.util.ArrayList;
import java.util.List;

final class Billing {

    volatile boolean paid;
    final List<String> charges = new ArrayList<>();

    /** Charges the account's card; true if the provider took the payment. */
    boolean charge(Store.Account account, int cents, String what) {
        boolean taken = paid && account.card != null;
        charges.add(account.id + " " + what + " " + cents + " " + (taken ? "paid" : "refused"));
        System.out.println("backend: charge " + cents + " cents for " + what + ": " + (taken ? "paid" : "refused"));
        return taken;
    }
}
