/*
 * Lists strings as rows in a RecyclerView, and a tap on a row opens Display_Page with that row's
 * index as the position extra. The row count is the array length, and the array is used as passed
 * in.
 */
package myapp.paheli.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import myapp.paheli.Display_Page;
import myapp.paheli.R;
import myapp.paheli.holder.Title_Recycle_List_Holder;

public class Title_Recycle_List_Adapter extends RecyclerView.Adapter<Title_Recycle_List_Holder> {
    String Str_Array[];
    Activity activity;
    public Title_Recycle_List_Adapter(Activity activity1, String[] Str_Array1) {
        activity = activity1;
        Str_Array = Str_Array1;
    }

    @Override
    public Title_Recycle_List_Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the row layout's root params are not resolved against
        // the RecyclerView.
        View view = LayoutInflater.from(activity).inflate(R.layout.title_row_list_adpter, null);
        return new Title_Recycle_List_Holder(view);
    }

    @Override
    public void onBindViewHolder(Title_Recycle_List_Holder holder, final int position) {
        holder.Txt_Name.setText(Str_Array[position]);
        // The listener is replaced on each bind, so a recycled holder always opens the position it
        // is currently showing.
        holder.loutMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, Display_Page.class);
                // Display_Page applies this index to its reversed element list, so row 0 opens the
                // element built from the last Global_Class entries.
                intent.putExtra("position", position);
                activity.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        return Str_Array.length;
    }
}
