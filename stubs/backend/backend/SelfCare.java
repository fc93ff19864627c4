/*
 * Self-care side of the replacement backend (stand-in, not part of the app): the calls of the app's
 * SelfCareRetrofitService - account, e-mail, consents, payment card (prerequisites, add, delete), subscription
 * (activate, deactivate, extra data, expenditure, payments), prepaid balance, top-ups, settings and activities,
 * dashboard, referral code, account delete and archive. Charges go through Billing, which refuses them unless a test
 * says otherwise.
 */
package backend;

import static backend.BackendServer.obj;

import backend.BackendServer.ApiError;
import backend.BackendServer.Request;
import backend.BackendServer.Response;
import backend.Store.Account;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.function.Predicate;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

final class SelfCare {

    static final int PAGE_SIZE = 10;
    static final int TOP_UP_STEP = 500, TOP_UP_MAX = 10_000, TOP_UP_DEFAULT = 2_000, BALANCE_LIMIT = 20_000;
    static final int ALMOST_EMPTY_CENTS = 500;

    private final BackendServer server;
    private final Store store;
    /** The payment provider's public key in its client-side encryption format: exponent|modulus (hex). */
    private final String providerPublicKey;
    private final PrivateKey providerKey;

    SelfCare(BackendServer server) {
        this.server = server;
        this.store = server.store;
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            KeyPair pair = generator.generateKeyPair();
            RSAPublicKey key = (RSAPublicKey) pair.getPublic();
            providerKey = pair.getPrivate();
            providerPublicKey = key.getPublicExponent().toString(16).toUpperCase() + "|" + key.getModulus().toString(16).toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    Response route(Request r) {
        Account a = r.account;
        switch (r.method + " " + r.path) {
            case "GET selfcare/account": return account(a);
            case "POST account/paymentCard": return addCard(a, r);
            case "GET account/paymentCard/prerequisites": return prerequisites(a);
            case "PUT selfcare/account/email": return editEmail(a, r);
            case "PUT selfcare/account/consents": return Onboarding.consents(a, r);
            case "GET selfcare/account/consents": return Response.ok(Onboarding.consentsJson(a));
            case "DELETE selfcare/account/paymentCard": return deleteCard(a);
            case "POST selfcare/account/delete": return delete(a);
            case "POST selfcare/account/archive": return archive(a);
            case "POST selfcare/account/email/confirm/trigger": return confirmEmail(a);
            case "POST selfcare/account/password/reset/trigger": return resetPassword(r);
            case "GET selfcare/account/referral": return Response.ok(obj("code", a.inviteCode));
            case "GET selfcare/subscription": return Response.ok(a.subscriptionJson());
            case "POST selfcare/subscription/deactivate": return deactivate(a);
            case "POST selfcare/subscription/activate": return activate(a);
            case "POST selfcare/subscription/extraData": return extraData(a);
            case "GET selfcare/subscription/extraData/prerequisites": return Response.ok(obj("isPossible", extraDataPossible(a)));
            case "GET selfcare/subscription/payments": return payments(a, r);
            case "GET selfcare/subscription/expenditure": return Response.ok(a.reserveJson());
            case "GET selfcare/account/dashboard": return dashboard(a);
            case "GET selfcare/account/prepaid": return prepaid(a);
            case "POST selfcare/account/prepaid/balance/topUp": return topUp(a, r);
            case "GET selfcare/account/prepaid/settings": return settings(a);
            case "PUT selfcare/account/prepaid/settings": return updateSettings(a, r);
            case "GET selfcare/account/prepaid/activities": return activities(a, r);
            default: return null;
        }
    }

    // ---- account ----

    private Response account(Account a) {
        JsonObject json = a.selfCareJson().deepCopy();
        // a new card is verified with its provider by the time the app looks again
        if (a.card != null && "INCOMPLETE".equals(a.card.get("status").getAsString()) && --a.cardChecksLeft <= 0) {
            a.card.addProperty("status", "COMPLETE");
        }
        return Response.ok(json);
    }

    private Response editEmail(Account a, Request r) {
        String email = r.str("email") == null ? null : r.str("email").trim().toLowerCase();
        if (email == null || !email.matches(Onboarding.EMAIL)) throw ApiError.field("email", "EmailInvalid");
        Account owner = store.byEmail(email);
        if (owner != null && owner != a) throw ApiError.field("email", "EmailAlreadyUsed");
        if (!email.equals(a.email)) {
            a.email = email;
            a.emailConfirmed = false;
            sendConfirmation(a);
        }
        return Response.ok(obj("email", a.email));
    }

    private Response confirmEmail(Account a) {
        if (a.email == null || a.emailConfirmed) throw new ApiError(409, "EmailAlreadyConfirmed");
        sendConfirmation(a);
        return Response.empty();
    }

    private void sendConfirmation(Account a) {
        System.out.println("backend: e-mail to " + a.email + ": confirm your address: exampleapp://email (account " + a.id + ")");
    }

    private Response resetPassword(Request r) {
        String email = r.str("email");
        if (email == null || !email.trim().matches(Onboarding.EMAIL)) throw ApiError.field("email", "EmailInvalid");
        Account account = store.byEmail(email);
        // the answer is the same whether or not the address is known
        if (account != null) {
            store.mails.add(account.email + ": set your password: exampleapp://passwordReset");
            System.out.println("backend: e-mail to " + account.email + ": set your password: exampleapp://passwordReset");
        }
        return Response.empty();
    }

    private Response delete(Account a) {
        store.accounts.remove(a.id);
        store.revokeTokens(a);
        if (a.sim != null) a.sim.owner = 0;
        return Response.empty();
    }

    private Response archive(Account a) {
        a.archived = true;
        store.revokeTokens(a);
        return Response.empty();
    }

    // ---- payment card ----

    private Response prerequisites(Account a) {
        long first = "PAYMENT_CARD".equals(a.next) || a.renewalAt == null || a.nextPaymentAt == null ? System.currentTimeMillis() : a.nextPaymentAt;
        return Response.ok(obj("firstPaymentPlannedAt", first, "paymentProviderPublicKey", providerPublicKey));
    }

    private Response addCard(Account a, Request r) {
        JsonObject card = readCardData(r.str("cardData"));
        String number = card.has("number") ? card.get("number").getAsString().replaceAll("[ -]", "") : "";
        if (!luhn(number)) throw ApiError.field("cardNumber", "CardNumberInvalid");
        String provider = provider(number);
        if (provider == null) throw ApiError.field("cardNumber", "CardNotSupported");
        int month, year;
        try {
            month = Integer.parseInt(card.get("expiryMonth").getAsString());
            year = Integer.parseInt(card.get("expiryYear").getAsString());
            if (year < 100) year += 2000;
        } catch (RuntimeException e) {
            throw ApiError.field("expiration", "CardExpirationInvalid");
        }
        if (month < 1 || month > 12 || YearMonth.of(year, month).isBefore(YearMonth.now())) {
            throw ApiError.field("expiration", "CardExpirationInvalid");
        }
        String cvc = card.has("cvc") ? card.get("cvc").getAsString() : "";
        if (!cvc.matches("AMEX".equals(provider) ? "[0-9]{4}" : "[0-9]{3}")) throw ApiError.field("cvc", "CvcInvalid");
        String holder = card.has("holderName") ? card.get("holderName").getAsString().trim().toUpperCase() : "";
        JsonObject stored = obj("owner", holder, "number", number.substring(number.length() - 4),
                "providerName", provider, "status", "INCOMPLETE", "validUntilMonth", month, "validUntilYear", year);
        JsonObject previous = a.card;
        a.card = stored;
        if ("PAYMENT_CARD".equals(a.next)) {
            // the first payment: the first month, and the activation fee for a new number
            int fee = "NEW".equals(a.track) ? store.price("activationFeeCents") : 0;
            if (!server.billing.charge(a, fee + store.price("subscriptionCents"), "first payment")) {
                a.card = previous;
                throw new ApiError(400, "PaymentRefused");
            }
            long now = System.currentTimeMillis();
            if (fee > 0) a.addPayment("ServiceNameActivationFee", "paid", fee, now, now);
            a.addPayment("ServiceNameSubscription", "paid", store.price("subscriptionCents"), now, now + 30 * Store.DAY);
            a.subscription = "NEW".equals(a.track) ? "waiting_for_activation" : "waiting_for_mnp_transfer";
            a.next = Onboarding.pendingStep(a);
        } else if (!server.billing.charge(a, 1, "card verification")) {
            // a new card for later payments: the provider verifies it with a one-cent authorisation
            a.card = previous;
            throw new ApiError(400, "PaymentRefused");
        }
        a.cardChecksLeft = 1;
        return Response.ok(a.onboardingJson());
    }

    /**
     * The card fields from cardData, as the payment provider's client-side encryption writes them:
     * "adyenan0_1_1$" base64(RSA(AES key)) "$" base64(nonce + AES-CCM(card JSON)); plain JSON is read as it stands.
     */
    private JsonObject readCardData(String cardData) {
        if (cardData == null || cardData.isBlank()) throw ApiError.field("cardNumber", "CardNumberInvalid");
        String text = cardData.trim();
        try {
            if (text.startsWith("adyenan")) {
                String[] parts = text.split("\\$");
                Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                rsa.init(Cipher.DECRYPT_MODE, providerKey);
                byte[] aesKey = rsa.doFinal(Base64.getMimeDecoder().decode(parts[1]));
                byte[] sealed = Base64.getMimeDecoder().decode(parts[2]);
                text = new String(ccmDecrypt(aesKey, Arrays.copyOfRange(sealed, 0, 12),
                        Arrays.copyOfRange(sealed, 12, sealed.length)), StandardCharsets.UTF_8);
            }
            JsonElement json = new JsonParser().parse(text);
            if (json.isJsonObject()) return json.getAsJsonObject();
        } catch (GeneralSecurityException | RuntimeException e) {
            // unreadable card data is answered like a wrong card number
        }
        throw ApiError.field("cardNumber", "CardNumberInvalid");
    }

    /** AES-CCM (NIST SP 800-38C) with a 12-byte nonce and an 8-byte tag, no associated data; checks the tag. */
    private static byte[] ccmDecrypt(byte[] key, byte[] nonce, byte[] sealed) throws GeneralSecurityException {
        int tagLength = 8;
        Cipher aes = Cipher.getInstance("AES/ECB/NoPadding");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        int length = sealed.length - tagLength;
        byte[] plain = new byte[length];
        byte[] counter = new byte[16];
        counter[0] = 2;
        System.arraycopy(nonce, 0, counter, 1, 12);
        byte[] s0 = aes.doFinal(counter);
        for (int i = 0; i < length; i += 16) {
            int block = i / 16 + 1;
            counter[13] = (byte) (block >> 16);
            counter[14] = (byte) (block >> 8);
            counter[15] = (byte) block;
            byte[] stream = aes.doFinal(counter);
            for (int j = 0; j < 16 && i + j < length; j++) plain[i + j] = (byte) (sealed[i + j] ^ stream[j]);
        }
        byte[] mac = new byte[16];
        mac[0] = (byte) (8 * ((tagLength - 2) / 2) + 2);
        System.arraycopy(nonce, 0, mac, 1, 12);
        mac[13] = (byte) (length >> 16);
        mac[14] = (byte) (length >> 8);
        mac[15] = (byte) length;
        mac = aes.doFinal(mac);
        for (int i = 0; i < length; i += 16) {
            for (int j = 0; j < 16 && i + j < length; j++) mac[j] ^= plain[i + j];
            mac = aes.doFinal(mac);
        }
        for (int j = 0; j < tagLength; j++) {
            if ((byte) (mac[j] ^ s0[j]) != sealed[length + j]) throw new GeneralSecurityException("CCM tag mismatch");
        }
        return plain;
    }

    static boolean luhn(String number) {
        if (!number.matches("[0-9]{12,19}")) return false;
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    private static String provider(String number) {
        if (number.startsWith("4")) return "VISA";
        // Any number starting 22 to 27 counts as MASTERCARD here, which is wider than that
        // network's 2-series range of 2221 to 2720, so a number starting 2200 that passes the Luhn
        // check is accepted as one.
        if (number.matches("(5[1-5]|2[2-7]).*")) return "MASTERCARD";
        if (number.matches("3[47].*")) return "AMEX";
        if (number.matches("(50|5[6-9]|6[0-9]).*")) return "MAESTRO";
        return null;
    }

    private Response deleteCard(Account a) {
        if (a.card == null) throw new ApiError(409, "PaymentCardMissing");
        if (a.subscriptionActive()) throw new ApiError(409, "SubscriptionActive");
        a.card = null;
        return Response.empty();
    }

    // ---- subscription ----

    private Response activate(Account a) {
        if ("SIM_SCAN".equals(a.next) || "PAYMENT_CARD".equals(a.next)) {
            // onboarding: the registered SIM gets its subscription once the first payment is made
            if (a.sim == null) throw new ApiError(409, "SimMissing");
            a.subscription = "waiting_for_activation";
            a.next = Onboarding.pendingStep(a);
            return Response.ok(obj("checkpoint", a.checkpoint()));
        }
        if (!List.of("not_activated", "cancelling", "suspended").contains(a.subscription)) {
            throw new ApiError(409, "SubscriptionActive");
        }
        if (a.card == null) throw new ApiError(409, "PaymentCardMissing");
        long now = System.currentTimeMillis();
        if ("cancelling".equals(a.subscription)) {
            // the paid period is still running: the subscription simply goes on
            a.subscription = a.freeMonths > 0 ? "paid_month_with_queue" : "base";
        } else {
            if (!server.billing.charge(a, store.price("subscriptionCents"), "resubscription")) {
                throw new ApiError(400, "PaymentRefused");
            }
            a.addPayment("ServiceNameSubscription", "paid", store.price("subscriptionCents"), now, now + 30 * Store.DAY);
            a.subscription = "base";
            a.renewalAt = now + 30 * Store.DAY;
            a.inCountryReserve = Store.PACKAGE_BYTES;
            a.abroadReserve = Store.PACKAGE_BYTES / 4;
            a.inCountryExpenditure = a.abroadExpenditure = 0;
        }
        a.nextPaymentAt = a.renewalAt + a.freeMonths * 30 * Store.DAY;
        a.prepaidActivatesAt = null;
        a.suspendAt = null;
        return Response.ok(obj("checkpoint", a.checkpoint()));
    }

    /**
     * The end of the paid period: a cancelled subscription ends, a free month is used up, else the next month is
     * charged; a refused charge leaves the subscription unpaid, and a refused retry suspends it.
     */
    void renew(Account a) {
        long now = System.currentTimeMillis();
        if ("cancelling".equals(a.subscription)) {
            a.subscription = "not_activated";
            a.renewalAt = a.nextPaymentAt = null;
            return;
        }
        if (!a.subscriptionActive() && !"unpaid".equals(a.subscription)) return;
        long start = now, end = now + 30 * Store.DAY;
        if (a.freeMonths > 0 && !"unpaid".equals(a.subscription)) {
            a.freeMonths--;
            a.subscription = a.freeMonths > 0 ? "free_month_queue" : "last_free_month";
            a.addPayment("ServiceNameFreeMonth", "free", store.price("subscriptionCents"), start, end);
        } else if (server.billing.charge(a, store.price("subscriptionCents"), "subscription renewal")) {
            a.subscription = "base";
            a.unpaid = null;
            a.suspendAt = null;
            a.addPayment("ServiceNameSubscription", "paid", store.price("subscriptionCents"), start, end);
        } else if ("unpaid".equals(a.subscription)) {
            // the retry is refused too: the service is suspended
            a.unpaid.addProperty("lastTrialAt", now);
            a.subscription = "suspended";
            a.suspendAt = now;
            return;
        } else {
            a.subscription = "unpaid";
            a.suspendAt = now + 7 * Store.DAY;
            a.unpaid = obj("lastTrialAt", now, "nextTrialAt", now + Store.DAY, "serviceSuspendsAt", a.suspendAt);
            a.addPayment("ServiceNameSubscription", "not_paid", store.price("subscriptionCents"), start, end);
            return;
        }
        a.renewalAt = end;
        a.nextPaymentAt = end + a.freeMonths * 30 * Store.DAY;
        a.inCountryReserve = Store.PACKAGE_BYTES;
        a.abroadReserve = Store.PACKAGE_BYTES / 4;
        a.inCountryExpenditure = a.abroadExpenditure = 0;
    }

    private Response deactivate(Account a) {
        if (!a.subscriptionActive()) throw new ApiError(409, "SubscriptionNotActive");
        a.subscription = "cancelling";
        a.prepaidActivatesAt = a.renewalAt;
        a.nextPaymentAt = null;
        return Response.empty();
    }

    private boolean extraDataPossible(Account a) {
        return a.subscriptionActive() && a.card != null && "COMPLETE".equals(a.card.get("status").getAsString());
    }

    private Response extraData(Account a) {
        if (!extraDataPossible(a)) throw new ApiError(409, "ExtraDataNotPossible");
        int price = store.price("extraDataCents");
        if (!server.billing.charge(a, price, "extra data")) throw new ApiError(400, "PaymentRefused");
        long now = System.currentTimeMillis();
        a.inCountryReserve += store.prices.get("extraDataBytes").getAsLong();
        a.addPayment("ServiceNameExtraData", "paid", price, now, a.renewalAt == null ? now : a.renewalAt);
        return Response.empty();
    }

    private Response payments(Account a, Request r) {
        return Response.ok(page(a.payments, r, PAGE_SIZE, "payments"));
    }

    private Response dashboard(Account a) {
        boolean hasData = a.subscriptionActive() || List.of("cancelling", "unpaid").contains(a.subscription);
        return Response.ok(obj("prepaidBalance", Store.money(a.balanceCents), "subscriptionData", hasData ? a.reserveJson() : null));
    }

    // ---- prepaid ----

    private String prepaidState(Account a) {
        if (a.card == null || !"COMPLETE".equals(a.card.get("status").getAsString())) return "TOP_UP_FORBIDDEN";
        if (a.balanceCents >= BALANCE_LIMIT) return "FULL";
        if (a.balanceCents == 0) return a.toppedUpEver ? "EMPTY" : "NO_BALANCE";
        if (a.balanceCents < ALMOST_EMPTY_CENTS) return "ALMOST_EMPTY";
        return "TOPPED_UP";
    }

    private Response prepaid(Account a) {
        List<JsonObject> last = a.activities.subList(0, Math.min(3, a.activities.size()));
        return Response.ok(obj("state", prepaidState(a), "balance", Store.money(a.balanceCents),
                "topUpMeta", obj("step", TOP_UP_STEP, "maxAmount", TOP_UP_MAX,
                        "maxAllowed", Math.max(0, BALANCE_LIMIT - a.balanceCents), "defaultAmount", TOP_UP_DEFAULT),
                "lastActivities", BackendServer.array(last),
                "paymentCard", a.card));
    }

    private Response topUp(Account a, Request r) {
        if (!List.of("TOPPED_UP", "ALMOST_EMPTY", "EMPTY", "NO_BALANCE").contains(prepaidState(a))) {
            throw new ApiError(409, "TopUpNotPossible");
        }
        JsonElement centsJson = r.body.get("cents");
        int cents = centsJson == null || centsJson.isJsonNull() ? 0 : centsJson.getAsInt();
        if (cents <= 0 || cents % TOP_UP_STEP != 0 || cents > TOP_UP_MAX || a.balanceCents + cents > BALANCE_LIMIT) {
            throw new ApiError(400, "TopUpAmountInvalid");
        }
        JsonObject card = obj("providerName", a.card.get("providerName"), "number", a.card.get("number"));
        if (!server.billing.charge(a, cents, "prepaid top-up")) {
            a.addActivity("TOP_UP_BY_USER", cents, "PROFIT", "FAILED", obj("paymentCard", card));
            throw new ApiError(400, "PaymentRefused");
        }
        a.balanceCents += cents;
        a.toppedUpEver = true;
        a.addActivity("TOP_UP_BY_USER", cents, "PROFIT", "COMPLETED", obj("paymentCard", card));
        return Response.empty();
    }

    private Response settings(Account a) {
        return Response.ok(obj("roaming", a.roaming, "internationalCalls", a.internationalCalls, "premiumServices", a.premiumServices));
    }

    private Response updateSettings(Account a, Request r) {
        if (r.bool("roaming") != null) a.roaming = r.bool("roaming");
        if (r.bool("internationalCalls") != null) a.internationalCalls = r.bool("internationalCalls");
        if (r.bool("premiumServices") != null) a.premiumServices = r.bool("premiumServices");
        return Response.empty();
    }

    private Response activities(Account a, Request r) {
        List<String> types = r.params("type"), settlements = r.params("settlement");
        long[] interval = interval(r.param("interval"));
        Predicate<JsonObject> keep = x -> {
            long t = x.get("timestamp").getAsLong();
            if (t < interval[0] || t > interval[1]) return false;
            if (!types.isEmpty() && !types.contains(x.get("type").getAsString())) return false;
            if (settlements.isEmpty()) return true;
            // charged: paid from the prepaid balance; bundled: inside the subscription's package (no charge)
            boolean charged = x.getAsJsonObject("value").get("cents").getAsInt() > 0;
            return settlements.contains(charged ? "CHARGED" : "BUNDLED");
        };
        List<JsonObject> selected = new ArrayList<>();
        for (JsonObject x : a.activities) if (keep.test(x)) selected.add(x);
        String size = r.param("pageSize");
        return Response.ok(page(selected, r, size == null ? PAGE_SIZE : Integer.parseInt(size), "activities"));
    }

    /** The interval filter: P1W, P1M, P3M (back from now) or "<start>-<end>" as epoch ms or yyyy-MM-dd dates. */
    private static long[] interval(String text) {
        long now = System.currentTimeMillis();
        if (text == null || text.isEmpty()) return new long[] {Long.MIN_VALUE, Long.MAX_VALUE};
        switch (text) {
            case "P1W": return new long[] {now - 7 * Store.DAY, now};
            case "P1M": return new long[] {now - 30 * Store.DAY, now};
            case "P3M": return new long[] {now - 91 * Store.DAY, now};
            default: break;
        }
        java.util.regex.Matcher m = java.util.regex.Pattern
                .compile("([0-9]{4}-[0-9]{2}-[0-9]{2}|[0-9]+)-([0-9]{4}-[0-9]{2}-[0-9]{2}|[0-9]+)").matcher(text);
        if (!m.matches()) throw new ApiError(400, "IntervalInvalid");
        return new long[] {instant(m.group(1), false), instant(m.group(2), true)};
    }

    private static long instant(String text, boolean endOfDay) {
        if (!text.contains("-")) return Long.parseLong(text);
        LocalDate day = LocalDate.parse(text);
        return (endOfDay ? day.plusDays(1) : day).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() - (endOfDay ? 1 : 0);
    }

    /** One page (pageNumber from 0) of the list with the app's PageMeta. */
    private static JsonObject page(List<JsonObject> all, Request r, int size, String listName) {
        String number = r.param("pageNumber");
        int page = number == null ? 0 : Integer.parseInt(number);
        int total = all.size(), pages = (total + size - 1) / size;
        int from = Math.min(total, page * size), to = Math.min(total, from + size);
        JsonArray items = BackendServer.array(all.subList(from, to));
        JsonObject meta = obj("pageSize", size, "totalPages", pages, "currentPage", page, "isFirst", page == 0,
                "isLast", page >= pages - 1, "hasNext", page < pages - 1, "totalElements", total);
        return obj("meta", meta, listName, items);
    }
}
