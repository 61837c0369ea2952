/*
 * Drives CloseCGVideo's two-tap skip with Robolectric's clock. A first tap shows a hint toast, and
 * a second tap within a time window cancels it, ends the start-to-end state and sends closeCGVideo
 * to Unity once. Setup clears the singleton and Unity's recorded messages, configures the hint and
 * marks the video started.
 */
package com.tortetro.anysdk.closevideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.tortetro.anysdk.MainActivity;
import com.tortetro.anysdk.SnailAnySDKForUnity;
import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/** The game skips its CG video with a second tap. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.tortetro.anysdk.closevideo")
public class CloseCGVideoTest {
    private final SnailAnySDKForUnity unity = new SnailAnySDKForUnity("VideoPlayer");
    private Activity activity;

    @Before
    public void playVideo() throws Exception {
        // The singleton is cleared through reflection so no state from an earlier test's taps
        // carries over.
        Field instance = CloseCGVideo.class.getDeclaredField("closeCGVideo");
        instance.setAccessible(true);
        instance.set(null, null);
        UnityPlayer.messages.clear();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Text size 30 and the hint text appear in the toast checks below; the fifth value, 1,
        // equals Toast.LENGTH_LONG, the duration asserted.
        CloseCGVideo.setCloseCGVideo(200, 4000, 30, "tap again", 1, "CG_intro");
        // The first value, 3, leads to the RIGHT | BOTTOM gravity asserted below; 5 and 6 become
        // the x and y offsets.
        CloseCGVideo.setToastLocation(3, 5, 6);
        CloseCGVideo.setCGStart(true);
    }

    private void tapAfter(long millis) {
        // Gaps are measured on the shadowed clock, which closeCG sees because its package is
        // instrumented.
        ShadowSystemClock.advanceBy(Duration.ofMillis(millis));
        CloseCGVideo.getInstance().closeCG(activity, unity);
    }

    @Test
    @Config(shadows = ShadowToastWithView.class)
    public void aSecondTapInsideTheWindowClosesTheVideoOnce() {
        // The first tap, 10000 ms in, only shows the hint. 1500 ms later the second tap cancels it
        // and ends the start-to-end state. A third tap adds no second Unity message and no toast.
        tapAfter(10000);
        Toast hint = ShadowToast.getLatestToast();
        assertEquals("tap again", ShadowToast.getTextOfLatestToast());
        assertEquals(30f, ((TextView) ((ViewGroup) hint.getView()).getChildAt(0)).getTextSize(), 0f);
        assertEquals(Gravity.RIGHT | Gravity.BOTTOM, hint.getGravity());
        assertEquals(5, hint.getXOffset());
        assertEquals(6, hint.getYOffset());
        assertEquals(Toast.LENGTH_LONG, hint.getDuration());
        tapAfter(1500);
        assertTrue(shadowOf(hint).isCancelled());
        assertFalse(CloseCGVideo.getCGStartToEnd());
        tapAfter(1500);
        assertEquals(Arrays.asList("VideoPlayer closeCGVideo CG_intro"), UnityPlayer.messages);
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    @Config(shadows = ShadowToastWithView.class)
    public void aTapTooSoonOrTooLateShowsTheHintAgain() {
        tapAfter(10000);
        // A gap of 100 ms is too soon and 5000 ms too late, so each tap shows the hint anew: three
        // toasts, no message.
        tapAfter(100);
        tapAfter(5000);
        assertEquals(3, ShadowToast.shownToastCount());
        assertTrue(UnityPlayer.messages.isEmpty());
    }

    @Test
    @Config(shadows = ShadowToastWithView.class)
    public void tapsBeforeTheStartDoNothingAndTheEndCancelsTheHint() {
        tapAfter(10000);
        Toast hint = ShadowToast.getLatestToast();
        // Ending the video cancels the hint, and later taps 1500 ms apart close nothing.
        CloseCGVideo.setCGEnd(false);
        assertTrue(shadowOf(hint).isCancelled());
        tapAfter(1500);
        tapAfter(1500);
        assertEquals(1, ShadowToast.shownToastCount());
        assertTrue(UnityPlayer.messages.isEmpty());
    }

    @Test
    public void textToastsWithoutAViewStillShowTheHintAndClose() {
        tapAfter(10000);
        // Without ShadowToastWithView the toast has no view, so closeCG must show the hint and
        // close through the text alone.
        assertEquals(null, ShadowToast.getLatestToast().getView());
        tapAfter(100);
        assertEquals("tap again", ShadowToast.getTextOfLatestToast());
        tapAfter(1500);
        assertEquals(Arrays.asList("VideoPlayer closeCGVideo CG_intro"), UnityPlayer.messages);
    }
}
