// Stand-in for AppsFlyer's attribution service, which can't be had here. It keeps what it is
// handed and sends nothing.
package com.appsflyer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();
    public String devKey;
    public String currencyCode;
    public Application trackedApplication;
    /** Each event tracked, in order: its name with its values. */
    public final List<Map.Entry<String, Map<String, Object>>> events = new ArrayList<>();

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public void init(String key, AppsFlyerConversionListener listener, Context context) {
        devKey = key;
    }

    public void startTracking(Application application) {
        trackedApplication = application;
    }

    public void setCurrencyCode(String code) {
        currencyCode = code;
    }

    public void sendPushNotificationData(Activity activity) {
        // no push data outside a device
    }

    public void sendDeepLinkData(Activity activity) {
        // no deep link outside a device
    }

    public void trackEvent(Context context, String eventName, Map<String, Object> eventValues) {
        events.add(new AbstractMap.SimpleEntry<>(eventName, eventValues));
    }
}
