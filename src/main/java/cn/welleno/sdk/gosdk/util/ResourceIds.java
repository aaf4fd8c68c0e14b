/*
 * Finds resource ids at run time by name and type in the host app's package, so code can reach
 * layouts, views, styles, drawables and strings without compiled R constants.
 */
package cn.welleno.sdk.gosdk.util;

import android.content.Context;

/**
 * Resource ids looked up by name in the app's package.
 */
public class ResourceIds {

	private static int getId(Context context, String name, String type) {
		// getIdentifier returns 0 when no resource of that name and type exists, and the callers
		// here pass that 0 on unchanged.
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}

	public static int getViewId(Context context, String name) {
		return getId(context, name, "id");
	}

	public static int getLayoutId(Context context, String name) {
		return getId(context, name, "layout");
	}

	public static int getStyleId(Context context, String name) {
		return getId(context, name, "style");
	}

	public static int getDrawableId(Context context, String name) {
		return getId(context, name, "drawable");
	}

	public static int getStringId(Context context, String name) {
		return getId(context, name, "string");
	}

	public static String getString(Context context, String name) {
		// A name with no string resource gives id 0, and getString(0) then throws
		// Resources.NotFoundException.
		return context.getResources().getString(getStringId(context, name));
	}
}
