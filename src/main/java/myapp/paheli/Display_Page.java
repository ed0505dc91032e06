/*
 * Shows the riddles one per page in a swipeable pager, with previous and next buttons, a bottom
 * banner ad and a full-screen ad offered when back is pressed. The pager opens at the index passed
 * in the launching intent. onCreate builds the element list from three parallel arrays in
 * Global_Class, reverses it and hands it to View_Pager_Adapter. Both the back handler and the
 * interstitial's dismiss callback end in closePage, which finishes the screen. The toolbar menu
 * opens the store, a share sheet and the privacy screen.
 */
package myapp.paheli;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import myapp.paheli.adapter.View_Pager_Adapter;

public class Display_Page extends AppCompatActivity {
    /**
     * Filled once in onCreate and handed by reference to the pager adapter, which reads it by page
     * index; its order is the reverse of the Global_Class arrays.
     */
    public List<Element> Array_List = new ArrayList<Element>();
    ViewPager mpager;
    Button bshare, bnext, bpervious;
    /**
     * Start page from the "position" intent extra, 0 when the extra is absent.
     */
    int position = 0;
    PagerAdapter adapter;
    private AdView adView;
    private InterstitialAd interstitialAd;

    /**
     * Must run after setContentView, because it looks up the toolbar in the inflated layout, and
     * getSupportActionBar is only non-null once setSupportActionBar has run.
     */
    public void ActionBar() {
        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        View view = LayoutInflater.from(this).inflate(R.layout.actionbar, null);
        TextView txt = view.findViewById(R.id.txt_action_bar_title);
        txt.setText(getResources().getString(R.string.app_name));
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setCustomView(view);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_page);

        ActionBar();

        Intent intent = getIntent();
        position = intent.getIntExtra("position", 0);

        RelativeLayout adViewContainer = findViewById(R.id.adViewContainer);

        // Create a banner's ad view with the placement ID from resources.
        adView = new AdView(this, getResources().getString(R.string.banner_home_footer), AdSize.BANNER_HEIGHT_50);

        // Add the ad view to your activity layout
        adViewContainer.addView(adView);

        // The banner is added to its container before loading, so it can show as soon as it
        // arrives.
        adView.loadAd();

        // Instantiate an InterstitialAd object.
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.interstitial_full_screen));

        // Set a listener to get notified on changes or when the user interact with the ad.
        // Set the ad listener and then call load()
        interstitialAd.setAdListener(new InterstitialAdListener() {
            // The screen is finished here rather than in onBackPressed, so it closes only after
            // the user dismisses the full-screen ad.
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                closePage();
            }

            // A failed load leaves isAdLoaded false, so onBackPressed then closes the page
            // directly.
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }
        });
        // Loaded as the page opens, so it may be ready by the time back is pressed; nothing shows
        // it until then.
        interstitialAd.loadAd();
        try {
            mpager = findViewById(R.id.viewPager);
            bshare = findViewById(R.id.bshare);
            bpervious = findViewById(R.id.bpervious);
            bnext = findViewById(R.id.bnext);
            // The loop bound is title.length, so ans and paheli must be at least as long or this
            // throws ArrayIndexOutOfBoundsException.
            for (int i = 0; i < Global_Class.title.length; i++) {

                Element element = new Element();
                element.setTitle(Global_Class.title[i]);
                element.setAns(Global_Class.ans[i]);
                element.setPaheli(Global_Class.paheli[i]);

                Array_List.add(element);
            }
            // With three entries, list index 0 then holds title[2] and index 2 holds title[0], so
            // the position extra counts from the end of the Global_Class arrays.
            Collections.reverse(Array_List);
            adapter = new View_Pager_Adapter(Display_Page.this, Array_List);
            mpager.setAdapter(adapter);
            // Applied after setAdapter; ViewPager clamps an index outside 0 to count minus 1 to
            // the nearest page.
            mpager.setCurrentItem(position);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        bshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks for read and write storage access when either is missing.
                checkAndRequestPermissions();

            }
        });
        bpervious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On the first page this asks for index -1, which ViewPager clamps to 0, so the
                // page stays put.
                mpager.setCurrentItem(mpager.getCurrentItem() - 1);

            }
        });
        bnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // On the last page the index passes count minus 1 and is clamped, so the page
                // stays put.
                mpager.setCurrentItem(mpager.getCurrentItem() + 1);

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Both ads are released before super.onDestroy.
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    private void closePage() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // When an ad is ready it is shown, and finishing waits for its dismiss callback; otherwise
        // the page closes at once.
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            closePage();
        }
    }

    /**
     * Collects the storage permissions not yet granted and requests them together with request
     * code 1. It returns true only when both are already granted. For example, read granted and
     * write denied sends a one-element array and returns false.
     */
    private boolean checkAndRequestPermissions() {
        int permissionReadSD = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int permissionWriteSD = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (permissionReadSD != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (permissionWriteSD != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 1);
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 8) {
            int grantResult = grantResults[0];
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the sidemenu items appear in the toolbar.
        getMenuInflater().inflate(R.menu.sidemenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each handled item returns true to consume the click; any other id, including the up
        // arrow, goes to the superclass.
        switch (item.getItemId()) {
            case R.id.nav_more_app:
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(Global_Class.Account)));
                return true;
            case R.id.nav_share_app:
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // The same Global_Class.AppPackage string that the rate item opens as a URI is
                // sent here as plain text.
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: " + Global_Class.AppPackage);
                shareIntent.setType("text/plain");
                startActivity(shareIntent);
                return true;
            case R.id.nav_privacy:
                startActivity(new Intent(Display_Page.this, Privacy.class));
                return true;
            case R.id.nav_rate:
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse(Global_Class.AppPackage)));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
