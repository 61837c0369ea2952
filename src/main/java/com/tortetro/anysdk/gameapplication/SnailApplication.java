/*
 * Same startup sequence as the PSDK variant but built on SnailApp: attachBaseContext installs
 * MultiDex if its class loads and sets MainActivity.IS_ANYSDK from whether SnailAnySDKMain can be
 * found. onCreate then initializes SnailApp, registers this instance with ApplicationAdapter and
 * stores the locale as language_country for getSystemLanguage.
 */
package com.tortetro.anysdk.gameapplication;

import android.content.Context;
import android.support.multidex.MultiDex;

import com.snail.SnailApp;
import com.tortetro.anysdk.MainActivity;

import java.util.Locale;

public class SnailApplication extends SnailApp implements ApplicationCallBack {
	static private String systemLanguage = "zh_TW";
	@Override
	public void onCreate() {
		super.onCreate();
		SnailApp.initialize(this.getApplicationContext());
		// Registration happens before systemLanguage is recomputed, so a call in between still
		// sees the "zh_TW" initial value.
		ApplicationAdapter.setApplication(this);
		// 获取当前设置的语言类型
		Locale locale = this.getResources().getConfiguration().locale;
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
			MultiDex.install(this);
		} catch (Exception e) {
		}
		
		
		try {
			// The lookup only succeeds when SnailAnySDKMain is packaged, and any failure to load
			// it leaves the flag false.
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
