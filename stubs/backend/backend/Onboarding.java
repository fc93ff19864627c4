/*
 * Onboarding side of the replacement backend (stand-in, not part of the app): the calls of the app's
 * OnboardingRetrofitService - session, login and refresh, the account with its checkpoint {next, track}, referral
 * code, number reservation and order, one-time passwords and the porting case, registration, identity number,
 * consents, SIM delivery (partner, courier to an address, courier ride), SIM registration and insertion, chat.
 * Each step checks what the account holds and moves the checkpoint on.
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
import java.util.ArrayList;
import java.util.List;
import java.util.Base64;

final class Onboarding {

    /** The code the app sends when the customer skips the referral step. */
    static final String SKIP_REFERRAL = "h8sfjb74jg7ur2dfhf";
    static final String NAME = "[\\p{L}][\\p{L} '\\-]{0,49}";
    static final String EMAIL = "[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,}";

    private final BackendServer server;
    private final Store store;

    Onboarding(BackendServer server) {
        this.server = server;
        this.store = server.store;
    }

    Response route(Request r) {
        Account a = r.account;
        String key = r.method + " " + r.path;
        if (r.path.matches("msisdn/[^/]+/lock") && r.method.equals("POST") && !r.path.equals("msisdn/random/lock")) {
            return lock(a, Store.nineDigits(r.path.split("/")[1]), false);
        }
        switch (key) {
            case "GET account": return account(a);
            case "POST account/referralCode": return referralCode(a, r);
            case "POST msisdn/random/lock": return lock(a, null, true);
            case "POST msisdn/order": return order(a, r);
            case "POST otp": return otp(r);
            case "POST mnp/case": return createCase(a, r);
            case "PUT mnp/case": return updateCase(a, r);
            case "POST mnp/case/confirm": return confirmCase(a, r);
            case "GET mnp/case": return getCase(a);
            case "DELETE mnp/case": return cancelCase(a);
            case "POST account/register": return register(a, r);
            case "PUT account/consents": return consents(a, r);
            case "POST account/identityNumber": return identityNumber(a, r);
            case "PUT account/user": return editUser(a, r);
            case "POST chat": return chat(a);
            case "POST chat/refresh": return chatRefresh(a);
            case "GET chat/encryption/keys": return chatKeys(a);
            case "POST delivery/courier": return courier(a, r);
            case "GET delivery/ecoxpress/availability": return availability(r);
            case "POST delivery/ecoxpress": return requestRide(a, r);
            case "GET delivery": return ride(a);
            case "DELETE delivery": return cancelRide(a);
            case "POST account/sim": return provisionSim(a, r);
            case "POST account/sim/inserted": return simInserted(a);
            case "DELETE maintenance/account": return deleteAccount(a);
            default: return null;
        }
    }

    // ---- session ----

    Response createSession(Request r) {
        return Response.ok(store.issueTokens(store.newAccount()));
    }

    Response login(Request r) {
        String method = r.str("method"), principal = r.str("principal"), credentials = r.str("credentials");
        Account account = null;
        if ("email".equals(method)) {
            account = store.byEmail(principal);
            if (account == null) throw loginError("email", "LoginUserNotFound");
            if (account.passwordHash == null || !account.passwordHash.equalsIgnoreCase(credentials)) {
                throw loginError("password", "LoginWrongPassword");
            }
        } else if ("facebook".equals(method) || "google".equals(method)) {
            for (Account candidate : store.accounts.values()) {
                String token = "facebook".equals(method) ? candidate.facebookToken : candidate.googleToken;
                if (!candidate.archived && credentials != null && credentials.equals(token)) account = candidate;
            }
            if (account == null) throw loginError("email", "LoginUserNotFound");
        } else {
            throw new ApiError(400, "LoginMethodUnknown");
        }
        return Response.ok(store.issueTokens(account));
    }

    private static ApiError loginError(String field, String key) {
        ApiError e = ApiError.field(field, key);
        return new ApiError(401, key, e.fieldErrors);
    }

    Response refresh(Request r) {
        String refreshToken = r.str("refresh_token");
        return Response.ok(store.issueTokens(store.useRefreshToken(refreshToken), refreshToken));
    }

    // ---- account and checkpoint ----

    private Response account(Account a) {
        // a courier with an address moves on each time the app looks (DeliveryStatus polls the account)
        if ("COURIER".equals(a.selectedMethod) && "SIM_DELIVERY".equals(a.next)) {
            List<String> steps = List.of("PROCESSING", "ACCEPTED", "IN_PROGRESS", "COMPLETED");
            int i = steps.indexOf(a.deliveryStatus);
            if (i >= 0 && i < steps.size() - 1) a.deliveryStatus = steps.get(i + 1);
            if ("COMPLETED".equals(a.deliveryStatus)) a.next = pendingStep(a);
        }
        return Response.ok(a.onboardingJson());
    }

    /** The first step not done yet after the number is settled: registration, identity, warrant, delivery. */
    static String pendingStep(Account a) {
        if (a.email == null) return "REGISTRATION";
        if (a.idType == null) return "IDENTITY_NUMBER";
        if (!"NEW".equals(a.track) && (a.mnp == null || !a.mnp.confirmed)) return "MNP_WARRANT";
        if (a.sim == null) {
            boolean delivered = "COMPLETED".equals(a.deliveryStatus) || "completed".equals(a.deliveryStatus)
                    || "SIM_SCAN".equals(a.next);
            return delivered ? "SIM_SCAN" : "SIM_DELIVERY";
        }
        if (a.card == null) return "PAYMENT_CARD";
        if (!"NEW".equals(a.track) && !"COMPLETED".equals(a.mnp.status)) return "MNP_PROCESSING";
        return a.simInserted ? "MAIN_SCREEN" : "SIM_INSERTION";
    }

    /** Refuses a step the account is not at; the error carries the checkpoint, so the app goes where it is. */
    static void require(Account a, String... steps) {
        for (String step : steps) if (step.equals(a.next)) return;
        ApiError e = new ApiError(409, "WrongCheckpoint");
        e.checkpoint = a.checkpoint();
        throw e;
    }

    private Response referralCode(Account a, Request r) {
        require(a, "REFERRAL_CODE");
        String code = r.str("referralCode");
        if (!SKIP_REFERRAL.equals(code)) {
            String normalized = code == null ? "" : code.trim().toUpperCase();
            Account referrer = normalized.isEmpty() ? null : store.byInviteCode(normalized);
            if (referrer == a || (referrer == null && !store.promoCodes.contains(normalized))) {
                throw ApiError.field("referralCode", "ReferralCodeInvalid");
            }
            a.usedReferralCode = normalized;
        }
        a.next = "TRACK_CHOICE";
        return Response.ok(a.onboardingJson());
    }

    // ---- numbers ----

    private Response lock(Account a, String msisdn, boolean random) {
        require(a, "TRACK_CHOICE", "MSISDN_CHOICE", "MNP_MODE", "REGISTRATION", "IDENTITY_NUMBER", "MNP_WARRANT");
        if (a.orderedMsisdn != null) {
            // the number is ordered already: nothing left to reserve
            ApiError e = new ApiError(409, "MsisdnAlreadyOrdered");
            e.checkpoint = a.checkpoint();
            throw e;
        }
        if (random) {
            msisdn = store.randomFreeNumber(a);
        } else if (msisdn == null || !store.inPool(msisdn) || !store.numberFree(msisdn, a)) {
            throw new ApiError(409, "MsisdnTaken");
        }
        if (!"NEW".equals(a.track) || "TRACK_CHOICE".equals(a.next)) {
            // choosing a new number ends a started porting
            a.mnp = null;
            a.transferredMsisdn = null;
            a.track = "NEW";
            a.next = "MSISDN_CHOICE";
        }
        a.reservedMsisdn = msisdn;
        a.reservationExpiresAt = System.currentTimeMillis() + Store.RESERVATION_SECONDS * 1000L;
        List<String> prefixes = new ArrayList<>();
        store.prefixes.forEach(prefix -> prefixes.add(Store.withCountryCode(prefix)));
        JsonObject reservation = obj("msisdn", Store.withCountryCode(msisdn), "prefixes", prefixes,
                "reservationPeriod", Store.RESERVATION_SECONDS);
        return Response.ok(obj("account", a.onboardingJson(), "reservation", reservation));
    }

    private Response order(Account a, Request r) {
        require(a, "MSISDN_CHOICE");
        String msisdn = Store.nineDigits(r.str("msisdn"));
        if (msisdn == null || !msisdn.equals(a.reservedMsisdn)) throw new ApiError(409, "MsisdnNotReserved");
        if (a.reservationExpiresAt < System.currentTimeMillis()) throw new ApiError(409, "MsisdnReservationExpired");
        a.orderedMsisdn = msisdn;
        a.reservedMsisdn = null;
        a.next = pendingStep(a);
        return Response.ok(a.onboardingJson());
    }

    // ---- porting ----

    private Response otp(Request r) {
        String msisdn = Store.nineDigits(r.str("msisdn"));
        if (msisdn == null || !msisdn.matches("[0-9]{9}")) throw ApiError.field("msisdn", "MsisdnInvalid");
        String code = String.format("%04d", store.random.nextInt(10_000));
        store.otps.put(msisdn, code);
        System.out.println("backend: SMS to " + msisdn + ": your code is " + code);
        return Response.empty();
    }

    private Response createCase(Account a, Request r) {
        require(a, "TRACK_CHOICE", "MSISDN_CHOICE", "MNP_MODE");
        String msisdn = Store.nineDigits(r.str("msisdn")), type = r.str("type"), otp = r.str("otp");
        if (msisdn == null || otp == null || !otp.equals(store.otps.get(msisdn))) {
            throw ApiError.field("otp", "OtpInvalid");
        }
        if (!"BETWEEN_OPERATORS".equals(type) && !"MIGRATION".equals(type)) throw new ApiError(400, "PortingTypeUnknown");
        // a number of this operator migrates; one of another operator is ported between operators
        if (store.inPool(msisdn) != "MIGRATION".equals(type)) throw new ApiError(409, "IncorrectPortinType");
        if (!store.numberFree(msisdn, a)) throw new ApiError(409, "MsisdnAlreadyUsed");
        store.otps.remove(msisdn);
        a.mnp = new Store.Mnp();
        a.mnp.msisdn = msisdn;
        a.mnp.type = type;
        a.track = "MIGRATION".equals(type) ? "MIGRATION" : "MNP";
        a.transferredMsisdn = msisdn;
        a.orderedMsisdn = null;
        a.reservedMsisdn = null;
        a.next = "MNP_MODE";
        return Response.ok(a.onboardingJson());
    }

    private Response updateCase(Account a, Request r) {
        if (a.mnp == null) throw new ApiError(409, "MnpCaseMissing");
        if (a.mnp.confirmed) throw new ApiError(409, "MnpCaseConfirmed");
        String offer = r.str("currentOfferType"), mode = r.str("transferMode");
        JsonElement date = r.body.get("portingDate");
        Long portingDate = date == null || date.isJsonNull() ? null : date.getAsLong();
        if (!List.of("PREPAID", "POSTPAID", "MIX").contains(offer)) throw new ApiError(400, "OfferTypeUnknown");
        if (!List.of("TOMORROW", "EOP", "END", "DAY").contains(mode)) throw new ApiError(400, "TransferModeUnknown");
        long now = System.currentTimeMillis();
        if ("DAY".equals(mode) && (portingDate == null || portingDate < now || portingDate > now + 31 * Store.DAY)) {
            throw new ApiError(400, "PortingDateInvalid");
        }
        a.mnp.offerType = offer;
        a.mnp.transferMode = mode;
        a.mnp.portingDate = portingDate;
        a.mnp.transfersAt = "DAY".equals(mode) ? portingDate : "TOMORROW".equals(mode) ? now + Store.DAY : now + 30 * Store.DAY;
        a.next = pendingStep(a);
        return Response.ok(a.onboardingJson());
    }

    private Response confirmCase(Account a, Request r) {
        require(a, "MNP_WARRANT");
        if (a.mnp == null || a.mnp.offerType == null) throw new ApiError(409, "MnpCaseMissing");
        if (!Boolean.TRUE.equals(r.bool("powerOfAttorney"))) throw new ApiError(400, "PowerOfAttorneyRequired");
        a.mnp.technicalBreakConsent = Boolean.TRUE.equals(r.bool("technicalBreakConsent"));
        a.mnp.notificationTypes = new ArrayList<>();
        JsonElement types = r.body.get("notificationTypes");
        if (types != null && types.isJsonArray()) types.getAsJsonArray().forEach(t -> a.mnp.notificationTypes.add(t.getAsString()));
        a.mnp.confirmed = true;
        a.mnp.status = "WAITING_FOR_DONOR";
        a.next = pendingStep(a);
        return Response.ok(a.onboardingJson());
    }

    private Response getCase(Account a) {
        if (a.mnp == null || !a.mnp.confirmed) throw new ApiError(404, "MnpCaseMissing");
        // the case moves one stage each time it is looked at: donor, SIM, transfer, done
        List<String> stages = List.of("WAITING_FOR_DONOR", "WAITING_FOR_SIM_AVAILABILITY", "SIM_AVAILABLE",
                "WAITING_FOR_PROCESS_FINISH", "COMPLETED");
        int i = stages.indexOf(a.mnp.status);
        if ("MNP_PROCESSING".equals(a.next) && i < stages.size() - 1) a.mnp.status = stages.get(i + 1);
        if (a.mnp.simAvailableAt == null && stages.indexOf(a.mnp.status) >= 2) a.mnp.simAvailableAt = System.currentTimeMillis();
        if ("COMPLETED".equals(a.mnp.status) && "MNP_PROCESSING".equals(a.next)) {
            a.next = pendingStep(a);
            a.subscription = "waiting_for_activation";
        }
        return Response.ok(obj("status", a.mnp.status, "transfersAt", a.mnp.transfersAt,
                "simAvailableAt", a.mnp.simAvailableAt, "checkpoint", a.checkpoint()));
    }

    private Response cancelCase(Account a) {
        if (a.mnp == null) throw new ApiError(409, "MnpCaseMissing");
        if ("COMPLETED".equals(a.mnp.status)) throw new ApiError(409, "MnpCaseCompleted");
        a.mnp = null;
        a.transferredMsisdn = null;
        a.track = "NEW";
        a.next = "TRACK_CHOICE";
        if ("waiting_for_mnp_transfer".equals(a.subscription)) a.subscription = "waiting_for_activation";
        return Response.ok(a.onboardingJson());
    }

    // ---- registration and identity ----

    private Response register(Account a, Request r) {
        require(a, "REGISTRATION");
        String first = trim(r.str("firstName")), last = trim(r.str("lastName")), email = trim(r.str("email"));
        String password = r.str("password"), facebook = r.str("facebookToken"), google = r.str("googleToken");
        String phone = r.str("phoneNumber");
        JsonArray errors = new JsonArray();
        if (first == null || !first.matches(NAME)) errors.add(fieldError("firstName", "FirstNameInvalid"));
        if (last == null || !last.matches(NAME)) errors.add(fieldError("lastName", "LastNameInvalid"));
        if (email == null || !email.matches(EMAIL)) errors.add(fieldError("email", "EmailInvalid"));
        else if (store.byEmail(email) != null) errors.add(fieldError("email", "EmailAlreadyUsed"));
        if (facebook == null && google == null && (password == null || !password.matches("[0-9a-fA-F]{64}"))) {
            errors.add(fieldError("password", "PasswordInvalid"));
        }
        if (phone != null && !phone.isEmpty() && !Store.nineDigits(phone).matches("[0-9]{9}")) {
            errors.add(fieldError("phoneNumber", "PhoneNumberInvalid"));
        }
        for (Account other : store.accounts.values()) {
            if ((facebook != null && facebook.equals(other.facebookToken)) || (google != null && google.equals(other.googleToken))) {
                errors.add(fieldError("email", "AccountAlreadyExists"));
            }
        }
        if (errors.size() > 0) throw new ApiError(400, "RegistrationInvalid", errors);
        a.firstName = first;
        a.lastName = last;
        a.email = email.toLowerCase();
        a.emailConfirmed = false;
        a.passwordHash = password == null ? null : password.toLowerCase();
        a.facebookToken = facebook;
        a.googleToken = google;
        a.phoneNumber = phone == null || phone.isEmpty() ? null : Store.nineDigits(phone);
        a.personalDataProcessing = true;
        a.next = pendingStep(a);
        return Response.ok(a.onboardingJson());
    }

    static JsonObject consentsJson(Account a) {
        return obj("marketingInfo", a.marketingInfo, "invoiceViaEmail", a.invoiceViaEmail,
                "personalDataProcessing", a.personalDataProcessing,
                "emailInvoice", a.invoiceViaEmail, "dataProcessing", a.personalDataProcessing);
    }

    static Response consents(Account a, Request r) {
        if (r.bool("marketingInfo") != null) a.marketingInfo = r.bool("marketingInfo");
        if (r.bool("invoiceViaEmail") != null) a.invoiceViaEmail = r.bool("invoiceViaEmail");
        if (r.bool("personalDataProcessing") != null) a.personalDataProcessing = r.bool("personalDataProcessing");
        return Response.ok(consentsJson(a));
    }

    private Response identityNumber(Account a, Request r) {
        require(a, "IDENTITY_NUMBER");
        String type = r.str("type"), value = trim(r.str("value"));
        checkIdentityNumber(a, type, value);
        a.idType = type;
        a.idValue = value.toUpperCase();
        a.next = pendingStep(a);
        return Response.ok(a.onboardingJson());
    }

    private void checkIdentityNumber(Account a, String type, String value) {
        boolean pesel = "PESEL".equals(type);
        String field = pesel ? "pesel" : "identityNumberValue";
        if (!List.of("PESEL", "PASSPORT", "RESIDENCE_CARD", "ID_CARD").contains(type)) {
            throw ApiError.field(field, "IdentityNumberInvalid");
        }
        if (value == null || (pesel ? !validPesel(value) : !value.matches("[A-Za-z0-9]{5,15}"))) {
            throw ApiError.field(field, pesel ? "PeselInvalid" : "IdentityNumberInvalid");
        }
        for (Account other : store.accounts.values()) {
            if (other != a && type.equals(other.idType) && value.equalsIgnoreCase(other.idValue)) {
                throw ApiError.field(field, pesel ? "PeselAlreadyUsed" : "IdentityNumberAlreadyUsed");
            }
        }
    }

    /** PESEL: eleven digits whose weighted sum checks out. */
    static boolean validPesel(String pesel) {
        // Only the eleven-digit form and the check digit are tested here; a real PESEL also
        // carries the date of birth in its first six digits, with the century added to the month,
        // and that date is not checked, so a number whose month digits read 13 passes whenever its
        // check digit fits.
        if (!pesel.matches("[0-9]{11}")) return false;
        int[] weights = {1, 3, 7, 9, 1, 3, 7, 9, 1, 3};
        int sum = 0;
        for (int i = 0; i < 10; i++) sum += weights[i] * (pesel.charAt(i) - '0');
        return (10 - sum % 10) % 10 == pesel.charAt(10) - '0';
    }

    private Response editUser(Account a, Request r) {
        String first = trim(r.str("firstName")), last = trim(r.str("lastName"));
        JsonArray errors = new JsonArray();
        if (first == null || !first.matches(NAME)) errors.add(fieldError("firstName", "FirstNameInvalid"));
        if (last == null || !last.matches(NAME)) errors.add(fieldError("lastName", "LastNameInvalid"));
        if (errors.size() > 0) throw new ApiError(400, "UserInvalid", errors);
        JsonElement id = r.body.get("identityNumber");
        if (id != null && id.isJsonObject()) {
            String type = id.getAsJsonObject().get("type").getAsString(), value = id.getAsJsonObject().get("value").getAsString().trim();
            checkIdentityNumber(a, type, value);
            a.idType = type;
            a.idValue = value.toUpperCase();
        }
        a.firstName = first;
        a.lastName = last;
        return Response.ok(a.onboardingJson());
    }

    // ---- chat ----

    private Response chat(Account a) {
        if (a.chatIdentity == null) store.openChat(a);
        return chatRefresh(a);
    }

    private Response chatRefresh(Account a) {
        if (a.chatIdentity == null) throw new ApiError(409, "ChatMissing");
        a.chatToken = store.chatToken(a.chatIdentity);
        return Response.ok(obj("identity", a.chatIdentity, "token", a.chatToken));
    }

    private Response chatKeys(Account a) {
        if (a.chatKey == null) {
            byte[] key = new byte[32];
            store.random.nextBytes(key);
            a.chatKey = Base64.getUrlEncoder().withoutPadding().encodeToString(key);
        }
        JsonObject jwk = obj("kty", "oct", "k", a.chatKey, "alg", "dir", "enc", "A256GCM", "kid", "chat-" + a.id + "-1");
        JsonArray decryption = new JsonArray();
        decryption.add(jwk);
        return Response.ok(obj("encryptionKey", jwk, "decryptionKeys", decryption));
    }

    // ---- delivery ----

    /** The area the courier rides serve (Warsaw). */
    static boolean inServiceArea(double lat, double lng) {
        return lat >= 52.09 && lat <= 52.37 && lng >= 20.85 && lng <= 21.28;
    }

    private Response courier(Account a, Request r) {
        require(a, "SIM_DELIVERY");
        JsonElement address = r.body.get("address");
        if (address == null || !address.isJsonObject()) throw new ApiError(400, "AddressMissing");
        JsonObject ad = address.getAsJsonObject();
        for (String field : List.of("city", "street", "house", "postalCode")) {
            JsonElement v = ad.get(field);
            if (v == null || v.isJsonNull() || v.getAsString().isBlank()) throw new ApiError(400, "AddressInvalid");
        }
        if (!ad.get("postalCode").getAsString().matches("[0-9]{2}-?[0-9]{3}")) throw new ApiError(400, "PostalCodeInvalid");
        String contact = Store.nineDigits(r.str("contactNumber"));
        if (contact == null || !contact.matches("[0-9]{9}")) throw ApiError.field("phoneNumber", "PhoneNumberInvalid");
        a.address = ad;
        a.comment = r.str("comment");
        a.contactNumber = contact;
        a.selectedMethod = "COURIER";
        a.deliveryStatus = "PROCESSING";
        a.pickupLocation = a.currentLocation = null;
        a.trackingUrl = server.baseUrl() + "tracking/" + a.id;
        return Response.ok(a.onboardingJson());
    }

    private Response availability(Request r) {
        double userLat = number(r.param("userLatitude")), userLng = number(r.param("userLongitude"));
        double startLat = number(r.param("startLatitude")), startLng = number(r.param("startLongitude"));
        boolean available = store.driversAvailable && inServiceArea(userLat, userLng) && inServiceArea(startLat, startLng);
        return Response.ok(obj("available", available));
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text.replace(',', '.'));
        } catch (RuntimeException e) {
            throw new ApiError(400, "LocationInvalid");
        }
    }

    private Response requestRide(Account a, Request r) {
        require(a, "SIM_DELIVERY");
        JsonElement pickup = r.body.get("pickupLocation");
        if (pickup == null || !pickup.isJsonObject()) throw new ApiError(400, "LocationInvalid");
        JsonObject p = pickup.getAsJsonObject();
        double lat = p.has("latitude") ? p.get("latitude").getAsDouble() : p.get("lat").getAsDouble();
        double lng = p.has("longitude") ? p.get("longitude").getAsDouble() : p.get("lng").getAsDouble();
        if (!inServiceArea(lat, lng)) throw new ApiError(400, "LocationOutOfArea");
        String contact = Store.nineDigits(r.str("contactNumber"));
        if (contact == null || !contact.matches("[0-9]{9}")) throw ApiError.field("phoneNumber", "PhoneNumberInvalid");
        if ("ECOXPRESS".equals(a.selectedMethod) && List.of("processing", "accepted", "arriving", "in_progress").contains(a.deliveryStatus)) {
            throw new ApiError(409, "RideInProgress");
        }
        a.selectedMethod = "ECOXPRESS";
        a.deliveryStatus = "processing";
        a.pickupLocation = new double[] {lat, lng};
        // the courier starts about 2 km away
        a.currentLocation = new double[] {lat + 0.015, lng - 0.012};
        a.comment = r.str("comment");
        a.contactNumber = contact;
        a.address = null;
        return Response.ok(a.onboardingJson());
    }

    private Response ride(Account a) {
        if ("ECOXPRESS".equals(a.selectedMethod) && "SIM_DELIVERY".equals(a.next)) {
            // the ride moves one stage each time the app polls
            switch (a.deliveryStatus) {
                case "processing":
                    a.deliveryStatus = store.driversAvailable ? "accepted" : "no_drivers_available";
                    break;
                case "accepted":
                    a.deliveryStatus = "arriving";
                    break;
                case "arriving":
                    a.deliveryStatus = "in_progress";
                    break;
                case "in_progress":
                    a.deliveryStatus = "completed";
                    a.next = pendingStep(a);
                    break;
                default:
                    break;
            }
            if (a.currentLocation != null && a.rideHasDriver()) {
                // halfway closer to the customer at each stage; there when the SIM is handed over
                boolean there = !"accepted".equals(a.deliveryStatus);
                a.currentLocation = there ? a.pickupLocation.clone() : new double[] {
                        (a.currentLocation[0] + a.pickupLocation[0]) / 2, (a.currentLocation[1] + a.pickupLocation[1]) / 2};
            }
        }
        boolean ride = "ECOXPRESS".equals(a.selectedMethod);
        return Response.ok(obj("checkpoint", a.checkpoint(), "selectedMethod", a.selectedMethod,
                "availableMethods", a.availableMethods(), "address", a.address,
                "currentLocation", ride ? Store.location(a.currentLocation) : null, "driver", a.driverJson(),
                "eta", a.eta(), "pickupLocation", ride ? Store.location(a.pickupLocation) : null,
                "status", ride ? a.deliveryStatus : "", "vehicle", a.vehicleJson()));
    }

    private Response cancelRide(Account a) {
        boolean cancellable = "ECOXPRESS".equals(a.selectedMethod)
                && List.of("processing", "accepted", "arriving", "no_drivers_available").contains(a.deliveryStatus);
        if (!cancellable || !"SIM_DELIVERY".equals(a.next)) throw new ApiError(409, "RideNotCancellable");
        a.deliveryStatus = "cancelled";
        return Response.ok(a.onboardingJson());
    }

    // ---- SIM ----

    private Response provisionSim(Account a, Request r) {
        require(a, "SIM_SCAN");
        String token = trim(r.str("token"));
        Store.Sim sim = null;
        for (Store.Sim s : store.sims) if (s.token.equalsIgnoreCase(token == null ? "" : token)) sim = s;
        if (sim == null) throw ApiError.field("simId", "SimIdInvalid");
        if (sim.owner != 0 && sim.owner != a.id) throw ApiError.field("simId", "SimIdAlreadyUsed");
        sim.owner = a.id;
        a.sim = sim;
        a.next = pendingStep(a);
        return Response.ok(a.onboardingJson());
    }

    private Response simInserted(Account a) {
        require(a, "SIM_INSERTION", "MAIN_SCREEN");
        if (!a.simInserted) {
            a.simInserted = true;
            long now = System.currentTimeMillis();
            if (a.usedReferralCode != null) {
                // a referral or promotion code gives a free month; an invitation gives the one who invited one too
                a.freeMonths++;
                Account referrer = store.byInviteCode(a.usedReferralCode);
                if (referrer != null) {
                    referrer.freeMonths++;
                    if (referrer.nextPaymentAt != null) referrer.nextPaymentAt += 30 * Store.DAY;
                    if ("base".equals(referrer.subscription)) referrer.subscription = "paid_month_with_queue";
                }
            }
            a.subscription = a.freeMonths > 0 ? "paid_month_with_queue" : "base";
            a.renewalAt = now + 30 * Store.DAY;
            a.nextPaymentAt = a.renewalAt + a.freeMonths * 30 * Store.DAY;
            a.inCountryReserve = Store.PACKAGE_BYTES;
            a.abroadReserve = Store.PACKAGE_BYTES / 4;
            a.inCountryExpenditure = a.abroadExpenditure = 0;
        }
        a.next = "MAIN_SCREEN";
        return Response.ok(a.onboardingJson());
    }

    private Response deleteAccount(Account a) {
        store.accounts.remove(a.id);
        store.revokeTokens(a);
        if (a.sim != null) a.sim.owner = 0;
        return Response.empty();
    }

    // ---- helpers ----

    static JsonObject fieldError(String field, String key) {
        return obj("fieldName", field, "errorKey", key);
    }

    private static String trim(String s) {
        return s == null ? null : s.trim();
    }
}
