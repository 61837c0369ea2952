/*
 * Activity that mirrors its lifecycle, intent, result, state-saving and configuration callbacks
 * into the shared SnailAnySDKActivityWrapper, passing itself and the callback arguments, and the
 * wrapper forwards them by reflection to SnailAnySDKActivityMain. Each override runs the framework
 * handler first and forwards afterwards, except onDestroy, which forwards before calling super.
 */
package com.tortetro.joinutil;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

public class SnailAnySDKActivity extends Activity implements IActivityCall {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SnailAnySDKActivityWrapper.getInstance().callOnCreateFunction(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        SnailAnySDKActivityWrapper.getInstance().callOnStartFunction(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        SnailAnySDKActivityWrapper.getInstance().callOnPauseFunction(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        SnailAnySDKActivityWrapper.getInstance().callOnResumeFunction(this);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        SnailAnySDKActivityWrapper.getInstance().callOnRestartFunction(this);

    }

    @Override
    public void onStop() {
        super.onStop();
        SnailAnySDKActivityWrapper.getInstance().callOnStopFunction(this);
    }

    @Override
    public void onDestroy() {
        // Forwarding comes before super.onDestroy, so the SDK side gets the activity before the
        // framework's destroy handling runs.
        SnailAnySDKActivityWrapper.getInstance().callOnDestroyFunction(this);
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SnailAnySDKActivityWrapper.getInstance().callOnNewIntentFunction(this, intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after the framework's own handling, with the request and result codes
        // unchanged and the data intent as received, which may be null.
        SnailAnySDKActivityWrapper.getInstance().callOnActivityResultFunction(this, requestCode, resultCode, data);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // outState has already been filled by the framework here, so the SDK side can add its own
        // entries alongside.
        SnailAnySDKActivityWrapper.getInstance().callOnSaveInstanceState(this, outState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        SnailAnySDKActivityWrapper.getInstance().callonConfigurationChanged(this, newConfig);
    }

}
