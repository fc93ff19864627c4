// Stand-in for the Facebook Android SDK (com.facebook.login): starts a login activity if one is there (none is here) and reads its answer, else the user cancelled.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

public class LoginManager {
    /** The request code of the login activity. */
    public static final int LOGIN_REQUEST_CODE = 0xface;
    /** The action of the login activity's intent; its extra "permissions" lists the asked permissions. */
    public static final String ACTION_LOGIN = "com.facebook.LOGIN";
    /** Extras of the answer (RESULT_OK): the access token, the error message, and the profile fields. */
    public static final String EXTRA_ACCESS_TOKEN = "access_token";
    public static final String EXTRA_ERROR = "error";
    public static final String[] PROFILE_FIELDS = {"id", "first_name", "last_name", "email"};

    private static LoginManager instance;

    public static synchronized LoginManager getInstance() {
        if (instance == null) instance = new LoginManager();
        return instance;
    }

    /** Without an activity for {@link #ACTION_LOGIN} the fragment gets a cancelled result, as from a user who backed out. */
    public void logInWithReadPermissions(final Fragment fragment, Collection<String> permissions) {
        if (fragment == null || fragment.getContext() == null) return;
        Intent intent = new Intent(ACTION_LOGIN)
                .putStringArrayListExtra("permissions", new ArrayList<>(permissions));
        if (fragment.getContext().getPackageManager().resolveActivity(intent, 0) != null) {
            fragment.startActivityForResult(intent, LOGIN_REQUEST_CODE);
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                fragment.onActivityResult(LOGIN_REQUEST_CODE, Activity.RESULT_CANCELED, null);
            }
        });
    }

    /** No Facebook session is kept here, so there is nothing to end. */
    public void logOut() {
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        callbackManager.registerCallback(LOGIN_REQUEST_CODE, new CallbackManager.Callback() {
            @Override
            public boolean onActivityResult(int resultCode, Intent data) {
                String token = data != null ? data.getStringExtra(EXTRA_ACCESS_TOKEN) : null;
                String error = data != null ? data.getStringExtra(EXTRA_ERROR) : null;
                if (error != null) {
                    callback.onError(new FacebookException(error));
                } else if (resultCode != Activity.RESULT_OK || token == null) {
                    callback.onCancel();
                } else {
                    JSONObject profile = new JSONObject();
                    try {
                        for (String field : PROFILE_FIELDS) {
                            if (data.hasExtra(field)) profile.put(field, data.getStringExtra(field));
                        }
                    } catch (JSONException e) {
                        callback.onError(new FacebookException(e.getMessage()));
                        return true;
                    }
                    AccessToken accessToken = new AccessToken(token, profile.optString("id"), profile);
                    callback.onSuccess(new LoginResult(accessToken, new HashSet<String>()));
                }
                return true;
            }
        });
    }

    public void unregisterCallback(CallbackManager callbackManager) {
        callbackManager.unregisterCallback(LOGIN_REQUEST_CODE);
    }
}
