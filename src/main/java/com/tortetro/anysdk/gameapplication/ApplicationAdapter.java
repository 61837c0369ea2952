package com.tortetro.anysdk.gameapplication;

import android.app.Application;

/**
 * Keeps the game's application, which each application class hands over in onCreate.
 */
public class ApplicationAdapter {
	private static Application sApplication = null;

	public static void setApplication(Application application) {
		sApplication = application;
	}
}
