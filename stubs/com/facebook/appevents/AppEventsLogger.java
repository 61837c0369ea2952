// Stand-in for Facebook's app events, which can't be had here. It keeps what it is handed and
// sends nothing.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AppEventsLogger {
    /** Each event logged by any logger, in order: its name with its parameters. */
    public static final List<Map.Entry<String, Bundle>> events = new ArrayList<>();

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName) {
        logEvent(eventName, null);
    }

    public void logEvent(String eventName, Bundle parameters) {
        events.add(new AbstractMap.SimpleEntry<>(eventName, parameters));
    }
}
