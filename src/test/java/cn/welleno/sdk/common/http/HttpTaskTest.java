package cn.welleno.sdk.common.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static testsupport.TestEnv.*;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import cn.welleno.sdk.common.user.UserAccount;
import cn.welleno.sdk.common.user.UserInfoCallback;
import cn.welleno.sdk.common.user.UserInfoTask;

@RunWith(RobolectricTestRunner.class)
public class HttpTaskTest {
	/**
	 * Holds the http.proxyPort value a test overwrote, so that restoreProxy can put it back after
	 * the test.
	 */
	private String proxyPort;

	/**
	 * Records whether onResponse ran and with what body; answered separates "no reply yet" from
	 * "replied with null".
	 */
	static class Reply implements HttpCallback {
		boolean answered;
		String body;

		@Override
		public void onResponse(String response) {
			answered = true;
			body = response;
		}

		@Override
		public void onCancelled() {
		}
	}

	/**
	 * Runs after every test, so a changed proxy port does not leak into later tests in the same
	 * JVM.
	 */
	@After
	public void restoreProxy() {
		if (proxyPort != null) System.setProperty("http.proxyPort", proxyPort);
	}

	@Test
	public void aServerErrorIsReportedAs500() {
		server();
		Reply reply = new Reply();
		new HttpTask(app()).start("http://203.0.113.10/api/interface_v2.php?c=INone&m=INone", "{}", reply);
		waitFor("reply", () -> reply.answered);
		assertEquals("500", reply.body);
	}

	@Test
	public void aServerErrorReachesTheCallerAsAnError() {
		server();
		List<String> heard = new ArrayList<String>();
		UserInfoTask.newInstance().request(app(), "http://203.0.113.10/api/interface_v2.php?c=INone&m=INone", "{}",
				new UserInfoCallback() {
					public void onError(int code, String msg) {
						heard.add(code + ":" + msg);
					}

					public void onSuccess(UserAccount userAccount) {
						heard.add("ok");
					}
				});
		waitFor("answer", () -> !heard.isEmpty());
		// The "500" body is not JSON, so UserInfoTask reports -1000 with its JSON parse message
		// instead of succeeding.
		assertEquals("[-1000:JSON解析异常]", heard.toString());
	}

	@Test
	public void aFailedReadGivesNull() {
		// readString catches the stream's IOException and returns null rather than passing the
		// exception on.
		assertNull(HttpUtil.readString(new InputStream() {
			public int read() throws IOException {
				throw new IOException("connection reset");
			}
		}));
	}

	@Test
	public void aRefusedConnectionGivesNull() {
		server();
		// Saves the current value first. Pointing the proxy port at 9 is what makes this request's
		// connection fail.
		proxyPort = System.getProperty("http.proxyPort");
		System.setProperty("http.proxyPort", "9");
		Reply reply = new Reply();
		new HttpTask(app()).start("http://203.0.113.10/api/interface_v2.php?c=IGame&m=IGameLogout", "{}", reply);
		waitFor("reply", () -> reply.answered);
		// A connection failure reaches the callback as a null body, unlike the "500" string for a
		// server error.
		assertNull(reply.body);
	}
}
