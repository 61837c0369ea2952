/*
 * Checks that WebManager.showWebPage returns a showing dialog sized by two rates, placed by x and
 * y offsets, and holding a WebView, a progress bar and a close button in that order. Height is
 * rated against the display and width against the activity's decor view, so setup reads the
 * expected bases from both.
 */
package com.tortetro.anysdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A web page in a dialog. */
@RunWith(RobolectricTestRunner.class)
public class WebManagerTest {
    private static final String URL = "https://news.game.test/notice.html";
    private Activity activity;
    private int screenHeight;
    private int windowWidth;

    @Before
    public void startGame() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        screenHeight = activity.getWindowManager().getDefaultDisplay().getHeight();
        windowWidth = activity.getWindow().getDecorView().getWidth();
    }

    @Test
    public void ratesSizeTheDialogThatLoadsThePageAndCloses() {
        // With rates 0.5 and 0.8, a display 800 high and a window 480 wide would give 400 by 384,
        // the float products cast to int as checked below.
        Dialog dialog = WebManager.showWebPage(activity, URL, 0, 10, 20, 0.5, 0.8);
        WindowManager.LayoutParams size = dialog.getWindow().getAttributes();
        assertEquals((int) (screenHeight * 0.5f), size.height);
        assertEquals((int) (windowWidth * 0.8f), size.width);
        assertEquals(10, size.x);
        assertEquals(20, size.y);
        ViewGroup layout = (ViewGroup) dialog.findViewById(android.R.id.content);
        // The WebView, progress bar and close button are found by child index 0, 1 and 2, so
        // reordering them in WebManager breaks these casts.
        layout = (ViewGroup) layout.getChildAt(0);
        WebView page = (WebView) layout.getChildAt(0);
        assertEquals(URL, shadowOf(page).getLastLoadedUrl());
        ProgressBar progress = (ProgressBar) layout.getChildAt(1);
        // The page client is driven directly: a start shows the bar, and a finish hides it as
        // INVISIBLE rather than GONE.
        shadowOf(page).getWebViewClient().onPageStarted(page, URL, null);
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadowOf(page).getWebViewClient().onPageFinished(page, URL);
        assertEquals(View.INVISIBLE, progress.getVisibility());
        assertTrue(shadowOf(dialog).isCancelableOnTouchOutside());
        ImageButton close = (ImageButton) layout.getChildAt(2);
        assertTrue(close.getBackground() != null);
        close.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void zeroRatesFillTheScreenHeightAndWindowWidth() {
        // A zero rate takes the full display height and window width rather than a zero-sized
        // dialog.
        Dialog dialog = WebManager.showWebPage(activity, URL, 0, 0, 0, 0f, 0f);
        assertTrue(dialog.isShowing());
        assertEquals(screenHeight, dialog.getWindow().getAttributes().height);
        assertEquals(windowWidth, dialog.getWindow().getAttributes().width);
    }
}
