/*
 * Looks up a view in a window by id and throws instead of returning null, using the platform
 * method from API level P and a manual null check on older releases. The class holds only
 * constants and this helper, and its private constructor stops it from being instantiated.
 */
package android.support.v4.view;

import android.os.Build;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;

public final class WindowCompat {
	/**
	 * Encoded characters for the exception message. decode(0, 47, 31650) reads all 47 entries, so
	 * that range must stay in step with the array length.
	 */
	private static short[] data = new short[] {31723, 31718, 31618, 31686, 31693, 31687, 31697, 31618, 31692, 31693, 31702, 31618, 31696, 31687, 31684, 31687, 31696, 31687, 31692, 31681, 31687, 31618, 31683, 31618, 31732, 31691, 31687, 31701, 31618, 31691, 31692, 31697, 31691, 31686, 31687, 31618, 31702, 31690, 31691, 31697, 31618, 31733, 31691, 31692, 31686, 31693, 31701};

	// Decodes data[start..end) by XOR with the given key.
	private static String decode(int start, int end, int key) {
		char[] chars = new char[end - start];

		for(int index = 0; index < end - start; ++index) {
			chars[index] = (char)(data[start + index] ^ key);
		}

		return new String(chars);
	}
	public static final int FEATURE_ACTION_BAR = 8;
	public static final int FEATURE_ACTION_BAR_OVERLAY = 9;
	public static final int FEATURE_ACTION_MODE_OVERLAY = 10;

	private WindowCompat() {
	}

	@NonNull
	public static <T extends View> T requireViewById(@NonNull Window window, @IdRes int id) {
		View view;
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			view = window.requireViewById(id);
		} else {
			// Older releases return null when no view has the id, so that case is turned into an
			// exception here.
			view = window.findViewById(id);
			if(view == null) {
				throw new IllegalArgumentException(decode(0, 47, 31650));
			}
		}

		return (T)view;
	}
}
