/*
 * Robolectric tests for Privacy, opened through Display_Page's privacy menu item. Online, which is
 * Robolectric's default network state, the status bar takes colorPrimary, the policy URL loads and
 * no toast appears. With the active network cleared, the connection toast appears and the WebView
 * loads nothing.
 */
package myapp.paheli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrivacyTest {

    private Privacy openFromMenu() {
        Display_Page page = DisplayPageTest.open(0);
        return Robolectric.buildActivity(Privacy.class, DisplayPageTest.menu(page, R.id.nav_privacy)).setup().get();
    }

    @Test
    public void onlineTintsStatusBarAndLoadsPolicy() {
        Privacy privacy = openFromMenu();
        assertEquals(ContextCompat.getColor(privacy, R.color.colorPrimary), privacy.getWindow().getStatusBarColor());
        assertEquals(Global_Class.Privacy, shadowOf((WebView) privacy.findViewById(R.id.webView)).getLastLoadedUrl());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void offlineShowsToastAndLoadsNothing() {
        ConnectivityManager conn = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network info is what makes the connection check fail in this test.
        shadowOf(conn).setActiveNetworkInfo(null);
        Privacy privacy = openFromMenu();
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf((WebView) privacy.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
