/*
 * Checks how SdkConfig.load turns an optional properties set plus the given app id and key into
 * the SDK's settings. With no properties, load falls back to channel 1 and channel id "1001". A
 * numeric usesdk selects a channel and fills the channel fields. A non-numeric usesdk stops
 * reading early.
 */
package cn.welleno.sdk.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testsupport.TestEnv.app;
import static testsupport.TestEnv.props;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.welleno.api.GoGameSDK;

/**
 * Robolectric supplies the Android application that load is given through app().
 */
@RunWith(RobolectricTestRunner.class)
public class SdkConfigTest {

	@Test
	public void withoutPropertiesTheSdksOwnScreensAndTheGivenIds() {
		// Passing null in place of the properties is the case where no channel file exists, so
		// only the two given ids can reach the config.
		SdkConfig config = SdkConfig.load(app(), null, "G1", "K1");
		assertEquals(1, config.getUseSdk());
		assertEquals("G1", config.getGoAppId());
		assertEquals("K1", config.getGoAppKey());
		// "1001" is the channel id that channel 1 ends up with, whether channel 1 was picked by
		// default or through usesdk.
		assertEquals("1001", config.getChannelId());
	}

	@Test
	public void usesdkPicksTheChannelAndTheMarkerTurnsOnDebugLogs() {
		// The debug entry must equal the exact marker "gogamedebug" for debug logging to be
		// switched on.
		SdkConfig config = SdkConfig.load(app(), props("usesdk", "4", "cpId", "20", "gameId", "30",
				"serverSeqNum", "5", "debug", "gogamedebug"), "G1", "K1");
		assertEquals(4, config.getUseSdk());
		assertEquals("20", config.getCpId());
		assertEquals("30", config.getGameId());
		assertEquals("5", config.getServerSeqNum());
		assertEquals("G1", config.getGoAppId());
		assertEquals("K1", config.getGoAppKey());
		// An appid absent from the properties is read as the empty string, not null, once the
		// numeric path has been taken.
		assertEquals("", config.getAppId());
		assertEquals("1001", config.getChannelId());
		// The flag is static, so it is checked both on SdkConfig and on the GoGameSDK facade that
		// shares it.
		assertTrue(SdkConfig.isDebugLogEnabled());
		assertTrue(GoGameSDK.isDebugLog());
	}

	@Test
	public void aNonNumericUsesdkKeepsTheOwnScreensAndSkipsTheRest() {
		// "uc" cannot be parsed as a number, so usesdk stays at its default of 1.
		SdkConfig config = SdkConfig.load(app(), props("usesdk", "uc", "cpId", "20"), "G1", "K1");
		assertEquals(1, config.getUseSdk());
		// The cpId given after the bad usesdk is never read, and the channel id is left unset
		// rather than set to "1001".
		assertNull(config.getCpId());
		assertNull(config.getChannelId());
	}

	@Test
	public void anAppIdIsReadAsGivenThroughThePlainFallback() {
		// A numeric appid such as "100234" must come back as the same string, with no number
		// conversion that could change it. A non-ASCII gameName must also survive unchanged.
		SdkConfig config = SdkConfig.load(app(), props("usesdk", "2", "appid", "100234", "appkey", "abc",
				"gameName", "围棋", "merchantId", "77", "cpId", "20", "gameId", "30"), "G1", "K1");
		assertEquals(2, config.getUseSdk());
		// The appid and appkey from the properties are kept apart from the goAppId and goAppKey
		// passed to load, which still come back as "G1" and "K1".
		assertEquals("100234", config.getAppId());
		assertEquals("abc", config.getAppKey());
		assertEquals("围棋", config.getGameName());
		assertEquals("77", config.getMerchantId());
		assertEquals("G1", config.getGoAppId());
		assertEquals("20", config.getCpId());
		assertEquals("30", config.getGameId());
		assertEquals("1001", config.getChannelId());
	}
}
