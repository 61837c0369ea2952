package com.tortetro.anysdk;

import com.tortetro.joinutil.SnailAnySDKActivity;

/**
 * The game's activity, which Unity's player fills; its lifecycle reaches the channel through
 * SnailAnySDKActivity.
 */
public class MainActivity extends SnailAnySDKActivity {
	// Set by the application: true when SnailAnySDKMain is there.
	public static boolean IS_ANYSDK = false;
}
