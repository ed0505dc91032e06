package myapp.paheli;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Splash delay: a background thread waits 3 seconds, then opens Home and closes this
        // screen. Any exception, including an interrupt, is swallowed, and Home is then not
        // opened.
        Thread t = new Thread() {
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
}
