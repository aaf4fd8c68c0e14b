/*
 * Native-callable helpers. trace logs each string with its index at error level, and test joins
 * all strings, so {"a","b"} gives "ab" and an empty array gives "".
 */
package org.sample;

import android.util.Log;

public class Jni {

	/**
	 * 类似System.out.println的东西
	 * @param args
	 * @return
	 */
	public static Object trace(Object[] args) {
		String[] str = (String[]) args;
		for(int i=0;i<str.length;i++) {
			Log.e("****AKSLogcat", "str" + i + "=" + str[i]);
		}
		return "";
	}
	
	/**
	 * 测试java层中调用JNI接口
	 * @return
	 */
	public static Object test(Object[] args) {
		String[] str = (String[]) args;
		String returnStr = "";
		for(int i=0;i<str.length;i++) {
			returnStr = returnStr + str[i];
		}
		return returnStr;
	}
	
}
