/*
 * Checks that MainActivity's lifecycle events reach CPlatformSupport. Every event must find its
 * receiver by name, destroy must dismiss the float view, and only a true debugMode extra on a new
 * intent may lower LogTool.LEVEL.
 */
package com.tortetro.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.snailbilling.BillingService;
import com.tortetro.anysdk.MainActivity;
import com.tortetro.joinutil.SnailAnySDKUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** MainActivity's lifecycle reaches CPlatformSupport. */
@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {
    private ActivityController<MainActivity> controller;

    @Before
    public void startGame() throws Exception {
        // Clears the CPlatformSupport singleton and the recorded platform calls before the
        // activity's onCreate reaches the channel.
        PlatformCallsTest.freshChannel();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    @Test
    public void eachEventFindsItsReceiver() {
        MainActivity activity = controller.get();
        // Walks every remaining lifecycle hook at least once, including restart, state saving,
        // configuration change, a new intent and an activity result for request code 7.
        controller.pause().stop().restart().start().resume();
        controller.saveInstanceState(new Bundle());
        controller.configurationChange(new Configuration(activity.getResources().getConfiguration()));
        controller.newIntent(new Intent());
        activity.startActivityForResult(new Intent("pick"), 7);
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, null);
        controller.pause().stop().destroy();
        // Util logs each name it can't find; every event, onCreate too, must find its receiver.
        assertEquals(0, ShadowLog.getLogsForTag("Util").size());
    }

    @Test
    public void destroyDismissesTheFloatView() {
        // After init alone, with no login, destroying the activity still sends
        // userCenterFloatViewDismiss.
        SnailAnySDKUser.getInstance().callInitFunction(controller.get(), PlatformCallsTest.recorder(null), "en");
        controller.pause().stop().destroy();
        assertTrue(BillingService.calls.contains("userCenterFloatViewDismiss"));
    }

    @Test
    public void onlyATrueDebugModeExtraTurnsLogsOn() {
        // LEVEL is static, so it is reset to ERROR first in case an earlier test lowered it.
        LogTool.LEVEL = Log.ERROR;
        controller.newIntent(new Intent().putExtra("debugMode", false));
        assertEquals(Log.ERROR, LogTool.LEVEL);
        // Only a true extra lowers LEVEL to 1, below Log.VERBOSE's 2, so every LogTool level then
        // logs.
        controller.newIntent(new Intent().putExtra("debugMode", true));
        assertEquals(1, LogTool.LEVEL);
    }
}
