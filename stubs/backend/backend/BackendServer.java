/*
 * Replacement for the operator's backend (stand-in, not part of the app). A small HTTP server on localhost that
 * answers every call of the app's Retrofit services (OnboardingRetrofitService, SelfCareRetrofitService, the Google
 * geocoding and marketing services) from state kept in memory: sessions and tokens, onboarding accounts with their
 * checkpoint, numbers, porting, delivery, SIM cards, payment cards, subscriptions, prepaid balances and the
 * configuration. Point the string resources env_folx, google_apis_endpoint and google_marketing_base_url at
 * http://localhost:<port>/. Started by the README's start command (main) and by the tests (start(port)).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class BackendServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    final Store store;
    final Billing billing = new Billing();
    final Configuration configuration = new Configuration();
    private final Onboarding onboarding;
    private final SelfCare selfCare;
    private final Google google = new Google();

    private BackendServer(HttpServer http) {
        this.http = http;
        store = new Store();
        onboarding = new Onboarding(this);
        selfCare = new SelfCare(this);
    }

    /** Starts the server on localhost; port 0 takes any free port (see port()). */
    public static BackendServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        BackendServer server = new BackendServer(http);
        http.createContext("/", server::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL that env_folx (and the Google and marketing base URLs) take. */
    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        BackendServer server = start(port);
        System.out.println("backend listening on " + server.baseUrl());
    }

    // ---- for tests: the billing side answers unpaid unless a test says otherwise ----

    /** Whether card charges succeed from now on (false by default: every charge is refused). */
    public void setChargesPaid(boolean paid) {
        billing.paid = paid;
    }

    /** Answers GET configuration with 412 (force update) while the app's version is below this one. */
    public void setMinimumAppVersion(String version) {
        configuration.minimumVersion = version;
    }

    /** The partner point hands the SIM over to the customer with this e-mail: SIM_DELIVERY moves to SIM_SCAN. */
    public void handOverSim(String email) {
        synchronized (store) {
            Store.Account account = store.byEmail(email);
            if (account != null && "SIM_DELIVERY".equals(account.next)) {
                account.selectedMethod = "PARTNER";
                account.deliveryStatus = "COMPLETED";
                account.next = Onboarding.pendingStep(account);
            }
        }
    }

    /** The customer opens the confirmation link sent to this e-mail address: the address counts as confirmed. */
    public void confirmEmail(String email) {
        synchronized (store) {
            Store.Account account = store.byEmail(email);
            if (account != null) account.emailConfirmed = true;
        }
    }

    /** The customer with this e-mail connected Facebook: a Facebook login with this token finds the account. */
    public void connectFacebook(String email, String token) {
        synchronized (store) {
            Store.Account account = store.byEmail(email);
            if (account != null) account.facebookToken = token;
        }
    }

    /** The paid period of the customer with this e-mail ends now: the subscription renews (see SelfCare.renew). */
    public void renewSubscription(String email) {
        synchronized (store) {
            Store.Account account = store.byEmail(email);
            if (account != null) selfCare.renew(account);
        }
    }

    /** A consultant locks (CHAT_LOCK) or unlocks the account of this e-mail; unlocking returns it to its step. */
    public void setChatLock(String email, boolean locked) {
        synchronized (store) {
            Store.Account account = store.byEmail(email);
            if (account == null || locked == (account.lockedNext != null)) return;
            if (locked) {
                account.lockedNext = account.next;
                account.next = "CHAT_LOCK";
            } else {
                account.next = account.lockedNext;
                account.lockedNext = null;
            }
        }
    }

    /** Whether couriers take new rides (true by default); without drivers a ride ends as no_drivers_available. */
    public void setDriversAvailable(boolean available) {
        synchronized (store) {
            store.driversAvailable = available;
        }
    }

    /**
     * The account created last (by the app's latest start) moves to this onboarding step, as the backend's
     * own processes move it; tests start a job at its checkpoint with it. Returns the account's id.
     */
    public long moveLatestAccountTo(String next) {
        synchronized (store) {
            Store.Account latest = null;
            for (Store.Account a : store.accounts.values()) latest = a;
            latest.next = next;
            return latest.id;
        }
    }

    /**
     * The account created last registers with this e-mail and proves its identity (jobs 10 and 13 done), so
     * the steps after the SIM delivery follow on; tests of those steps look the account up by the e-mail.
     */
    public void registerLatestAccount(String email) {
        synchronized (store) {
            Store.Account latest = null;
            for (Store.Account a : store.accounts.values()) latest = a;
            latest.email = email;
            latest.firstName = "Anna";
            latest.lastName = "Nowak";
            latest.idType = "PESEL";
            latest.idValue = "85020312340";
        }
    }

    /**
     * The account created last has a confirmed porting case for this number from another operator (the
     * porting done up to the application), so tests follow the porting from MNP_PROCESSING.
     */
    public void confirmLatestPorting(String msisdn) {
        synchronized (store) {
            Store.Account latest = null;
            for (Store.Account a : store.accounts.values()) latest = a;
            latest.mnp = new Store.Mnp();
            latest.mnp.msisdn = Store.nineDigits(msisdn);
            latest.mnp.type = "BETWEEN_OPERATORS";
            latest.mnp.offerType = "PREPAID";
            latest.mnp.transferMode = "TOMORROW";
            latest.mnp.transfersAt = System.currentTimeMillis() + Store.DAY;
            latest.mnp.confirmed = true;
            latest.mnp.status = "WAITING_FOR_DONOR";
            latest.track = "MNP";
            latest.transferredMsisdn = latest.mnp.msisdn;
        }
    }

    /** Lets every access token issued so far expire, so the next call answers 401 and the app refreshes. */
    public void expireAccessTokens() {
        synchronized (store) {
            store.expireAccessTokens();
        }
    }

    /** The account of this e-mail is logged out everywhere (its tokens dropped), so even a refresh answers 401. */
    public void endSessions(String email) {
        synchronized (store) {
            Store.Account account = store.byEmail(email);
            if (account != null) store.revokeTokens(account);
        }
    }

    /** The one-time password last sent by SMS to this number (null if none). */
    public String lastOtp(String msisdn) {
        synchronized (store) {
            return store.otps.get(Store.nineDigits(msisdn));
        }
    }

    /** The e-mails the backend sent, oldest first: "ADDRESS: TEXT". */
    public List<String> mails() {
        synchronized (store) {
            return new ArrayList<>(store.mails);
        }
    }

    /** The account as JSON (onboarding view plus self-care view), looked up by e-mail, for checks in tests. */
    public JsonObject account(String email) {
        synchronized (store) {
            Store.Account account = store.byEmail(email);
            if (account == null) return null;
            JsonObject json = account.onboardingJson();
            json.add("selfcare", account.selfCareJson());
            json.add("subscription", account.subscriptionJson());
            json.addProperty("prepaidCents", account.balanceCents);
            json.addProperty("roaming", account.roaming);
            json.add("consents", Onboarding.consentsJson(account));
            return json;
        }
    }

    // ---- HTTP ----

    /** One request: method, path below the base URL, query, headers, JSON body and the account of the bearer token. */
    static final class Request {
        String method;
        String path;
        Map<String, List<String>> query = new LinkedHashMap<>();
        HttpExchange exchange;
        JsonObject body = new JsonObject();
        Store.Account account;

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String param(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        List<String> params(String name) {
            List<String> values = query.get(name);
            return values == null ? new ArrayList<>() : values;
        }

        String str(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        Boolean bool(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsBoolean();
        }
    }

    /** An answer: status, optional JSON body and extra headers. */
    static final class Response {
        final int status;
        final JsonElement body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Response(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }

        static Response ok(JsonElement body) {
            return new Response(200, body);
        }

        static Response empty() {
            return new Response(204, null);
        }
    }

    /** An error answered with the app's BaseApiFailure body. */
    static final class ApiError extends RuntimeException {
        final int status;
        final String errorCode;
        final JsonArray fieldErrors;
        JsonObject checkpoint;
        JsonObject extra;

        ApiError(int status, String errorCode) {
            this(status, errorCode, null);
        }

        ApiError(int status, String errorCode, JsonArray fieldErrors) {
            super(errorCode);
            this.status = status;
            this.errorCode = errorCode;
            this.fieldErrors = fieldErrors;
        }

        /** 400 with one field error: fieldName is one of the app's FormField values, errorKey a configuration text. */
        static ApiError field(String fieldName, String errorKey) {
            JsonArray errors = new JsonArray();
            errors.add(obj("fieldName", fieldName, "errorKey", errorKey));
            return new ApiError(400, errorKey, errors);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Request request = new Request();
        request.exchange = exchange;
        request.method = exchange.getRequestMethod();
        String rawPath = exchange.getRequestURI().getRawPath();
        request.path = URLDecoder.decode(rawPath.replace("+", "%2B"), "UTF-8").replaceAll("^/+|/+$", "");
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("[&;]")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                request.query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
            }
        }
        Response response;
        try {
            String text = readBody(exchange.getRequestBody());
            if (!text.isBlank()) {
                JsonElement parsed = new JsonParser().parse(text);
                if (parsed.isJsonObject()) request.body = parsed.getAsJsonObject();
            }
            synchronized (store) {
                response = route(request);
            }
        } catch (ApiError e) {
            response = failure(request, e);
        } catch (com.google.gson.JsonParseException e) {
            response = failure(request, new ApiError(400, "BadRequest"));
        } catch (RuntimeException e) {
            e.printStackTrace();
            response = failure(request, new ApiError(500, "InternalError"));
        }
        send(exchange, response);
    }

    private Response route(Request r) {
        String p = r.path;
        if (p.startsWith("maps/api/geocode")) return google.geocode(r);
        if (p.startsWith("ddm/activity")) return google.marketingTag(r);
        if (p.equals("configuration") && r.method.equals("GET")) return configuration.get(r);
        if (p.equals("session") && r.method.equals("POST")) return onboarding.createSession(r);
        if (p.equals("login") && r.method.equals("POST")) return onboarding.login(r);
        if (p.equals("refresh") && r.method.equals("POST")) return onboarding.refresh(r);
        r.account = store.authenticate(bearer(r));
        Response response = p.startsWith("selfcare/") || p.startsWith("account/paymentCard")
                ? selfCare.route(r) : onboarding.route(r);
        if (response == null) throw new ApiError(404, "NotFound");
        return response;
    }

    private static String bearer(Request r) {
        String auth = r.header("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) return null;
        return auth.substring("Bearer ".length()).trim();
    }

    private static Response failure(Request r, ApiError e) {
        JsonObject body = obj("timestamp", System.currentTimeMillis(), "status", e.status,
                "error", reason(e.status), "errorCode", e.errorCode, "message", e.getMessage(), "path", "/" + r.path);
        if (e.checkpoint != null) body.add("checkpoint", e.checkpoint);
        if (e.fieldErrors != null) body.add("fieldErrors", e.fieldErrors);
        if (e.extra != null) e.extra.entrySet().forEach(en -> body.add(en.getKey(), en.getValue()));
        return new Response(e.status, body);
    }

    private static String reason(int status) {
        switch (status) {
            case 400: return "Bad Request";
            case 401: return "Unauthorized";
            case 404: return "Not Found";
            case 409: return "Conflict";
            case 412: return "Precondition Failed";
            default: return "Error";
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, Response response) throws IOException {
        response.headers.forEach((k, v) -> exchange.getResponseHeaders().set(k, v));
        if (response.body == null || response.status == 204 || response.status == 304) {
            exchange.sendResponseHeaders(response.status, -1);
            exchange.close();
            return;
        }
        byte[] bytes = GSON.toJson(response.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(response.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- JSON helpers ----

    /** A JSON object from key/value pairs; values go through Gson (null stays JSON null). */
    static JsonObject obj(Object... keyValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            o.add((String) keyValues[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return o;
    }

    static JsonArray array(List<?> values) {
        JsonArray a = new JsonArray();
        for (Object v : values) a.add(v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        return a;
    }

    static JsonObject readResource(String name) {
        try (InputStream in = BackendServer.class.getResourceAsStream(name)) {
            if (in == null) throw new IllegalStateException("missing data file backend/" + name);
            return new JsonParser().parse(readBody(in)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
