/*
 * Reflection target for SnailAnySDKActivityWrapper: each method packs the activity and any extra
 * lifecycle arguments into an Object array and passes it to the matching handler on the
 * CPlatformSupport singleton. The wrapper finds these methods by name string and parameter types,
 * so renaming one or changing a signature here breaks forwarding without any compile error. Arrays
 * hold the activity first, then the other arguments in declaration order.
 */
package com.tortetro.joinutil;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.tortetro.sdk.CPlatformSupport;

public class SnailAnySDKActivityMain implements ISnaiAnySDKActivity{

    @Override
    public void callOnCreate(Activity activity) {
        Object[] objs = new Object[] { activity };
        CPlatformSupport.getInstance().onCreate(objs);
    }

    @Override
    public void callOnStart(Activity activity) {
        Object[] objs = new Object[] { activity};
        CPlatformSupport.getInstance().onStart(objs);
    }


    @Override
    public void callOnRestart(Activity activity) {
        Object[] objs = new Object[] { activity };
        CPlatformSupport.getInstance().onRestart(objs);
    }

    @Override
    public void callOnPause(Activity activity) {
        Object[] objs = new Object[] { activity };
        CPlatformSupport.getInstance().onPause(objs);
    }

    @Override
    public void callOnResume(Activity activity) {
        Object[] objs = new Object[] { activity };
        CPlatformSupport.getInstance().onResume(objs);
    }

    @Override
    public void callOnStop(Activity activity) {
        Object[] objs = new Object[] { activity };
        CPlatformSupport.getInstance().onStop(objs);
    }

	@Override
	public void callOnDestroy(Activity activity) {
        Object[] objs = new Object[] { activity };
        CPlatformSupport.getInstance().onDestroy(objs);
	}
	
    @Override
    public void callOnActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // requestCode and resultCode are autoboxed to Integer here, so the receiver reads indexes
        // 1 and 2 back as Integer.
        Object[] objs = new Object[] {activity , requestCode, resultCode,data};
        CPlatformSupport.getInstance().onActivityResult(objs);
    }


	@Override
	public void callOnNewIntentFunction(Activity activity, Intent intent) {
        Object[] objs = new Object[] { activity, intent};
        CPlatformSupport.getInstance().onNewIntent(objs);
	}

    @Override
    public void callOnConfigurationChanged(Activity activity, Configuration newConfig) {
        Object[] objs = new Object[] {activity,newConfig};
        CPlatformSupport.getInstance().onConfigurationChanged(objs);
    }

    @Override
    public void callOnSaveInstanceState(Activity activity, Bundle bundle) {
        Object[] objs = new Object[] {activity, bundle};
        CPlatformSupport.getInstance().onSaveInstanceState(objs);
    }

}
