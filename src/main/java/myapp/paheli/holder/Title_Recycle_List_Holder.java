/*
 * Caches a list row's name text and main layout, looked up once when the row view is created so
 * later binding can reuse them.
 */
package myapp.paheli.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import myapp.paheli.R;

public class Title_Recycle_List_Holder extends RecyclerView.ViewHolder {

    public TextView Txt_Name;
    public LinearLayout loutMain;

    /**
     * Each field is null if the row layout lacks that id.
     */
    public Title_Recycle_List_Holder(View itemView) {
        super(itemView);
        Txt_Name = itemView.findViewById(R.id.Txt_Name);

        loutMain = itemView.findViewById(R.id.loutMain);

    }
}
