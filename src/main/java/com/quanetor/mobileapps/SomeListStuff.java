/*
 * Shows a list of six labels; tapping one either shows a sample toast or starts another screen by
 * intent action and closes this one. The single toast field is shared between clicks, so each new
 * toast replaces the one before it instead of queuing behind it.
 */
package com.quanetor.mobileapps;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

public class SomeListStuff extends ListActivity{
	
	/**
	 * Last toast shown; it stays null until the first toast tap, which is why each toast branch
	 * checks for null before cancelling.
	 */
	Toast tst;
	
	/**
	 * Row order matters, because onListItemClick uses the tapped position as an index into this
	 * same array to choose the action.
	 */
	String[] classes = {
			"Long Toast",
			"Short Toast",
			"Original List",
			"Dialog List",
			"Fullscreen List",
			"Tabs"
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       
        // Slide the list in while the previous screen fades out
        overridePendingTransition(android.R.anim.slide_in_left, 
        		android.R.anim.fade_out);
       
        // simple_list_item_1 draws each string as a single text row.
        setListAdapter(new ArrayAdapter<String>(this, 
        		android.R.layout.simple_list_item_1, classes));
	}
	
    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
            super.onListItemClick(l, v, position, id);
           
            // The adapter was built from classes, so position 0 gives "Long Toast", position 2
            // gives "Original List", and so on.
            String label = classes[position];
           
            // Show an example toast, or show a whole new class depending upon the
            // understanding you are trying to implement
            if (label.contentEquals("Long Toast")){
            	// Cancelling the visible toast first keeps repeated taps from stacking messages.
            	if(tst!=null)tst.cancel();
            	tst = Toast.makeText(this, "This is an example of...\nA Long Toast!", 
                        Toast.LENGTH_LONG);
            	tst.show();
            }
            else if (label.contentEquals("Short Toast")){ 
            	if(tst!=null)tst.cancel();
                    tst = Toast.makeText(this, "This is an example of...\nA Short Toast!", 
                            Toast.LENGTH_SHORT);
                    // LEFT gravity with zero offsets pins this toast to the left edge.
                    tst.setGravity(Gravity.LEFT, 0, 0);
                    tst.show();
            }
            else if (label.contentEquals("Original List")) {
            	startActivity(new Intent("com.quanetor.mobileapps." +
                        "ListView.ORIGINAL"));
            	// Finishing removes this list from the back stack, so pressing back on the started
            	// screen does not return here.
            	finish();
            }
            else if (label.contentEquals("Fullscreen List")) {
            	startActivity(new Intent("com.quanetor.mobileapps." +
                        "ListView.FULLSCREEN"));
            	finish();
            }
            else if (label.contentEquals("Dialog List")) {
            	startActivity(new Intent("com.quanetor.mobileapps." +
                        "ListView.DIALOG"));
            	finish();
            }
    }
}
