/*
 * Shows the riddle titles in a vertical RecyclerView, last table entry first: it copies
 * Global_Class.title, reverses the copy and hands the result to Title_Recycle_List_Adapter.
 * Pressing back opens a Logout_Dialog instead of leaving the screen directly.
 */
package myapp.paheli;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import myapp.paheli.adapter.Title_Recycle_List_Adapter;

/**
 * Lists every riddle title; back asks the user to rate the app.
 */
public class Home extends AppCompatActivity {
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);

        // Reversed like Display_Page's list, so row i opens the page with the same title.
        List<String> titles = new ArrayList<String>(Arrays.asList(Global_Class.title));
        // The title array is copied into an ArrayList first because a list from Arrays.asList
        // writes through to its array. Reversing that list directly would reorder the shared
        // Global_Class.title for every other reader.
        Collections.reverse(titles);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new Title_Recycle_List_Adapter(Home.this, titles.toArray(new String[titles.size()])));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so Home stays open unless the dialog finishes it.
        // HomeTest shows that the dialog's negative button finishes it.
        new Logout_Dialog(Home.this);
    }
}
