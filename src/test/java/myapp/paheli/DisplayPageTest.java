/*
 * Robolectric tests for Display_Page, which is always reached as a user reaches it: Home is built,
 * HomeTest.tapRow taps a row, and the intent it returns starts the page. Helpers find a view on
 * the pager's visible page and fire toolbar menu items. The tests cover riddle and answer text,
 * the previous and next bounds, the share text, storage permission requests, the menu intents, and
 * the banner and back behaviour. The riddle index is title.length - 1 - row because Home lists the
 * titles reversed.
 */
package myapp.paheli;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class DisplayPageTest {

    /** The view with this id on the page the ViewPager shows now. */
    static TextView shown(Display_Page page, int id) {
        // A ViewPager keeps neighbouring pages as children too, and they reuse the same view ids.
        // The visible page is the child whose left edge equals the pager's scroll offset; taking
        // any other child would read text from an off-screen riddle.
        for (int i = 0; i < page.mpager.getChildCount(); i++) {
            View child = page.mpager.getChildAt(i);
            if (child.getLeft() == page.mpager.getScrollX()) {
                return child.findViewById(id);
            }
        }
        throw new AssertionError("no page shown");
    }

    /**
     * Opening the page through Home, rather than from a hand-built intent, makes every test also
     * check that Home's row passes the position Display_Page expects.
     */
    static Display_Page open(int row) {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        return Robolectric.buildActivity(Display_Page.class, HomeTest.tapRow(home, row)).setup().get();
    }

    static Intent menu(Display_Page page, int id) {
        Toolbar toolbar = page.findViewById(R.id.toolbar);
        // onOptionsItemSelected must return true for a handled item. The started intent is then
        // taken from the shadow's queue, so each call consumes exactly one intent, in order.
        assertTrue(page.onOptionsItemSelected(toolbar.getMenu().findItem(id)));
        return shadowOf(page).getNextStartedActivity();
    }

    @Test
    public void pageShowsRiddleAndHidesAnswerUntilAsked() {
        Display_Page page = open(3);
        // Row 3 of Home's reversed list is array index length - 4, which is 236 with 240 titles.
        int riddle = Global_Class.title.length - 1 - 3;
        assertEquals(Global_Class.paheli[riddle], shown(page, R.id.txtPaheli).getText().toString());
        // The answer is hidden and shown through its parent view, so visibility is checked there
        // and not on the TextView itself.
        assertEquals(View.GONE, ((View) shown(page, R.id.txtAns).getParent()).getVisibility());
        shown(page, R.id.txtShowAns).performClick();
        assertEquals(View.VISIBLE, ((View) shown(page, R.id.txtAns).getParent()).getVisibility());
        assertEquals(Global_Class.ans[riddle], shown(page, R.id.txtAns).getText().toString());
    }

    @Test
    public void previousAndNextMoveAndStopAtTheEnds() {
        Display_Page page = open(0);
        // Previous on the first page and next on the last page both leave the current item
        // unchanged.
        page.bpervious.performClick();
        assertEquals(0, page.mpager.getCurrentItem());
        page.bnext.performClick();
        assertEquals(1, page.mpager.getCurrentItem());
        page.bpervious.performClick();
        assertEquals(0, page.mpager.getCurrentItem());

        int last = Global_Class.title.length - 1;
        page = open(last);
        page.bnext.performClick();
        assertEquals(last, page.mpager.getCurrentItem());
    }

    @Test
    public void shareRiddleSendsTitleAndRiddle() {
        Display_Page page = open(0);
        // Row 0 maps to the last table entry, index length - 1.
        int riddle = Global_Class.title.length - 1;
        shown(page, R.id.txtShareImage).performClick();
        Intent chooser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Title : " + Global_Class.title[riddle] + " \nPaheli : " + Global_Class.paheli[riddle]
                + " \n\n Download at my app : " + Global_Class.AppPackage, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareButtonAsksOnlyForMissingPermissions() {
        Display_Page page = open(0);
        page.bshare.performClick();
        // With neither storage permission granted, the request uses code 1 and asks for both
        // permissions.
        ShadowActivity.PermissionsRequest request = shadowOf(page).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);

        // The grant goes to the shared application shadow, so it still holds for the freshly
        // opened page. That page then asks only for the permission still missing, and asks for
        // none once both are granted.
        shadowOf(page.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        page = open(0);
        page.bshare.performClick();
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(page).getLastRequestedPermission().requestedPermissions);

        shadowOf(page.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        page = open(0);
        page.bshare.performClick();
        assertNull(shadowOf(page).getLastRequestedPermission());
    }

    @Test
    public void menuItemsOpenTheirPages() {
        Display_Page page = open(0);
        Intent more = menu(page, R.id.nav_more_app);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(Global_Class.Account, more.getDataString());

        Intent share = menu(page, R.id.nav_share_app);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Hey check out my app at: " + Global_Class.AppPackage, share.getStringExtra(Intent.EXTRA_TEXT));

        assertEquals(Privacy.class.getName(), menu(page, R.id.nav_privacy).getComponent().getClassName());

        Intent rate = menu(page, R.id.nav_rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Global_Class.AppPackage, rate.getDataString());
    }

    @Test
    public void bannerShownAndBackClosesAfterTheInterstitial() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        ActivityController<Display_Page> controller =
                Robolectric.buildActivity(Display_Page.class, HomeTest.tapRow(home, 0)).setup();
        Display_Page page = controller.get();
        RelativeLayout container = page.findViewById(R.id.adViewContainer);
        // After setup, the banner container holds exactly one child, an AdView.
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof AdView);
        // InterstitialAd.show here calls onInterstitialDismissed itself, so finishing is asserted
        // straight after onBackPressed without idling the looper.
        page.onBackPressed();
        assertTrue(page.isFinishing());
        // Driving the controller through pause, stop and destroy also runs the page's teardown
        // after the ad flow.
        controller.pause().stop().destroy();
    }
}
