/*
 * Shows the privacy policy in a WebView, loading Global_Class.Privacy only when
 * Global_Class.CheckInternetConnection reports a connection; otherwise the page stays blank.
 */
package myapp.paheli;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the privacy policy page when the device is online.
 */
public class Privacy extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);

        WebView webView = findViewById(R.id.webView);
        if (Global_Class.CheckInternetConnection(Privacy.this)) {
            webView.loadUrl(Global_Class.Privacy);
        }
    }
}
