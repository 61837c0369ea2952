/*
 * Lazily created singleton that turns each activity callback into a reflective call on the class
 * named in className. Every method builds a parameter-type array and a matching argument array and
 * hands them, with the target method name, to Util.callAnyMethod. The types must equal the
 * parameter types declared by the target, and the name strings must match its method names
 * exactly, because nothing checks them at compile time.
 */
package com.tortetro.joinutil;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

public class SnailAnySDKActivityWrapper {
    /**
     * Created on the first getInstance call and then reused, so all activities share one instance
     * and one target class name.
     */
    private static SnailAnySDKActivityWrapper staInst = null;
    // Lifecycle calls are forwarded by reflection to this class
    private String className = "com.tortetro.joinutil.SnailAnySDKActivityMain";

    public static SnailAnySDKActivityWrapper getInstance() {
        if (null == staInst) {
            staInst = new SnailAnySDKActivityWrapper();
        }
        return staInst;
    }

    public void callOnCreateFunction(Activity activity) {
        // Activity.class matches the declared parameter type of callOnCreate(Activity) in
        // SnailAnySDKActivityMain.
        Class<?>[] partypes = new Class<?>[]{Activity.class};
        Object[] inparams = new Object[]{activity};
        Util.callAnyMethod(className, "callOnCreate", partypes, inparams);
    }

    public void callOnStartFunction(Activity activity) {
        Class<?>[] partypes = new Class<?>[]{Activity.class};
        Object[] inparams = new Object[]{activity};
        Util.callAnyMethod(className, "callOnStart", partypes, inparams);
    }

    public void callOnRestartFunction(Activity activity) {
        Class<?>[] partypes = new Class<?>[]{Activity.class};
        Object[] inparams = new Object[]{activity};
        Util.callAnyMethod(className, "callOnRestart", partypes, inparams);
    }

    public void callOnPauseFunction(Activity activity) {
        Class<?>[] partypes = new Class<?>[]{Activity.class};
        Object[] inparams = new Object[]{activity};
        Util.callAnyMethod(className, "callOnPause", partypes, inparams);
    }

    public void callOnResumeFunction(Activity activity) {
        Class<?>[] partypes = new Class<?>[]{Activity.class};
        Object[] inparams = new Object[]{activity};
        Util.callAnyMethod(className, "callOnResume", partypes, inparams);
    }

    public void callOnStopFunction(Activity activity) {
        Class<?>[] partypes = new Class<?>[]{Activity.class};
        Object[] inparams = new Object[]{activity};
        Util.callAnyMethod(className, "callOnStop", partypes, inparams);
    }

    public void callOnDestroyFunction(Activity activity) {
        Class<?>[] partypes = new Class<?>[]{Activity.class};
        Object[] inparams = new Object[]{activity};
        Util.callAnyMethod(className, "callOnDestroy", partypes, inparams);
    }

    public void callOnActivityResultFunction(Activity activity, int requestCode, int resultCode, Intent data) {
        // int.class rather than Integer.class describes the two codes because the target declares
        // primitive int parameters, while inparams carries them boxed.
        Class<?>[] partypes = new Class<?>[]{Activity.class, int.class, int.class, Intent.class};
        Object[] inparams = new Object[]{activity, requestCode, resultCode, data};
        Util.callAnyMethod(className, "callOnActivityResult", partypes, inparams);
    }

    public void callOnNewIntentFunction(Activity activity, Intent intent) {
        Class<?>[] partypes = new Class<?>[]{Activity.class, Intent.class};
        Object[] inparams = new Object[]{activity, intent};
        // The target method keeps the Function suffix, unlike the other names looked up here.
        Util.callAnyMethod(className, "callOnNewIntentFunction", partypes, inparams);
    }

    /**
     * This method's own name starts with a lowercase on, but the name it looks up is
     * callOnConfigurationChanged.
     */
    public void callonConfigurationChanged(Activity activity, Configuration configuration) {
        Class<?>[] partypes = new Class<?>[]{Activity.class, Configuration.class};
        Object[] inparams = new Object[]{activity, configuration};
        Util.callAnyMethod(className, "callOnConfigurationChanged", partypes, inparams);
    }

    public void callOnSaveInstanceState(Activity activity, Bundle bundle) {
        // Bundle.class pairs with the outState already filled by the activity's super call before
        // it reaches here.
        Class<?>[] partypes = new Class<?>[]{Activity.class, Bundle.class};
        Object[] inparams = new Object[]{activity, bundle};
        Util.callAnyMethod(className, "callOnSaveInstanceState", partypes, inparams);
    }
}
