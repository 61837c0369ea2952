/*
 * Declares each Activity lifecycle hook as a call that takes the Activity it belongs to. The
 * wrapper finds these by name through Util.callAnyMethod, which matches exact parameter types.
 * Renaming a method or changing a parameter type therefore only logs a missing method.
 */
package com.tortetro.joinutil;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * The lifecycle calls that SnailAnySDKActivityWrapper reaches by name.
 */
public interface ISnaiAnySDKActivity {
    void callOnCreate(Activity activity);

    void callOnStart(Activity activity);

    void callOnRestart(Activity activity);

    void callOnPause(Activity activity);

    void callOnResume(Activity activity);

    void callOnStop(Activity activity);

    void callOnDestroy(Activity activity);

    void callOnActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void callOnNewIntentFunction(Activity activity, Intent intent);

    void callOnConfigurationChanged(Activity activity, Configuration newConfig);

    void callOnSaveInstanceState(Activity activity, Bundle bundle);
}
