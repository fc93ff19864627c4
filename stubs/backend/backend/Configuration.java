/*
 * The client configuration served by the replacement backend (stand-in, not part of the app) on GET configuration:
 * built from the plain data file configuration.json (texts by TextKey key, links and settings as feature toggles,
 * validators with their error texts, server error mapping, supported payment cards), with an ETag (304 for a
 * matching If-None-Match) and the 412 force-update answer while the app's version is below the minimum.
 */
package backend;

import static backend.BackendServer.obj;

import backend.BackendServer.ApiError;
import backend.BackendServer.Request;
import backend.BackendServer.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.Map;

final class Configuration {

    private final JsonObject data = BackendServer.readResource("configuration.json");
    volatile String minimumVersion = data.get("minimumAppVersion").getAsString();

    Response get(Request r) {
        String version = r.header("app-version");
        if (version != null && compareVersions(version, minimumVersion) < 0) {
            ApiError e = new ApiError(412, "ForceUpdate");
            e.extra = obj("storeAppId", data.get("storeAppId"), "localizedLabels", data.get("forceUpdateLabels"));
            throw e;
        }
        String locale = r.header("Locale") == null ? "en" : r.header("Locale");
        JsonObject config = clientConfig(locale, version == null ? "" : version);
        String etag = "\"" + Store.sha256Hex(BackendServer.GSON.toJson(config)).substring(0, 32) + "\"";
        Response response = etag.equals(r.header("If-None-Match")) ? new Response(304, null) : Response.ok(config);
        response.headers.put("ETag", etag);
        return response;
    }

    /** ClientConfig (config/adapters/ClientConfig): texts as locale entries, links and settings as feature toggles. */
    private JsonObject clientConfig(String locale, String version) {
        JsonArray texts = new JsonArray();
        for (Map.Entry<String, com.google.gson.JsonElement> e : data.getAsJsonObject("texts").entrySet()) {
            texts.add(obj("key", e.getKey(), "value", e.getValue()));
        }
        JsonArray toggles = new JsonArray();
        for (String section : new String[] {"links", "settings"}) {
            for (Map.Entry<String, com.google.gson.JsonElement> e : data.getAsJsonObject(section).entrySet()) {
                toggles.add(obj("key", e.getKey(), "value", e.getValue()));
            }
        }
        return obj("meta", obj("platform", "android", "locale", locale, "version", version),
                "locale", texts, "featureToggles", toggles,
                "validators", data.get("validators"), "validatorAssociations", data.get("validatorAssociations"),
                "serverErrorMapping", data.get("serverErrorMapping"),
                "supportedPaymentCards", data.get("supportedPaymentCards"));
    }

    /** Compares dotted versions part by part as numbers ("100.4.0" < "100.10.0"). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parse(String part) {
        String digits = part.replaceAll("[^0-9].*", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
