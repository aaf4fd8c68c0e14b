package cn.welleno.sdk.common.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static testsupport.TestEnv.*;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpTaskTest {
	private String proxyPort;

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
	public void aRefusedConnectionGivesNull() {
		server();
		proxyPort = System.getProperty("http.proxyPort");
		System.setProperty("http.proxyPort", "9");
		Reply reply = new Reply();
		new HttpTask(app()).start("http://203.0.113.10/api/interface_v2.php?c=IGame&m=IGameLogout", "{}", reply);
		waitFor("reply", () -> reply.answered);
		assertNull(reply.body);
	}
}
