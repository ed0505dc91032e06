/*
 * Shows a rate-the-app dialog on the given activity as soon as it is constructed. RATE NOW opens
 * the store link from Global_Class, NO, THANKS finishes the activity, and LATER only dismisses the
 * dialog, leaving the activity open.
 */
package myapp.paheli;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class Logout_Dialog {
    Activity activity;
    public Logout_Dialog(Activity activity1) {
        activity = activity1;
        // Not cancellable, so back presses and outside taps do nothing, and one of the three
        // buttons is the only way to close it.
        new AlertDialog.Builder(activity1)
                .setCancelable(false)
                .setTitle("Rate this app!!")
                .setMessage("If you enjoy using this app, would you mind takinig a moment to rate it? it would not take more than a minute. Thank you for your support!")
                //positive button
                .setPositiveButton("RATE NOW", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        // Unlike the negative button, this does not finish the activity, so
                        // returning from the store lands back on it.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(Global_Class.AppPackage)));

                    }
                })
                //negative button
                .setNegativeButton("NO, THANKS", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        // Finishing here closes the activity that owns the dialog, not just the
                        // dialog.
                        activity.finish();

                    }
                }).setNeutralButton("LATER", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
            }
        }).show();

    }
}
