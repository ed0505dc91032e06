package myapp.paheli;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {
    Thread t;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Splash delay: a background thread waits 3 seconds, then opens Home and closes this
        // screen. Any exception, including the interrupt sent when this screen is destroyed, is
        // swallowed, and Home is then not opened.
        t = new Thread() {
            @Override
            public void run() {
                try {
                    sleep(3000);  //Delay of 3 seconds
                    Intent i = new Intent(getApplicationContext(), Home.class);
                    startActivity(i);

                    finish();
                } catch (Exception e) {

                }
            }
        };
        t.start();

    }

    @Override
    protected void onDestroy() {
        // A rotated or closed splash stops its wait, so only the live screen opens Home.
        t.interrupt();
        super.onDestroy();
    }
}
