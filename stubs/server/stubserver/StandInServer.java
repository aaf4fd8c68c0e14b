// Plain stand-in for the game's account and billing server (a game's server is not rebuilt here).
// It answers the SDK's interface_v2.php calls by their c and m query parameters, whatever the host
// or path, keeps accounts in memory, numbers orders without keeping them and checks no signature. The code's own server
// addresses stay as written: the JVM's HTTP proxy setting (http.proxyHost/http.proxyPort) sends every
// request here instead.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class StandInServer {
	private final HttpServer server;
	private final Map<String, JSONObject> accounts = new HashMap<String, JSONObject>();
	private final AtomicInteger nextUserId = new AtomicInteger(10001);
	private final AtomicInteger nextOrder = new AtomicInteger(1);
	/** The body of every request, by "c/m", last one kept; a test reads what the code sent. */
	public final Map<String, JSONObject> lastRequest = new HashMap<String, JSONObject>();

	private StandInServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	/** Starts on a free loopback port and points the JVM's HTTP proxy setting at it. */
	public static StandInServer startAsProxy() throws IOException {
		StandInServer s = new StandInServer();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(s.port()));
		return s;
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	/** Adds an account as IRegister would; returns its user id. */
	public synchronized String addAccount(String account, String password) {
		return newAccount(account, password).optString("user_id");
	}

	private synchronized JSONObject newAccount(String account, String password) {
		JSONObject user = new JSONObject();
		try {
			user.put("user_id", String.valueOf(nextUserId.getAndIncrement()));
			user.put("account", account);
			user.put("password", password);
			user.put("logintime", String.valueOf(System.currentTimeMillis() / 1000));
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		accounts.put(account, user);
		return user;
	}

	private void handle(HttpExchange exchange) throws IOException {
		Map<String, String> query = new HashMap<String, String>();
		String raw = exchange.getRequestURI().getRawQuery();
		if (raw != null) {
			for (String pair : raw.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) query.put(pair.substring(0, eq), pair.substring(eq + 1));
			}
		}
		String body = read(exchange.getRequestBody());
		String reply;
		try {
			JSONObject request = body.trim().isEmpty() ? new JSONObject() : new JSONObject(body);
			String route = query.get("c") + "/" + query.get("m");
			synchronized (this) {
				lastRequest.put(route, request);
			}
			reply = answer(route, request);
		} catch (JSONException e) {
			reply = null;
		}
		byte[] bytes = reply == null ? new byte[0] : reply.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(reply == null ? 500 : 200, bytes.length == 0 ? -1 : bytes.length);
		OutputStream os = exchange.getResponseBody();
		os.write(bytes);
		os.close();
	}

	private synchronized String answer(String route, JSONObject req) throws JSONException {
		JSONObject data = new JSONObject();
		switch (route) {
		case "IGame/IGameActivation":
			if (req.optString("APPID").isEmpty()) return state(2, "游戏未授权", null);
			return state(1, "ok", gameCenterInfo());
		case "IGame/IGameLogout":
		case "IGame/ISaveGameInfo":
			return state(1, "ok", data);
		case "IGoGame/IRegister": {
			String account = req.optString("account");
			if (accounts.containsKey(account)) return state(2, "该账号已被注册", null);
			return state(1, "ok", newAccount(account, req.optString("password")));
		}
		case "IGoGame/IAKeyRegistration": {
			int n = nextUserId.get();
			String password = Integer.toString(Math.abs((req.optString("phone_md5_code") + n).hashCode()), 36);
			return state(1, "ok", newAccount("go" + n, password));
		}
		case "IGoGame/ICheckLogin": {
			JSONObject user = accounts.get(req.optString("account"));
			if (user == null || !user.optString("password").equals(req.optString("password")))
				return state(2, "账号或密码错误", null);
			user.put("logintime", String.valueOf(System.currentTimeMillis() / 1000));
			return state(1, "ok", user);
		}
		case "IGoGame/ISaveGameInfo":
			return state(1, "ok", gameCenterInfo());
		case "IGoOrder/IGetOrderNumber":
			if (req.optString("user_id").isEmpty()) return state(2, "用户不存在", null);
			data.put("order_number", String.format("GO%08d", nextOrder.getAndIncrement()));
			return state(1, "ok", data);
		case "IOtherGame/IGameActivation": {
			String sid = req.optString("sid");
			if (sid.isEmpty()) return state(2, "会话无效", null);
			String uin = req.optString("Uin");
			String sdkUserId = uin.isEmpty() ? "u" + Integer.toHexString(sid.hashCode()) : uin;
			String account = "ch_" + sdkUserId;
			JSONObject user = accounts.get(account);
			if (user == null) user = newAccount(account, "");
			data.put("sdk_user_id", sdkUserId);
			data.put("gogame_user_account", account);
			data.put("gogame_user_id", user.getString("user_id"));
			data.put("session_id", sid);
			data.put("logintime", String.valueOf(System.currentTimeMillis() / 1000));
			data.put("access_token", "token-" + sid);
			return state(1, "ok", data);
		}
		default:
			return null;
		}
	}

	/** The game-center keys that GameCenterInfo.fromJson reads; counts between 1 and 9. */
	private JSONObject gameCenterInfo() throws JSONException {
		String base = "http://203.0.113.10/center/";
		JSONObject info = new JSONObject();
		info.put("isshow", 1);
		info.put("userUrl", base + "user");
		info.put("helpUrl", base + "help");
		info.put("forumUrl", base + "forum");
		info.put("forumNumber", 3);
		info.put("exchangeUrl", base + "exchange");
		info.put("taskUrl", base + "task");
		info.put("taskNumber", 2);
		info.put("messageUrl", base + "message");
		info.put("messageNumber", 5);
		info.put("gameNumber", 4);
		info.put("gameUrl", base + "game");
		info.put("isShowNotice", 1);
		info.put("noticeTitle", "公告");
		info.put("noticeUrl", base + "notice");
		return info;
	}

	private static String state(int code, String msg, JSONObject data) throws JSONException {
		JSONObject state = new JSONObject();
		state.put("code", code);
		state.put("msg", msg);
		JSONObject json = new JSONObject();
		json.put("state", state);
		json.put("data", data == null ? new JSONObject() : data);
		return json.toString();
	}

	private static String read(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		int n;
		while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}
}
