/*
 * Shows a list of labels. Tapping one either shows a toast or starts another list screen by action
 * string and closes this one. Only one toast is kept: the previous one is cancelled before a new
 * one is made, so quick taps replace toasts rather than queue them.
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

public class DialogList extends ListActivity {

	Toast tst;
	
	// Used to put classes into the actual ListView
	String [] classes = {
			"Long Toast",
			"Short Toast",
			"Original List",
			"Dialog List",
			"Fullscreen List",
			"Tabs",
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, classes));
			
	}
	
	@Override
	protected void onListItemClick(ListView l, View v, int position, long id){
		super.onListItemClick(l, v, position, id);
		// Position indexes classes directly because the adapter was built from this array in the
		// same order. Tabs has no branch below, so tapping it changes nothing.
		String label = classes[position];
		
		if(label.contentEquals("Long Toast")){
			if (tst!=null){
				tst.cancel();
			}
			tst = Toast.makeText(this, "This is an example of...\nA Long Toast!", Toast.LENGTH_LONG);
			tst.show();
		}else if(label.contentEquals("Short Toast")){
			if (tst!=null){
				tst.cancel();
			}
			tst = Toast.makeText(this, "This is an example of...\nA Short Toast!", Toast.LENGTH_SHORT);
			// The short toast is pinned to the left edge with no offset; the long one keeps the
			// default place.
			tst.setGravity(Gravity.LEFT, 0, 0);
			tst.show();
		}else if(label.contentEquals("Original List")){
			startActivity(new Intent("com.quanetor.mobileapps.ListView.ORIGINAL"));
			// finish removes this screen, so Back from the new list does not return here.
			finish();
		}else if(label.contentEquals("Fullscreen List")){
			startActivity(new Intent("com.quanetor.mobileapps.ListView.FULLSCREEN"));
			finish();
		}else if(label.contentEquals("Dialog List")){
			startActivity(new Intent("com.quanetor.mobileapps.ListView.DIALOG"));
			finish();
		}
	}
	
}
