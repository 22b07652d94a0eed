/*
 * Lists directory entries with their name, path and icon, and lets the user lock one through a
 * confirmation dialog. Each row's lock image opens AdaptorDialog for its position. Confirming
 * renames the entry on disk to a dot-prefixed name, stores the item through DatabaseHelper, drops
 * it from the shown list and asks the shared LockFragment held in FragmentTags to refresh. The
 * adaptor keeps the list it was given until updateAdaptor swaps in another, and every position
 * indexes that current list.
 */
package com.gardetix.file.and.folder.conceal.adaptor;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gardetix.file.and.folder.conceal.R;
import com.gardetix.file.and.folder.conceal.database.DatabaseHelper;
import com.gardetix.file.and.folder.conceal.fragments.LockFragment;
import com.gardetix.file.and.folder.conceal.structure.DirectoryItems;
import com.gardetix.file.and.folder.conceal.structure.FragmentTags;

import java.io.File;
import java.util.ArrayList;

/**
 * This adaptor shows the directory items and also does the file lock task
 *
 */
public class DirectoryAdaptor extends BaseAdapter {
	/**
	 * Backing rows. getCount and every position lookup read this list, and locking removes from it
	 * in place.
	 */
	ArrayList<DirectoryItems> arraylist;
	Context context;
	DatabaseHelper databaseHelper;
	LockFragment lockFragment;

	public DirectoryAdaptor(Context context, ArrayList<DirectoryItems> al) {
		this.context = context;
		arraylist = al;
		// Each adaptor gets its own helper, and that helper's constructor opens the writable
		// database as soon as the adaptor is built.
		databaseHelper=new DatabaseHelper(context);
	}

	@Override
	public int getCount() {
		return arraylist.size();
	}

	/**
	 * No item object is handed out; rows are read from arraylist by position instead.
	 */
	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// A recycled row is reused as it is. Every view in it is rebound below, so text, icons and
		// listeners left from another position are overwritten.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.directory_list_items, null);
		}

		TextView directoryName = (TextView) convertView
				.findViewById(R.id.dirName);
		directoryName.setText(arraylist.get(position).getFileName());
		directoryName.setTypeface(Typeface.create("font", Typeface.NORMAL));

		// setTextSize takes sp units and the sizes are also multiplied by screen density, so at
		// density 2.0 the name gets 20 and the path gets 14.
		final float scale = context.getResources().getDisplayMetrics().density;
		float nameSize = 10 * scale;
		directoryName.setTextSize(nameSize);
		directoryName.setTextColor(Color.parseColor("#000000"));

		TextView directoryPath = (TextView) convertView
				.findViewById(R.id.dirPath);
		directoryPath.setText(arraylist.get(position).getAbsolutePathName());
		directoryPath.setTypeface(Typeface.create("font", Typeface.NORMAL));

		float pathSize = 7 * scale;
		directoryPath.setTextSize(pathSize);
		directoryPath.setTextColor(Color.parseColor("#000000"));
		ImageView dirIcon = (ImageView) convertView.findViewById(R.id.dirIcon);
		dirIcon.setImageResource(arraylist.get(position).getIcon());
		ImageView appIcon = (ImageView) convertView
				.findViewById(R.id.applist_item_image);

		// position is final and captured here, so the dialog acts on the row as it was bound when
		// this view was last set up.
		appIcon.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			AdaptorDialog(position);
			}
		});
		return convertView;
	}
	
	public void AdaptorDialog(final int position) {
    	AlertDialog.Builder dialog = new AlertDialog.Builder(context);
    	dialog.setMessage(context.getResources().getString(R.string.directory_msg)+" "+arraylist.get(position).getFileName());
    	dialog.setPositiveButton("YES",new DialogInterface.OnClickListener() {
   			@Override
   			public void onClick(DialogInterface dialog, int which) 
   			{ 
   				 String path ,filename;
     		    	
     		    	// The parent path is made to end in one slash so the name can be appended
     		    	// directly, e.g. "/sdcard/DCIM" and "a.jpg" give "/sdcard/DCIM/a.jpg".
     		    	if(arraylist.get(position).getParentPathName().endsWith("/"))
     		    	{
     		    	 path=arraylist.get(position).getParentPathName();
     		    	}
     		    	else
     		    	{
     		    	 path=(arraylist.get(position).getParentPathName())+"/";
     		    	}
     		    	 filename= arraylist.get(position).getFileName();
     		    	Log.e("directory adaptor path", path+filename);
     		    	File file=new File(path+filename);
     		    	 
     		    	 
     		    	 // A missing file is only logged, leaving the list and the database untouched.
     		    	 if(file.exists()){
     		    		 // Locking hides the entry by renaming it in place with a leading dot,
     		    		 // e.g. "a.jpg" becomes ".a.jpg". Nothing is saved when ".a.jpg" is already
     		    		 // there or the rename fails.
     		    		 File hidChange=new File(path,"."+filename);
     		    		 if(hidChange.exists() || !file.renameTo(hidChange)){
     		    			 return;
     		    		 }
     		    		 
     		    		 // The item is saved only after a successful rename, so the table lists
     		    		 // just hidden entries; saveData also adds the trailing slash to the
     		    		 // stored parent path.
     		    		 databaseHelper.saveData(arraylist.get(position));
     		    		// The row leaves this list before the refresh, so the shown count drops by
     		    		// one.
     		    		arraylist.remove(arraylist.get(position));
     		    		notifyDataSetChanged();
     		    		// The lock list lives in another fragment and is refreshed only if
     		    		// FragmentTags currently holds it; otherwise this only logs.
     		    		lockFragment=FragmentTags.lockFragment;
     		    		if(lockFragment !=null){
     		    			Log.e("Directory Fragment adaptor","not null");
     		    		lockFragment.update();
     		    		}
     		    		else
     		    		{
     		    			Log.e("Directory Fragment adaptor","is null");
     		    		}	
     		    	 }
     		    	 else{
     		    		Log.e("File not Exists ", path+filename);
     		    		 
     		    	 }
				
				
			}
   		}
    	);
    		
    		// Choosing NO changes nothing.
    		dialog.setNegativeButton("NO",new DialogInterface.OnClickListener() {
    			
    			@Override
    			public void onClick(DialogInterface dialog, int which) {
    					
    			}
    		}
    				);
    		
    	AlertDialog al = dialog.create();
    	al.show();
    	
    }
	/**
	 * Replaces the reference to the whole list, and later locks remove from this new list.
	 */
	public void updateAdaptor(ArrayList<DirectoryItems> arraylist){
	  
	  this.arraylist=arraylist;
	  notifyDataSetChanged();  // to refresh listView		
	}

}
