/*
 * Builds an SdkConfig from an optional sdk.properties object, the go app id and key passed in, and
 * the GO_CHANNEL_ID value read through the Context. load decodes appid, appkey, goAppid and
 * goAppKey with StringCodec. If that pass throws anything other than NumberFormatException, load
 * falls back to loadPlain, which maps the same keys without decoding. Either path can turn on the
 * static debugLogEnabled flag, which GoGameSDK debug logging and isDebugLogEnabled share across
 * all instances.
 */
package cn.welleno.sdk.common;

import android.content.Context;
import android.util.Log;

import cn.welleno.api.GoGameSDK;
import cn.welleno.sdk.gosdk.util.SdkUtils;
import cn.welleno.sdk.gosdk.util.StringCodec;

import java.util.Properties;

public class SdkConfig {
	private static String   TAG = "GoGameSDK";
	/**
	 * Defaults to 1, the same value used when properties is null or has no usesdk key.
	 */
	private int  useSdk          = 1;
	private String appId;
	private String appKey;
	private String goAppId;
	private String goAppKey;
	private String gameName;
	private String channelId;
	private String merchantId;
	private String serverSeqNum;
	private String cpId;
	private String gameId;
	/**
	 * Static and process-wide: once either loader sets it, nothing in this class sets it back to
	 * false.
	 */
	private static boolean debugLogEnabled = false;

	/**
	 * A goAppid or goAppKey key in the properties overrides the matching argument, and the
	 * argument is used only when that key is absent.
	 */
	public static SdkConfig load(Context context, Properties properties, String goAppid, String goAppKey) {
		SdkConfig config = new SdkConfig();
		try{
			// Without properties only useSdk and the two go credentials are set, so appId, appKey,
			// merchantId and the other strings stay null instead of "".
			if(properties == null){
				config.setUseSdk(1);
				config.setGoAppId(goAppid);
				config.setGoAppKey(goAppKey);
			} else {
				SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, TAG, "get sdk.properties Success");
				// A missing usesdk counts as "1". A non-numeric value throws NumberFormatException
				// here, before any later field is set.
				String useSdkStr = properties.getProperty("usesdk") == null ? "1" : properties.getProperty("usesdk");
				config.setUseSdk(Integer.parseInt(useSdkStr));
				// A missing appid becomes "" and is not decoded. A present value goes through
				// StringCodec.decode, and a failure there sends control to the general catch
				// below.
				String appId = properties.getProperty("appid") != null ? StringCodec.decode(properties.getProperty("appid")) : "";
				config.setAppId(appId);
				String appKey = properties.getProperty("appkey") != null ? StringCodec.decode(properties.getProperty("appkey")) : "";
				config.setAppKey(appKey);
				// gameName is the one property stored as is, so it stays null when absent, while
				// merchantId, serverSeqNum, cpId and gameId default to "".
				config.setGameName(properties.getProperty("gameName"));
				String go_appid = properties.getProperty("goAppid") != null ? StringCodec.decode(properties.getProperty("goAppid")) : goAppid;
				config.setGoAppId(go_appid);
				String go_appKey = properties.getProperty("goAppKey") != null ? StringCodec.decode(properties.getProperty("goAppKey")) : goAppKey;
				config.setGoAppKey(go_appKey);
				config.setMerchantId(properties.getProperty("merchantId") != null ? properties.getProperty("merchantId") : "");
				config.setServerSeqNum(properties.getProperty("serverSeqNum") != null ? properties.getProperty("serverSeqNum") : "");
				config.setCpId(properties.getProperty("cpId") != null ? properties.getProperty("cpId"):"");
				config.setGameId(properties.getProperty("gameId") != null ? properties.getProperty("gameId"):"");
				String debug = properties.getProperty("debug") != null ? properties.getProperty("debug") :"";
				// Only the exact value "gogamedebug" enables debug logging, and any other value
				// leaves the current flag as it is.
				if (debug.equals("gogamedebug")) {
					GoGameSDK.setDebugLog(true);
					debugLogEnabled = true;
				}
			}

			// Runs after both branches, so the channel is read whether or not properties were
			// given. An empty result is logged as an error but still stored.
			String channelId = SdkUtils.getChannel(context, "GO_CHANNEL_ID");
			if(channelId.equals("")){
				Log.e(TAG, "ConfigInfo||GO_CHANNEL_ID读取错误!请在主配置文件中正确配置GO_CHANNEL_ID，否则将导致签名错误");
			}
			config.setChannelId(channelId);

		}catch (NumberFormatException e){
			// Only logs, so a bad usesdk leaves every later field and channelId at its default.
			Log.e(TAG, e.getMessage());
		} catch (Exception e) {
			// fall back to the undecoded property values
			loadPlain(config, properties, goAppid, goAppKey);
			config.setChannelId(SdkUtils.getChannel(context, "GO_CHANNEL_ID"));
			Log.e(TAG, e.getMessage());
		}
		return config;
	}


	/**
	 * Same mapping as load without decoding. It does not set channelId; load reads that from the
	 * manifest after a fallback.
	 */
	public static void loadPlain(SdkConfig config, Properties properties, String goAppid, String goAppKey) {
		SdkUtils.logIfDebug(SdkUtils.LEVEL_DEBUG, TAG, "get sdk.properties Success");
			String useSdkStr = properties.getProperty("usesdk") == null ? "1" : properties.getProperty("usesdk");
			config.setUseSdk(Integer.parseInt(useSdkStr));
			String appId = properties.getProperty("appid") != null ? properties.getProperty("appid") : "";
			config.setAppId(appId);
			String appKey = properties.getProperty("appkey") != null ? properties.getProperty("appkey") : "";
			config.setAppKey(appKey);
			config.setGameName(properties.getProperty("gameName"));
			String go_appid = properties.getProperty("goAppid") != null ? properties.getProperty("goAppid") : goAppid;
			config.setGoAppId(go_appid);
			String go_appKey = properties.getProperty("goAppKey") != null ? properties.getProperty("goAppKey") : goAppKey;
			config.setGoAppKey(go_appKey);
			config.setMerchantId(properties.getProperty("merchantId") != null ? properties.getProperty("merchantId") : "");
			config.setServerSeqNum(properties.getProperty("serverSeqNum") != null ? properties.getProperty("serverSeqNum") : "");
			config.setCpId(properties.getProperty("cpId") != null ? properties.getProperty("cpId"):"");
			config.setGameId(properties.getProperty("gameId") != null ? properties.getProperty("gameId"):"");
			String debug = properties.getProperty("debug") != null ? properties.getProperty("debug") :"";
			if (debug.equals("gogamedebug")) {
				GoGameSDK.setDebugLog(true);
				debugLogEnabled = true;
			}
	}

	/**
	 * Reflects the debug property of whichever config was loaded last with it, not of one
	 * instance.
	 */
	public static boolean isDebugLogEnabled() {
		return debugLogEnabled;
	}


	public int getUseSdk() {
		return useSdk;
	}

	public void setUseSdk(int useSdk) {
		this.useSdk = useSdk;
	}

	public void setAppId(String appId){
		this.appId = appId;
	}
	
	public String getAppId() {
		return appId;
	}

	public void setAppKey(String appKey){
		this.appKey = appKey;
	}
	
	public String getAppKey() {
		return appKey;
	}

	public void setGoAppId(String goAppId){
		this.goAppId = goAppId;
	}

	public String getGoAppId() {
		return goAppId;
	}

	public void setGoAppKey(String goAppKey){
		this.goAppKey = goAppKey;
	}

	public String getGoAppKey() {
		return goAppKey;
	}

	public void setGameName(String gameName) {
		this.gameName = gameName;
	}

	public String getGameName() {
		return gameName;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public String getChannelId() {
		return channelId;
	}

	public void setMerchantId(String merchantId) {
		this.merchantId = merchantId;
	}
	
	public String getMerchantId() {
		return merchantId;
	}
	
	public void setServerSeqNum(String serverSeqNum) {
		this.serverSeqNum = serverSeqNum;
	}
	
	public String getServerSeqNum() {
		return serverSeqNum;
	}

	public void setCpId(String cpId) {
		this.cpId = cpId;
	}

	public String getCpId() {
		return cpId;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	public String getGameId() {
		return gameId;
	}
}
