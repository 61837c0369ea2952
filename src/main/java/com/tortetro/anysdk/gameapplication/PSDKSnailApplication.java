/*
 * Application class that, before onCreate, installs MultiDex if its class loads and sets
 * MainActivity.IS_ANYSDK by probing for SnailAnySDKMain. onCreate then initializes SnailApp,
 * registers this instance with ApplicationAdapter and stores the device locale as language_country
 * in a static field that getSystemLanguage returns.
 */
package com.tortetro.anysdk.gameapplication;

import android.content.Context;
import android.support.multidex.MultiDex;

import com.snail.SnailApp;
import com.tortetro.anysdk.MainActivity;

import java.util.Locale;

import tw.com.mycard.sdk.libs.PSDKApplication;

public class PSDKSnailApplication extends PSDKApplication implements ApplicationCallBack {
	static private String systemLanguage = "zh_TW";
	@Override
	public void onCreate() {
		super.onCreate();
		SnailApp.initialize(this.getApplicationContext());
		ApplicationAdapter.setApplication(this);
		// 获取当前设置的语言类型
		Locale locale = this.getResources().getConfiguration().locale;
		// For a locale of English, United States this gives "en_US"; an empty country still keeps
		// the underscore, as in "en_".
		systemLanguage = locale.getLanguage() + "_" + locale.getCountry();

		if (MainActivity.IS_ANYSDK) {
			try {
			} catch (Exception e) {
			}
		}
	}

	@Override
	public String getSystemLanguage() {
		if (systemLanguage == "")
			return "zh_TW";
		return systemLanguage;
	}

	@Override
	public void onTerminate() {
		if (MainActivity.IS_ANYSDK) {
			try {

			} catch (Exception e) {

			}
		}
		super.onTerminate();
	}

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);

		try {
			Class.forName("android.support.multidex.MultiDex");
			MultiDex.install(base);
		} catch (Exception e) {
		}

		try {
			// Android runs attachBaseContext before onCreate, so this flag is already set when
			// onCreate and onTerminate test it.
			Class.forName("com.tortetro.joinutil.SnailAnySDKMain");
			MainActivity.IS_ANYSDK = true;
		} catch (Exception e) {
			MainActivity.IS_ANYSDK = false;
		}

		if (MainActivity.IS_ANYSDK) {
			try {

			} catch (Exception e) {

			}
		}
	}

}
