/*
 * Pins the exact strings the server signs against and the JSON request bodies. Each request type
 * builds a base string from a fixed head plus fields that depend on the call type. computeSign
 * hashes appId + base string + key with MD5. toJsonString carries those fields together with SIGN.
 * Unknown call types return a null base string.
 */
package cn.welleno.sdk.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import cn.welleno.sdk.common.user.UserAccount;
import cn.welleno.sdk.gosdk.model.LoginRequest;
import cn.welleno.sdk.gosdk.model.OrderRequest;

/** The signature base strings and request JSON that the server checks. */
@RunWith(RobolectricTestRunner.class)
public class SignatureTest {
	/**
	 * This is the head every base string starts with, built from the app id "A", channel "C" and
	 * platform "P" used throughout the tests, in the order APPID, CHANNEL_ID, PLATFORM_ID.
	 */
	private static final String HEAD = "APPID=ACHANNEL_ID=CPLATFORM_ID=P";

	/**
	 * Reference MD5 as 32 lowercase hex digits, used to recompute each expected signature
	 * independently of the code under test.
	 */
	private static String md5(String s) throws Exception {
		byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
		// BigInteger drops leading zero bytes, so %032x pads the hex back to 32 digits. For
		// example, a digest beginning 0x0f still prints as "0f…", not "f…".
		return String.format("%032x", new BigInteger(1, d));
	}

	@Test
	public void signInfoSignsAppIdHeadAndKey() throws Exception {
		SignInfo info = new SignInfo("A", "C", "P");
		// SignInfo ignores the call type: "anything" still yields md5("A" + HEAD + "KEY").
		info.computeSign("anything", "KEY");
		assertEquals(md5("A" + HEAD + "KEY"), info.getSign());
		JSONObject json = info.toJson();
		assertEquals("A", json.getString("APPID"));
		assertEquals("C", json.getString("CHANNEL_ID"));
		assertEquals("P", json.getString("PLATFORM_ID"));
		assertEquals(info.getSign(), json.getString("SIGN"));
		// The JSON holds exactly the three ids and SIGN, with no extra fields.
		assertEquals(4, json.length());
	}

	@Test
	public void loginRequestBaseStringsByType() throws Exception {
		LoginRequest r = new LoginRequest("A", "C", "P", "acc", "pw");
		// Login signs account then password, each written as name=value and concatenated with no
		// separator.
		assertEquals(HEAD + "account=accpassword=pw", r.buildBaseString("Login"));
		r.setPhoneMd5Code("ph");
		assertEquals(HEAD + "account=accpassword=pwphone_md5_code=ph", r.buildBaseString("Register"));
		// RegisterIK signs only the phone code and leaves out the account and password that
		// Register includes.
		assertEquals(HEAD + "phone_md5_code=ph", r.buildBaseString("RegisterIK"));
		// An unknown call type gives a null base string rather than throwing.
		assertNull(r.buildBaseString("Other"));

		LoginRequest out = new LoginRequest("A", "C", "P");
		out.setUserId("7");
		out.setNickName(null);
		out.setGameGrade("3");
		out.setLoginTime("99");
		// A null nickName is written as "nickName=" with an empty value, not as "null".
		assertEquals(HEAD + "user_id=7nickName=game_grade=3logintime=99", out.buildBaseString("Logout"));
		// SUBMITDATA replaces logintime with zoneId and zoneName, and unset ones are written
		// literally as "null" into the signed text.
		assertEquals(HEAD + "user_id=7nickName=game_grade=3zoneId=nullzoneName=null", out.buildBaseString("SUBMITDATA"));
		out.computeSign("Logout", "KEY");
		// The signature uses the Logout base string, because that is the type passed to
		// computeSign.
		assertEquals(md5("A" + HEAD + "user_id=7nickName=game_grade=3logintime=99KEY"), out.getSign());

		JSONObject json = new JSONObject(out.toJsonString());
		assertEquals("7", json.getString("user_id"));
		assertEquals("3", json.getString("game_grade"));
		assertEquals("99", json.getString("logintime"));
		assertEquals(out.getSign(), json.getString("SIGN"));
		JSONObject login = new JSONObject(r.toJsonString());
		assertEquals("acc", login.getString("account"));
		assertEquals("pw", login.getString("password"));
		assertEquals("ph", login.getString("phone_md5_code"));
	}

	@Test
	public void userAccountBaseStringsByType() throws Exception {
		UserAccount a = new UserAccount("A", "C", "P");
		a.setSessionId("s1");
		// In UserAccount, an unset phone code is written as "null" in the base string, unlike
		// LoginRequest's empty nickName.
		assertEquals(HEAD + "sid=s1phone_md5_code=null", a.buildBaseString("LogoutOther"));
		a.setGogameUserId("9");
		a.setNickName("nick");
		assertEquals(HEAD + "user_id=9nickName=nickgame_grade=nulllogintime=null", a.buildBaseString("Logout"));
		// UserAccount has no Login base string, so that type gives null.
		assertNull(a.buildBaseString("Login"));
		a.computeSign("LogoutOther", "KEY");
		assertEquals(md5("A" + HEAD + "sid=s1phone_md5_code=nullKEY"), a.getSign());

		JSONObject json = new JSONObject(a.toJsonString());
		assertEquals("s1", json.getString("sid"));
		assertEquals("9", json.getString("user_id"));
		// The JSON differs from the base string here: the unset game_grade becomes "" and the
		// unset logintime becomes "0", while the base string printed "null" for both.
		assertEquals("", json.getString("game_grade"));
		assertEquals("0", json.getString("logintime"));
	}

	@Test
	public void orderRequestSignsUserAndOrderSign() throws Exception {
		OrderRequest o = new OrderRequest("A", "C", "P");
		o.setUserId("9");
		// An order with no order sign set still signs "order_sign=" with an empty value, and the
		// JSON carries "" for it.
		assertEquals(HEAD + "user_id=9order_sign=", o.buildBaseString("GetOrder"));
		assertNull(o.buildBaseString("Login"));
		o.computeSign("GetOrder", "KEY");
		assertEquals(md5("A" + HEAD + "user_id=9order_sign=KEY"), o.getSign());
		JSONObject json = new JSONObject(o.toJsonString());
		assertEquals("9", json.getString("user_id"));
		assertEquals("", json.getString("order_sign"));
	}
}
