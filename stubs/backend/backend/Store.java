/*
 * State of the replacement backend (stand-in, not part of the app): accounts, sessions and tokens, the number pool
 * with its reservations, the SIM cards and one-time passwords, kept in memory and seeded from seed.json (an existing
 * customer, free SIM cards, promotion codes). Each account renders itself in the JSON shapes the app reads.
 */
package backend;

import static backend.BackendServer.obj;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.twilio.chat.ChatService;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {

    static final long DAY = 24L * 3600 * 1000;
    static final int ACCESS_TOKEN_SECONDS = 3600;
    static final int CHAT_TOKEN_SECONDS = 3600;
    /** The consultant who answers in every user's chat channel, and the first message there. */
    static final String CONSULTANT = "consultant";
    static final String CHAT_GREETING = "Hello! How can we help you?";
    static final int RESERVATION_SECONDS = 600;
    /** Bytes in the monthly package. */
    static final long PACKAGE_BYTES = 20L * 1024 * 1024 * 1024;

    final SecureRandom random = new SecureRandom();
    final Map<Long, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Token> accessTokens = new HashMap<>();
    private final Map<String, Long> refreshTokens = new HashMap<>();
    /** msisdn (9 digits) -> the one-time password last sent to it. */
    final Map<String, String> otps = new HashMap<>();
    /** The e-mails sent, oldest first: "ADDRESS: TEXT". */
    final List<String> mails = new ArrayList<>();
    final List<String> prefixes = new ArrayList<>();
    final Set<String> promoCodes = new HashSet<>();
    final List<Sim> sims = new ArrayList<>();
    final JsonObject prices;
    boolean driversAvailable = true;
    private long nextId = 1;

    private static final class Token {
        final long accountId;
        long expiresAt;

        Token(long accountId, long expiresAt) {
            this.accountId = accountId;
            this.expiresAt = expiresAt;
        }
    }

    /** A SIM card: its provisioning token (typed or scanned), ICCID and PUK; owner 0 while nobody has it. */
    static final class Sim {
        String token, iccid, puk;
        long owner;
    }

    /** One customer, from the anonymous onboarding session to self-care. */
    final class Account {
        final long id;
        String next = "REFERRAL_CODE", track = "NEW";
        /** The step to go back to when a consultant lifts the chat lock (null while not locked). */
        String lockedNext;
        String usedReferralCode, inviteCode;
        String firstName, lastName, email, phoneNumber, passwordHash, facebookToken, googleToken;
        boolean emailConfirmed, archived;
        String idType, idValue;
        boolean marketingInfo, invoiceViaEmail, personalDataProcessing;
        // number
        String reservedMsisdn, orderedMsisdn, transferredMsisdn;
        long reservationExpiresAt;
        // porting
        Mnp mnp;
        // delivery
        String selectedMethod, deliveryStatus, comment, contactNumber, trackingUrl;
        JsonObject address;
        double[] pickupLocation, currentLocation;
        // SIM
        Sim sim;
        boolean simInserted;
        // payment card
        JsonObject card;
        int cardChecksLeft;
        // subscription
        String subscription = "not_activated";
        Long renewalAt, nextPaymentAt, prepaidActivatesAt, suspendAt;
        int freeMonths;
        JsonObject unpaid;
        long inCountryExpenditure, inCountryReserve, abroadExpenditure, abroadReserve;
        final List<JsonObject> payments = new ArrayList<>();
        // prepaid
        int balanceCents;
        boolean toppedUpEver;
        boolean roaming = true, internationalCalls = true, premiumServices;
        final List<JsonObject> activities = new ArrayList<>();
        // chat
        String chatIdentity, chatToken, chatKey;

        Account(long id) {
            this.id = id;
            inviteCode = newCode();
        }

        String msisdn() {
            if (transferredMsisdn != null) return transferredMsisdn;
            return orderedMsisdn;
        }

        JsonObject checkpoint() {
            // "name" repeats "next": the porting screen reads the checkpoint under that name
            return obj("next", next, "track", track, "name", next);
        }

        JsonObject identityNumber() {
            return idType == null ? null : obj("type", idType, "value", idValue);
        }

        /** The onboarding Account (api/onboarding/checkpoints/Account). */
        JsonObject onboardingJson() {
            return obj("referralCode", usedReferralCode,
                    "msisdn", obj("ordered", withCountryCode(orderedMsisdn), "transferred", withCountryCode(transferredMsisdn)),
                    "user", firstName == null && email == null ? null : obj("firstName", firstName, "lastName", lastName,
                            "email", email, "identityNumber", identityNumber()),
                    "subscriptionState", subscription,
                    "checkpoint", checkpoint(),
                    "delivery", deliveryJson(),
                    "paymentCard", card);
        }

        JsonObject deliveryJson() {
            return obj("address", address, "availableMethods", availableMethods(), "selectedMethod", selectedMethod,
                    "status", deliveryStatus, "trackingUrl", trackingUrl,
                    "currentLocation", location(currentLocation), "pickupLocation", location(pickupLocation),
                    "driver", driverJson(), "eta", eta(), "vehicle", vehicleJson());
        }

        List<String> availableMethods() {
            List<String> methods = new ArrayList<>(List.of("PARTNER", "COURIER"));
            if (driversAvailable) methods.add("ECOXPRESS");
            return methods;
        }

        boolean rideHasDriver() {
            return "ECOXPRESS".equals(selectedMethod)
                    && List.of("accepted", "arriving", "in_progress", "completed").contains(deliveryStatus);
        }

        JsonObject driverJson() {
            return rideHasDriver() ? obj("name", "Marek", "phoneNumber", "+48500999111") : null;
        }

        JsonObject vehicleJson() {
            return rideHasDriver() ? obj("registrationPlate", "WX 12345", "make", "Toyota Prius") : null;
        }

        Integer eta() {
            if (!rideHasDriver()) return null;
            switch (deliveryStatus) {
                case "accepted": return 7;
                case "arriving": return 2;
                default: return 0;
            }
        }

        String accountState() {
            if ("suspended".equals(subscription)) return "SUSPENDED";
            if ("msisdn_ageing".equals(subscription)) return "MSISDN_AGEING";
            if ("msisdn_post_ageing".equals(subscription)) return "MSISDN_POST_AGEING";
            if ("cancelling".equals(subscription)) return "SUBSCRIPTION_CANCELLING";
            if (card != null && cardValidUntil().isBefore(java.time.YearMonth.now())) return "PAYMENT_CARD_EXPIRED";
            if (card != null && !cardValidUntil().isAfter(java.time.YearMonth.now().plusMonths(1))) return "PAYMENT_CARD_EXPIRING";
            if (email != null && !emailConfirmed) return "EMAIL_CONFIRMATION_NEEDED";
            if (!personalDataProcessing && "MAIN_SCREEN".equals(next)) return "AGREEMENTS_NEEDED";
            return "BASE";
        }

        java.time.YearMonth cardValidUntil() {
            return java.time.YearMonth.of(card.get("validUntilYear").getAsInt(), card.get("validUntilMonth").getAsInt());
        }

        /** The self-care Account (api/account/Account). */
        JsonObject selfCareJson() {
            return obj("state", accountState(),
                    "user", obj("firstName", firstName, "lastName", lastName, "identityNumber", identityNumber()),
                    "email", obj("email", email, "address", email, "isConfirmed", emailConfirmed),
                    "simCard", sim == null ? null : obj("msisdn", withCountryCode(msisdn()), "puk", sim.puk, "iccid", sim.iccid),
                    "paymentCard", card,
                    "authenticationProviders", obj("facebook", facebookToken != null, "google", googleToken != null,
                            "hasPasswordSet", passwordHash != null),
                    "incomingCallsSuspendAt", "suspended".equals(subscription) ? suspendAt : null,
                    "outgoingCallsSuspendAt", "unpaid".equals(subscription) || "suspended".equals(subscription) ? suspendAt : null,
                    "prepaidActivatesAt", prepaidActivatesAt,
                    "freeMonthsInQueueCount", freeMonths);
        }

        JsonObject subscriptionJson() {
            return obj("state", subscription, "msisdn", msisdn() == null ? "" : withCountryCode(msisdn()),
                    "renewalAt", renewalAt, "nextPaymentAt", nextPaymentAt, "freeMonthsInQueueCount", freeMonths,
                    "unpaidSubscription", "unpaid".equals(subscription) ? unpaid : null,
                    "outgoingCallsSuspendAt", "unpaid".equals(subscription) ? suspendAt : null,
                    "incomingCallsSuspendAt", "suspended".equals(subscription) ? suspendAt : null,
                    "prepaidActivatesAt", prepaidActivatesAt);
        }

        JsonObject reserveJson() {
            long remaining = Math.max(0, inCountryReserve - inCountryExpenditure);
            return obj("inCountryExpenditure", inCountryExpenditure, "inCountryReserve", inCountryReserve,
                    "abroadExpenditure", abroadExpenditure, "abroadReserve", abroadReserve, "renewalAt", renewalAt,
                    "remainingBytes", remaining, "totalBytes", inCountryReserve);
        }

        /** Subscription states in which the customer has a running (paid or free) subscription. */
        boolean subscriptionActive() {
            return List.of("base", "paid_month_with_queue", "last_free_month", "free_month_queue",
                    "waiting_for_mnp_transfer").contains(subscription);
        }

        /** A payment charged when its period starts; the term of an unpaid one is the next charging attempt. */
        void addPayment(String serviceName, String status, int cents, long periodStart, long periodEnd) {
            long now = System.currentTimeMillis();
            payments.add(0, obj("id", payments.size() + 1L, "serviceName", serviceName,
                    "firstChargingAttemptAt", periodStart, "status", status,
                    "settlementPeriodStartAt", periodStart, "settlementPeriodEndAt", periodEnd,
                    "grossPrice", money(cents), "nextChargingAttemptAt", "not_paid".equals(status) ? now + DAY : periodStart,
                    "serviceSuspendsAt", "not_paid".equals(status) ? now + 7 * DAY : null,
                    "paymentCard", card == null ? null
                            : obj("providerName", card.get("providerName"), "number", card.get("number"))));
        }

        void addActivity(String type, int cents, String direction, String status, JsonObject extra) {
            JsonObject activity = obj("id", activities.size() + 1, "type", type, "timestamp", System.currentTimeMillis(),
                    "value", money(cents), "cashFlowDirection", direction, "status", status,
                    "interlocutorsMsisdn", null, "duration", null, "quantity", null, "dataExpenditure", null,
                    "direction", null, "paymentCard", null);
            if (extra != null) extra.entrySet().forEach(e -> activity.add(e.getKey(), e.getValue()));
            activities.add(0, activity);
        }
    }

    /** A porting case (MNP or migration). */
    static final class Mnp {
        String msisdn, type, offerType, transferMode, status;
        Long portingDate, transfersAt, simAvailableAt;
        boolean confirmed, technicalBreakConsent;
        List<String> notificationTypes = new ArrayList<>();
    }

    Store() {
        ChatService.reset(); // the chat service holds this backend's channels
        JsonObject seed = BackendServer.readResource("seed.json");
        prices = seed.getAsJsonObject("prices");
        seed.getAsJsonArray("numberPrefixes").forEach(e -> prefixes.add(e.getAsString()));
        seed.getAsJsonArray("promoCodes").forEach(e -> promoCodes.add(e.getAsString().toUpperCase()));
        for (JsonElement e : seed.getAsJsonArray("sims")) {
            JsonObject s = e.getAsJsonObject();
            Sim sim = new Sim();
            sim.token = s.get("token").getAsString();
            sim.iccid = s.get("iccid").getAsString();
            sim.puk = s.get("puk").getAsString();
            sims.add(sim);
        }
        for (JsonElement e : seed.getAsJsonArray("customers")) seedCustomer(e.getAsJsonObject());
    }

    int price(String name) {
        return prices.get(name).getAsInt();
    }

    private void seedCustomer(JsonObject c) {
        long now = System.currentTimeMillis();
        Account a = newAccount();
        a.next = "MAIN_SCREEN";
        a.track = "NEW";
        a.firstName = c.get("firstName").getAsString();
        a.lastName = c.get("lastName").getAsString();
        a.email = c.get("email").getAsString().toLowerCase();
        a.emailConfirmed = true;
        a.passwordHash = sha256Hex(c.get("password").getAsString());
        a.idType = "PESEL";
        a.idValue = c.get("pesel").getAsString();
        a.inviteCode = c.get("inviteCode").getAsString();
        openChat(a);
        a.marketingInfo = a.invoiceViaEmail = a.personalDataProcessing = true;
        a.orderedMsisdn = c.get("msisdn").getAsString();
        a.selectedMethod = "COURIER";
        a.deliveryStatus = "COMPLETED";
        Sim sim = new Sim();
        sim.token = c.get("simToken").getAsString();
        sim.iccid = c.get("iccid").getAsString();
        sim.puk = c.get("puk").getAsString();
        sim.owner = a.id;
        sims.add(sim);
        a.sim = sim;
        a.simInserted = true;
        JsonObject card = c.getAsJsonObject("paymentCard");
        a.card = obj("owner", card.get("owner"), "number", card.get("number"), "providerName", card.get("providerName"),
                "status", "COMPLETE", "validUntilMonth", card.get("validUntilMonth"), "validUntilYear", card.get("validUntilYear"));
        a.subscription = "base";
        a.renewalAt = now + c.get("renewsInDays").getAsLong() * DAY;
        a.nextPaymentAt = a.renewalAt;
        a.inCountryReserve = PACKAGE_BYTES;
        a.inCountryExpenditure = c.get("usedBytes").getAsLong();
        a.abroadReserve = PACKAGE_BYTES / 4;
        a.abroadExpenditure = c.get("usedAbroadBytes").getAsLong();
        a.balanceCents = c.get("balanceCents").getAsInt();
        a.toppedUpEver = true;
        for (int month = c.get("paidMonths").getAsInt(); month >= 1; month--) {
            long end = a.renewalAt - (month - 1) * 30 * DAY;
            a.addPayment(month == c.get("paidMonths").getAsInt() ? "ServiceNameFreeMonth" : "ServiceNameSubscription",
                    month == c.get("paidMonths").getAsInt() ? "free" : "paid",
                    price("subscriptionCents"), end - 30 * DAY, end);
        }
        for (JsonElement e : c.getAsJsonArray("activities")) {
            JsonObject s = e.getAsJsonObject();
            String type = s.get("type").getAsString();
            JsonObject extra = new JsonObject();
            for (String key : List.of("interlocutorsMsisdn", "duration", "quantity", "dataExpenditure", "direction")) {
                if (s.has(key)) extra.add(key, s.get(key));
            }
            boolean topUp = type.startsWith("TOP_UP");
            if (topUp) extra.add("paymentCard", obj("providerName", card.get("providerName"), "number", card.get("number")));
            a.addActivity(type, s.get("cents").getAsInt(), topUp ? "PROFIT" : "EXPENSE", "COMPLETED", extra);
            a.activities.get(0).addProperty("timestamp", now - (long) (s.get("daysAgo").getAsDouble() * DAY));
        }
        a.activities.sort((x, y) -> Long.compare(y.get("timestamp").getAsLong(), x.get("timestamp").getAsLong()));
    }

    Account newAccount() {
        Account account = new Account(nextId++);
        accounts.put(account.id, account);
        return account;
    }

    Account byEmail(String email) {
        if (email == null) return null;
        for (Account a : accounts.values()) {
            if (!a.archived && email.trim().equalsIgnoreCase(a.email)) return a;
        }
        return null;
    }

    Account byInviteCode(String code) {
        for (Account a : accounts.values()) {
            if (code.equalsIgnoreCase(a.inviteCode)) return a;
        }
        return null;
    }

    // ---- tokens ----

    /** New access and refresh tokens for the account, in both spellings the app's models read. */
    JsonObject issueTokens(Account account) {
        return issueTokens(account, randomToken());
    }

    /** A new access token; the refresh token given stays the session's refresh token. */
    JsonObject issueTokens(Account account, String refresh) {
        String access = randomToken();
        accessTokens.put(access, new Token(account.id, System.currentTimeMillis() + ACCESS_TOKEN_SECONDS * 1000L));
        refreshTokens.put(refresh, account.id);
        JsonObject json = obj("access_token", access, "refresh_token", refresh, "expires_in", ACCESS_TOKEN_SECONDS,
                "accessToken", access, "refreshToken", refresh, "checkpoint", account.checkpoint());
        if (account.chatIdentity != null) {
            account.chatToken = chatToken(account.chatIdentity);
            json.addProperty("twilioToken", account.chatToken);
            json.addProperty("twilioAccessToken", account.chatToken);
            json.addProperty("twilioChatId", account.chatIdentity);
        }
        return json;
    }

    /** The account of a valid access token, else 401. */
    Account authenticate(String accessToken) {
        Token token = accessToken == null ? null : accessTokens.get(accessToken);
        if (token == null || token.expiresAt < System.currentTimeMillis() || !accounts.containsKey(token.accountId)) {
            throw new BackendServer.ApiError(401, "Unauthorized");
        }
        return accounts.get(token.accountId);
    }

    /**
     * The account of a refresh token, else 401. The refresh token stays valid until the account is deleted or
     * archived, so requests that fail together may all refresh with it.
     */
    Account useRefreshToken(String refreshToken) {
        Long id = refreshToken == null ? null : refreshTokens.get(refreshToken);
        if (id == null || !accounts.containsKey(id)) throw new BackendServer.ApiError(401, "InvalidRefreshToken");
        return accounts.get(id);
    }

    void expireAccessTokens() {
        accessTokens.values().forEach(t -> t.expiresAt = 0);
    }

    /** Drops the account's tokens (deleted or archived accounts are logged out everywhere). */
    void revokeTokens(Account account) {
        accessTokens.values().removeIf(t -> t.accountId == account.id);
        refreshTokens.values().removeIf(id -> id == account.id);
    }

    // ---- numbers ----

    /** Whether the number is free for this account: nobody holds it and no other account has it reserved. */
    boolean numberFree(String msisdn, Account forAccount) {
        long now = System.currentTimeMillis();
        for (Account a : accounts.values()) {
            if (msisdn.equals(a.orderedMsisdn) || msisdn.equals(a.transferredMsisdn)) return false;
            if (a != forAccount && msisdn.equals(a.reservedMsisdn) && a.reservationExpiresAt > now) return false;
        }
        return true;
    }

    boolean inPool(String msisdn) {
        return msisdn.matches("[0-9]{9}") && prefixes.contains(msisdn.substring(0, 3));
    }

    String randomFreeNumber(Account account) {
        for (int i = 0; i < 1000; i++) {
            String candidate = prefixes.get(random.nextInt(prefixes.size())) + String.format("%06d", random.nextInt(1_000_000));
            if (numberFree(candidate, account)) return candidate;
        }
        throw new BackendServer.ApiError(409, "NoFreeNumbers");
    }

    // ---- helpers ----

    static JsonObject money(int cents) {
        return obj("currency", "PLN", "cents", cents, "amount", cents / 100.0);
    }

    static JsonObject location(double[] latLng) {
        return latLng == null ? null
                : obj("latitude", latLng[0], "longitude", latLng[1], "lat", latLng[0], "lng", latLng[1]);
    }

    /** The number as the app reads it from the backend: with the country code, 48 (null stays null). */
    static String withCountryCode(String msisdn) {
        return msisdn == null ? null : "48" + msisdn;
    }

    /** The last nine digits of a phone number (drops +48 and spaces). */
    static String nineDigits(String msisdn) {
        if (msisdn == null) return null;
        String digits = msisdn.replaceAll("[^0-9]", "");
        return digits.length() > 9 ? digits.substring(digits.length() - 9) : digits;
    }

    /**
     * The user's chat: a channel named after the identity, which a consultant joins with a greeting (the app
     * takes a channel without messages for one that failed to load).
     */
    void openChat(Account a) {
        a.chatIdentity = "user-" + a.id;
        try {
            ChatService.postMessage(a.chatIdentity, CONSULTANT, CHAT_GREETING, null);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A chat access token as the chat client reads it: a JWT whose payload names the identity and the expiry. */
    String chatToken(String identity) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String payload = obj("jti", randomToken(), "grants", obj("identity", identity),
                "exp", System.currentTimeMillis() / 1000 + CHAT_TOKEN_SECONDS).toString();
        // Unlike a real Twilio access token, which is an HS256 JWT signed with an API key secret
        // and names the issuer, the account and a chat grant, this one has the header alg none, a
        // payload with only jti, identity and exp, and a random third segment in place of a
        // signature.
        return b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(payload.getBytes(StandardCharsets.UTF_8)) + "." + randomToken();
    }

    String randomToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    String newCode() {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 8; i++) code.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return code.toString();
    }

    static String sha256Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
