/*
 * Robolectric tests for the splash screen, the riddle tables, Home's list and Home's back-press
 * dialog. tapRow is shared with DisplayPageTest and PrivacyTest: it builds and binds one row
 * holder itself instead of using laid-out children, taps it and returns the started intent. The
 * riddle index for row i is title.length - 1 - i because Home reverses the titles.
 */
package myapp.paheli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import myapp.paheli.holder.Title_Recycle_List_Holder;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Builds row i of Home's list through its adapter and taps it; returns the intent sent. */
    static Intent tapRow(Home home, int i) {
        RecyclerView list = home.findViewById(R.id.recyclerView);
        // Creating and binding a holder directly reaches any row, including rows the RecyclerView
        // would never lay out on screen; view type 0 is passed.
        Title_Recycle_List_Holder holder = (Title_Recycle_List_Holder) list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, i);
        holder.loutMain.performClick();
        // Checks the reversed order: row 0 shows the last title, and row 7 of 240 shows index 232.
        assertEquals(Global_Class.title[Global_Class.title.length - 1 - i], holder.Txt_Name.getText().toString());
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void splashOpensHomeAfterThreeSecondsAndCloses() throws Exception {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView text = (TextView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Paheli", text.getText().toString());
        assertFalse(splash.isFinishing());
        // The test waits in real time past the splash delay, then idles the main looper so the
        // posted task that starts Home runs. The 3300 ms wait leaves 300 ms of slack over three
        // seconds.
        Thread.sleep(3300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Home.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void riddleTablesHaveOneEntryPerTitle() {
        // There are 240 entries, and ans and paheli run parallel to title by index.
        assertEquals(240, Global_Class.title.length);
        assertEquals(Global_Class.title.length, Global_Class.ans.length);
        assertEquals(Global_Class.title.length, Global_Class.paheli.length);
    }

    @Test
    public void rowOpensDisplayPageAtTheSameRiddle() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();
        RecyclerView list = home.findViewById(R.id.recyclerView);
        assertEquals(Global_Class.title.length, list.getAdapter().getItemCount());
        Intent intent = tapRow(home, 7);
        assertEquals(Display_Page.class.getName(), intent.getComponent().getClassName());
        // The position extra carries the row number, not the array index, so item 7 must show
        // title index 232.
        assertEquals(7, intent.getIntExtra("position", -1));
        Display_Page page = Robolectric.buildActivity(Display_Page.class, intent).setup().get();
        assertEquals(7, page.mpager.getCurrentItem());
        assertEquals(Global_Class.title[Global_Class.title.length - 1 - 7],
                DisplayPageTest.shown(page, R.id.txtTitle).getText().toString());
    }

    private AlertDialog backOnHome(Home home) {
        home.onBackPressed();
        // getLatestAlertDialog returns the most recent dialog, so every button check needs a fresh
        // back press to show a new one.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void rateDialogButtons() {
        Home home = Robolectric.buildActivity(Home.class).setup().get();

        // Neutral only dismisses the dialog. Positive starts a VIEW intent for
        // Global_Class.AppPackage and keeps Home open. Negative finishes Home. Idling the looper
        // lets each click's handling run before the asserts.
        backOnHome(home).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(home.isFinishing());

        backOnHome(home).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Global_Class.AppPackage, rate.getDataString());
        assertFalse(home.isFinishing());

        backOnHome(home).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }
}
