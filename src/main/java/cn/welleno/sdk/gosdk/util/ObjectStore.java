/*
 * Process-wide key-to-object map reached through one instance; a value stays until the same key is
 * written again.
 */
package cn.welleno.sdk.gosdk.util;

import java.util.HashMap;
import java.util.Map;

/**
 * One map shared by the SDK's screens.
 */
public class ObjectStore {
	/**
	 * Built when the class loads, so getInstance never returns null.
	 */
	private static final ObjectStore instance = new ObjectStore();
	/**
	 * get returns null both for an absent key and for a key stored with null, because HashMap
	 * accepts null values.
	 */
	private final Map<String, Object> map = new HashMap<String, Object>();

	public static ObjectStore getInstance() {
		return instance;
	}

	public void put(String key, Object value) {
		map.put(key, value);
	}

	public Object get(String key) {
		return map.get(key);
	}
}
