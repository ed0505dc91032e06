/*
 * Runs the app's launch path in Robolectric and prints what appears instead of asserting anything.
 * MainActivity starts from a launcher intent, the test waits past the splash delay, and the main
 * looper is idled so the posted switch to Home runs. Home is then opened with that same intent,
 * and the toolbar title and up to five row titles are printed.
 */
package myapp.paheli;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: Robolectric launches MainActivity as the launcher would, waits out the splash and
 * prints what the splash and Home show. Run with: mvn -B -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("myapp.paheli", MainActivity.class.getName());
        MainActivity splash = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        System.out.println("Splash: " + ((TextView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0)).getText());
        // 3500 ms is longer than the splash delay. A shorter wait leaves next null, and the line
        // that reads its component then throws.
        Thread.sleep(3500);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("Splash finished: " + splash.isFinishing() + ", opened " + next.getComponent().getShortClassName());
        Home home = Robolectric.buildActivity(Home.class, next).setup().get();
        System.out.println("Title bar: " + ((Toolbar) home.findViewById(R.id.toolbar)).getTitle());
        RecyclerView list = home.findViewById(R.id.recyclerView);
        // Only rows already laid out as children are printed, so fewer than five may appear.
        for (int i = 0; i < 5 && i < list.getChildCount(); i++) {
            System.out.println((i + 1) + ". " + ((TextView) list.getChildAt(i).findViewById(R.id.Txt_Name)).getText());
        }
    }
}
