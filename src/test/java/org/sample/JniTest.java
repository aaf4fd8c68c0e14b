package org.sample;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** The engine's trace and test calls into Java (a plain Application: no SDK start, no server call). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class JniTest {

	@Test
	public void traceLogsEachArgument() {
		// Each argument is logged under the tag ****AKSLogcat as str<index>=value.
		Jni.trace(new String[] {"hp", "42"});
		List<String> lines = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("****AKSLogcat")) lines.add(item.msg);
		assertEquals("[str0=hp, str1=42]", lines.toString());
	}

	@Test
	public void testJoinsItsArguments() {
		// The arguments are joined with nothing between them.
		assertEquals("ab12", Jni.test(new String[] {"ab", "1", "2"}));
	}
}
