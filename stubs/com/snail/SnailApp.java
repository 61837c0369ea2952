// Stand-in for the maker's SDK application base class, which can't be had here.
package com.snail;

import android.app.Application;
import android.content.Context;

public class SnailApp extends Application {
    /** The context that the SDK was started with. */
    public static Context context;

    public static void initialize(Context appContext) {
        context = appContext;
    }
}
