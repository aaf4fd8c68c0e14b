package testsupport;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import cn.welleno.api.ResultListener;

/** Every answer a ResultListener got, in order: a copy of the Bundle (or null) on success, else "code:msg". */
public final class Results implements ResultListener {
	private final List<Object> got = new ArrayList<Object>();

	@Override
	public void onSuccess(Bundle b) {
		// A copy, so later changes to the sender's Bundle do not alter what was recorded. A null
		// stays null.
		got.add(b == null ? null : new Bundle(b));
	}

	@Override
	public void onFailture(int code, String msg) {
		got.add(code + ":" + msg);
	}

	public int size() {
		return got.size();
	}

	public boolean isEmpty() {
		return got.isEmpty();
	}

	public Object get(int i) {
		return got.get(i);
	}

	public void clear() {
		got.clear();
	}

	/** The Bundle of answer i, which must be a success. */
	public Bundle ok(int i) {
		Object o = got.get(i);
		// A null entry counts as a success, for answers without a Bundle.
		assertTrue("success expected at " + i + ": " + o, o == null || o instanceof Bundle);
		return (Bundle) o;
	}

	/** The code of answer i, which must be a failure. */
	public int code(int i) {
		// The code is the part before the first ':' and msg is the part after it, so a message may
		// hold colons. "2003:用户未完成支付操作" gives 2003.
		return Integer.parseInt(failure(i).substring(0, failure(i).indexOf(':')));
	}

	public String msg(int i) {
		return failure(i).substring(failure(i).indexOf(':') + 1);
	}

	/** The codes of the failures so far. */
	public List<Integer> codes() {
		List<Integer> out = new ArrayList<Integer>();
		for (int i = 0; i < got.size(); i++) {
			// Successes are skipped, so an index into codes() does not match the same index in
			// get().
			if (got.get(i) instanceof String) out.add(code(i));
		}
		return out;
	}

	private String failure(int i) {
		Object o = got.get(i);
		assertTrue("failure expected at " + i + ": " + o, o instanceof String);
		return (String) o;
	}

	@Override
	public String toString() {
		return got.toString();
	}
}
