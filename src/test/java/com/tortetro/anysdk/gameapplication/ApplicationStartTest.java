/*
 * Starts MainActivity under each application class. The application is created lazily as the
 * activity needs it. Each case checks that it sets MainActivity.IS_ANYSDK and reports the
 * configured locale qualifier as language_COUNTRY.
 */
package com.tortetro.anysdk.gameapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tortetro.anysdk.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/** Android starts the application, then MainActivity. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "fr-rFR")
public class ApplicationStartTest {

    private ApplicationCallBack startMainActivity() {
        // The application is made when the activity first needs it, after this reset.
        MainActivity.IS_ANYSDK = false;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(MainActivity.IS_ANYSDK);
        // The cast holds only while each application class used here implements
        // ApplicationCallBack.
        return (ApplicationCallBack) activity.getApplication();
    }

    @Test
    public void snailApplicationFromTheManifestSetsAnySdkAndRecordsTheSystemLanguage() {
        // The class-level fr-rFR qualifier gives fr_FR under the manifest's SnailApplication.
        ApplicationCallBack application = startMainActivity();
        assertTrue(application instanceof SnailApplication);
        assertEquals("fr_FR", application.getSystemLanguage());
    }

    @Test
    @Config(application = PSDKSnailApplication.class, qualifiers = "de-rDE")
    public void psdkApplicationDoesTheSameStepsOnItsOwnBase() {
        ApplicationCallBack application = startMainActivity();
        assertTrue(application instanceof PSDKSnailApplication);
        assertEquals("de_DE", application.getSystemLanguage());
    }
}
