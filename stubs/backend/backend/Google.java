/*
 * Stand-ins for the Google services the app calls (not part of the app), served by the replacement backend: the
 * geocoding web service (maps/api/geocode/json, address from coordinates and coordinates from an address, over a
 * small table of streets) and the marketing conversion tags (ddm/activity), which are only counted.
 */
package backend;

import static backend.BackendServer.obj;

import backend.BackendServer.Request;
import backend.BackendServer.Response;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

/**
 * Answers geocoding only from an eight-place table. A coordinate gets at most the single nearest
 * place, and only within 0.05 degrees, otherwise ZERO_RESULTS. An address matches by substring in
 * either direction. Google's service resolves addresses and locations far beyond such a list.
 * Marketing tag calls are only recorded and answered with an empty object.
 */
final class Google {

    /** street, number, postal code, city, latitude, longitude */
    private static final Object[][] PLACES = {
        {"Marszałkowska", "104", "00-017", "Warszawa", 52.2335, 21.0086},
        {"Nowy Świat", "26", "00-373", "Warszawa", 52.2335, 21.0188},
        {"Aleje Jerozolimskie", "54", "00-024", "Warszawa", 52.2282, 21.0034},
        {"Puławska", "145", "02-715", "Warszawa", 52.1904, 21.0219},
        {"Grójecka", "19", "02-021", "Warszawa", 52.2208, 20.9876},
        {"Targowa", "72", "03-734", "Warszawa", 52.2536, 21.0365},
        {"Świętokrzyska", "31", "00-116", "Warszawa", 52.2351, 21.0012},
        {"Floriańska", "14", "31-021", "Kraków", 50.0630, 19.9390},
    };

    final List<String> tags = new ArrayList<>();

    Response geocode(Request r) {
        String latlng = r.param("latlng"), address = r.param("address");
        List<Object[]> found = new ArrayList<>();
        if (latlng != null) {
            String[] parts = latlng.split(",");
            double lat = Double.parseDouble(parts[0].trim()), lng = Double.parseDouble(parts[1].trim());
            Object[] nearest = null;
            double best = Double.MAX_VALUE;
            for (Object[] p : PLACES) {
                double d = Math.hypot((double) p[4] - lat, (double) p[5] - lng);
                if (d < best) {
                    best = d;
                    nearest = p;
                }
            }
            // nothing within about 5 km
            if (best < 0.05) found.add(nearest);
        } else if (address != null) {
            String wanted = address.toLowerCase();
            for (Object[] p : PLACES) {
                if (wanted.contains(((String) p[0]).toLowerCase()) || ((String) p[0]).toLowerCase().contains(wanted.trim())) found.add(p);
            }
        }
        JsonArray results = new JsonArray();
        for (Object[] p : found) results.add(result(p));
        return Response.ok(obj("status", found.isEmpty() ? "ZERO_RESULTS" : "OK", "results", results));
    }

    private static JsonObject result(Object[] p) {
        JsonArray components = new JsonArray();
        components.add(component((String) p[1], "street_number"));
        components.add(component((String) p[0], "route"));
        components.add(component((String) p[3], "locality"));
        components.add(component((String) p[2], "postal_code"));
        components.add(component("Polska", "country"));
        JsonObject location = obj("lat", p[4], "lng", p[5]);
        JsonObject viewport = obj("northeast", obj("lat", (double) p[4] + 0.001, "lng", (double) p[5] + 0.001),
                "southwest", obj("lat", (double) p[4] - 0.001, "lng", (double) p[5] - 0.001));
        return obj("address_components", components,
                "formatted_address", p[0] + " " + p[1] + ", " + p[2] + " " + p[3] + ", Polska",
                "geometry", obj("location", location, "location_type", "ROOFTOP", "viewport", viewport),
                "place_id", "place-" + p[0].hashCode() + "-" + p[1], "types", List.of("street_address"));
    }

    private static JsonObject component(String name, String type) {
        return obj("long_name", name, "short_name", name, "types", List.of(type));
    }

    Response marketingTag(Request r) {
        tags.add(r.exchange.getRequestURI().toString());
        return new Response(200, new JsonObject());
    }
}
