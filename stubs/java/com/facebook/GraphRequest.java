// Stand-in for the Facebook Android SDK (com.facebook): the Graph "me" request; it reaches no server and answers with the profile the login answer carried.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /** Answers on the main looper with the requested "fields" of the profile (all of them without "fields"). */
    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                JSONObject profile = accessToken.getProfile();
                JSONObject answer = new JSONObject();
                String fields = parameters.getString("fields");
                try {
                    if (fields == null) {
                        answer = new JSONObject(profile.toString());
                    } else {
                        for (String field : fields.split(",")) {
                            if (profile.has(field.trim())) answer.put(field.trim(), profile.get(field.trim()));
                        }
                    }
                } catch (JSONException e) {
                    callback.onCompleted(null, new GraphResponse(null, new FacebookRequestError(e.getMessage())));
                    return;
                }
                callback.onCompleted(answer, new GraphResponse(answer, null));
            }
        });
    }
}
