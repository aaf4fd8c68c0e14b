package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import cn.welleno.api.GoGameSDK;
import cn.welleno.api.PayInfo;
import cn.welleno.sdk.common.SdkConfig;
import cn.welleno.sdk.common.callback.SdkOperations;
import stubserver.StandInServer;

/** Shared test plumbing: the stand-in server, the network state and driving the activity stack. */
public final class TestEnv {
	private static StandInServer server;

	private TestEnv() {
	}

	/**
	 * Starts the stand-in server once per sandbox and points the HTTP proxy setting at it. Call from
	 * @BeforeClass: a class in another Robolectric sandbox (another graphics mode) has a server of its own.
	 */
	public static synchronized StandInServer server() {
		// Statics live per Robolectric sandbox, so each sandbox starts its own server, once.
		if (server == null) {
			try {
				server = StandInServer.startAsProxy();
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
		// System properties are shared by every sandbox in the JVM, so every call points the proxy
		// port back at this sandbox's server.
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
		return server;
	}

	public static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	public static SharedPreferences prefs(String name) {
		return app().getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	public static void setNetwork(boolean connected) {
		ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
		// Connected means an active Wi-Fi network; disconnected leaves no active network at all.
		NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
		shadowOf(cm).setActiveNetworkInfo(connected ? info : null);
	}

	/** Runs the main looper until the condition holds (background requests included), or fails after 10 s. */
	public static void waitFor(String what, BooleanSupplier condition) {
		// Uses the wall clock because background threads run in real time. Idling on each round
		// delivers what they posted to the main thread.
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) return;
			if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	public static void advance(long millis) {
		// Moves the main looper's clock forward by millis and runs the tasks that fall due. 0 runs
		// only what is due now.
		shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
	}

	/** A plain activity, the game's screen that calls the SDK. */
	public static Activity host() {
		return Robolectric.buildActivity(Activity.class).setup().get();
	}

	/** sdk.properties values from key/value pairs. */
	public static Properties props(String... pairs) {
		Properties p = new Properties();
		// Pairs go key, then value. An odd count throws ArrayIndexOutOfBoundsException on the last
		// key.
		for (int i = 0; i < pairs.length; i += 2) p.setProperty(pairs[i], pairs[i + 1]);
		return p;
	}

	/** A channel's config as GoGameSDK loads it from sdk.properties, for the ids go-app/go-key. */
	public static SdkConfig channelConfig(String... pairs) {
		return SdkConfig.load(app(), props(pairs), "go-app", "go-key");
	}

	public static PayInfo payInfo(String userId, String productName, double amount) {
		PayInfo info = new PayInfo();
		info.setUserId(userId);
		info.setProductName(productName);
		info.setAmount(amount);
		return info;
	}

	/** Puts a channel adapter and its config into GoGameSDK's private fields, as its constructor would. */
	public static GoGameSDK useChannel(SdkOperations adapter, SdkConfig config) {
		GoGameSDK go = GoGameSDK.getGoGameSDK();
		setField(go, "sdkapi", adapter);
		setField(go, "configInfo", config);
		return go;
	}

	/** The value of a field declared in the object's class, private or not. */
	public static Object field(Object o, String name) {
		try {
			return declared(o, name).get(o);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	public static void setField(Object o, String name, Object value) {
		try {
			declared(o, name).set(o, value);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	private static Field declared(Object o, String name) throws NoSuchFieldException {
		// Only fields declared in the object's own class are found; an inherited one ends in an
		// AssertionError.
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f;
	}

	/** The next activity that the app started, or null. */
	public static Intent nextStarted() {
		return shadowOf(app()).getNextStartedActivity();
	}

	/** Creates, starts and resumes the activity that an intent names, as the system would. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T launch(Intent intent) {
		try {
			// The intent must name a component; one without throws NullPointerException here.
			Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
			return Robolectric.buildActivity(cls, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	private static final List<Intent> started = new ArrayList<Intent>();
	private static Application startedBy;

	/** Launches the earliest started activity of the given class that is not launched yet. */
	public static <T extends Activity> T launchNext(Class<T> expected) {
		// A new test has a new Application, so intents left from an earlier test are dropped.
		if (startedBy != app()) {
			started.clear();
			startedBy = app();
		}
		List<Intent> newest = new ArrayList<Intent>();
		// Each drained batch is reversed before it is appended, so that started stays oldest first
		// for the search below.
		for (Intent i = nextStarted(); i != null; i = nextStarted()) newest.add(0, i);
		started.addAll(newest);
		for (Intent i : started) {
			if (expected.getName().equals(i.getComponent().getClassName())) {
				// Removing during the loop works only because the method returns right after. A
				// launched intent is never matched again.
				started.remove(i);
				return launch(i);
			}
		}
		throw new AssertionError("no " + expected.getName() + " was started");
	}

	/** A back press as the system delivers it: key down, then key up. */
	public static void pressBack(Activity activity) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	public static <T extends View> T view(Activity activity, String idName) {
		return view(activity.getWindow().getDecorView(), idName);
	}

	@SuppressWarnings("unchecked")
	public static <T extends View> T view(View root, String idName) {
		// The id is looked up by name in the app's package. The cast is unchecked, so a view of
		// another type fails at the caller.
		int id = app().getResources().getIdentifier(idName, "id", app().getPackageName());
		T v = (T) root.findViewById(id);
		if (v == null) throw new AssertionError("no view " + idName);
		return v;
	}

	public static void type(Activity activity, String idName, String text) {
		EditText e = view(activity, idName);
		e.setText(text);
	}

	public static void click(Activity activity, String idName) {
		click(activity.getWindow().getDecorView(), idName);
	}

	public static void click(View root, String idName) {
		view(root, idName).performClick();
		// Idles so that work the click posted to the main thread has run by the time this returns.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The texts of the visible TextViews under a view, in layout order. */
	public static List<String> visibleTexts(View root) {
		List<String> out = new ArrayList<String>();
		collect(root, out);
		return out;
	}

	private static void collect(View v, List<String> out) {
		// An invisible or gone view hides its whole subtree.
		if (v.getVisibility() != View.VISIBLE) return;
		if (v instanceof TextView) {
			TextView t = (TextView) v;
			// An empty text falls back to the hint, so an empty field is listed by its hint. With
			// neither, nothing is added.
			CharSequence s = t.getText().length() > 0 ? t.getText() : t.getHint();
			if (s != null && s.length() > 0) out.add(s.toString());
		}
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			// Depth-first, with children in index order.
			for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
		}
	}
}
