package com.tortetro.sdk;

import android.util.Log;

/**
 * Logs that are off until LEVEL is lowered, as the debugMode intent extra does. LEVEL counts like
 * android.util.Log's priorities.
 */
public class LogTool {
	public static int LEVEL = Log.ERROR;

	public static void w(String tag, String msg) {
		if (LEVEL <= Log.WARN)
			Log.w(tag, msg);
	}
}
