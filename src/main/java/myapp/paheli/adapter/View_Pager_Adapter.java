/*
 * Supplies one inflated page per Element to a ViewPager, showing title and riddle with the answer
 * hidden until the show-answer text is tapped. Each page's root view is also its key object, so
 * instantiateItem, isViewFromObject and destroyItem all deal in that one view. The list is held by
 * reference, so changes to it reach the pager only through notifyDataSetChanged.
 */
package myapp.paheli.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import myapp.paheli.Element;
import myapp.paheli.Global_Class;
import myapp.paheli.R;

public class View_Pager_Adapter extends PagerAdapter {
    Activity activity;
    List<Element> Array_List;
    public View_Pager_Adapter(Activity activity1, List<Element> Array_List1) {
        activity = activity1;
        Array_List = Array_List1;

    }

    @Override
    public int getCount() {
        // The page count tracks the shared list's size.
        return Array_List.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key is the inflated root itself.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View row_view;
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false so the inflater returns the page root rather than the container,
        // and the page is added only once, below.
        row_view = inflater.inflate(R.layout.row_view_pager, container, false);
        TextView Txt_Title = row_view.findViewById(R.id.txtTitle);
        TextView Txt_Paheli = row_view.findViewById(R.id.txtPaheli);
        TextView Txt_ans = row_view.findViewById(R.id.txtAns);
        TextView Txt_show_ans = row_view.findViewById(R.id.txtShowAns);
        TextView Txt_share_image = row_view.findViewById(R.id.txtShareImage);
        LinearLayout loutAns = row_view.findViewById(R.id.loutAns);
        Txt_Title.setText(Array_List.get(position).getTitle());
        Txt_Paheli.setText(Array_List.get(position).getPaheli());
        Txt_ans.setText(Array_List.get(position).getAns());
        // Every new page starts with the answer hidden, including a page rebuilt after ViewPager
        // destroyed it for being offscreen.
        loutAns.setVisibility(View.GONE);
        Txt_show_ans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loutAns.setVisibility(View.VISIBLE);
            }
        });
        Txt_share_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For title T and riddle P the text is "Title : T", a line break, "Paheli : P", a
                // blank line and the download line with Global_Class.AppPackage; the answer is not
                // included.
                String shareBody = "Title : " + Array_List.get(position).getTitle() + " \n" + "Paheli : " +
                        Array_List.get(position).getPaheli() + " \n\n Download at my app : " + Global_Class.AppPackage;
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // Wrapping the intent in a chooser makes the user pick the target app each time.
                activity.startActivity(Intent.createChooser(sharingIntent, "Share via"));

            }
        });

        // The view must be in the container before it is returned, because ViewPager finds it by
        // matching it through isViewFromObject.
        container.addView(row_view);
        return row_view;
    }

    /**
     * Removes the same root view returned by instantiateItem.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
