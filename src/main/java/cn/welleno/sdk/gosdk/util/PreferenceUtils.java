/*
 * Thin wrapper over private SharedPreferences files that also stores a LoginRequest as JSON text
 * and reads it back. Writes use commit, so they are stored before the call returns.
 */
package cn.welleno.sdk.gosdk.util;

import android.content.Context;
import android.content.SharedPreferences;

import cn.welleno.sdk.gosdk.model.LoginRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class PreferenceUtils {

	public static SharedPreferences getPreferences(Context context, String name) {
		return context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	public static void savePreference(Context context, String name, String key, String value) {
		// commit() blocks until the write is stored; its boolean result is not passed back to the
		// caller.
		getPreferences(context, name).edit().putString(key, value).commit();
	}

	/**
	 * Keeps the account's JSON under key in the "INSTALLATION" preferences.
	 */
	public static void saveAccount(Context context, LoginRequest account, String key) {
		savePreference(context, "INSTALLATION", key, account.toJsonString());
	}

	/**
	 * The account saved under key, or null when there is none.
	 */
	public static LoginRequest getAccount(Context context, String key) {
		String json = getPreferences(context, "INSTALLATION").getString(key, null);
		// A missing key yields null here, and unparseable JSON also yields null below, so callers
		// cannot tell the two cases apart.
		if (json == null) {
			return null;
		}
		try {
			// Reads back the text that saveAccount produced with LoginRequest.toJsonString.
			return LoginRequest.fromJson(new JSONObject(json));
		} catch (JSONException e) {
			return null;
		}
	}
}
