package cn.welleno.sdk.gosdk.util;

/**
 * The values this names are hidden by an encoding; no decoder is written. decode throws, so
 * SdkConfig.load falls back to loadPlain, which reads the values as given.
 */
public class StringCodec {

	/**
	 * Never returns; callers must catch UnsupportedOperationException.
	 */
	public static String decode(String value) {
		throw new UnsupportedOperationException("StringCodec: no decoder, values are read as given");
	}
}
