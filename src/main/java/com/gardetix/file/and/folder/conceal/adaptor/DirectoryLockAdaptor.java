/*
 * Lists locked entries read from the database and lets the user unlock one through a confirmation
 * dialog. Rows come from DatabaseHelper.getLockFiles, which sorts by file name, and the dialog
 * re-reads that same sorted list to pick the entry at the tapped position, so the two agree while
 * the table is unchanged. Confirming renames the dot-prefixed file back to its plain name, deletes
 * the row by id, reloads the list and asks the shared DirectoryFragment from FragmentTags to
 * refresh. updateAdaptor reloads from the table in the same way.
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
import com.gardetix.file.and.folder.conceal.fragments.DirectoryFragment;
import com.gardetix.file.and.folder.conceal.structure.DirectoryItems;
import com.gardetix.file.and.folder.conceal.structure.FragmentTags;

import java.io.File;
import java.util.ArrayList;

public class DirectoryLockAdaptor extends BaseAdapter {

	ArrayList<DirectoryItems> arrayList;
	Context context;
	DatabaseHelper databaseHelper;
	DirectoryFragment directoryFragment;

	/**
	 * The list is loaded here and reloaded only after an unlock or a call to updateAdaptor.
	 */
	public DirectoryLockAdaptor(Context context) {

		databaseHelper = new DatabaseHelper(context);
		arrayList = databaseHelper.getLockFiles();
		this.context = context;

	}

	@Override
	public int getCount() {

		return arrayList.size();
	}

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

		// A recycled row is reused, and its name, icon and listener are all rebound below.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.lock_items, null);
		}

		TextView textName = (TextView) convertView.findViewById(R.id.fileName);
		textName.setText(arrayList.get(position).getFileName());
		textName.setTypeface(Typeface.create("font", Typeface.NORMAL));
		// The name size is 9 sp times density, e.g. 18 at density 2.0.
		final float scale = context.getResources().getDisplayMetrics().density;
		float nameSize = 9 * scale;
		textName.setTextSize(nameSize);
		textName.setTextColor(Color.parseColor("#000000"));
		ImageView deleteIcon = (ImageView) convertView
				.findViewById(R.id.deleteIcon);
		ImageView lockIcon = (ImageView) convertView
				.findViewById(R.id.lockIcon);
		// The icon comes from the stored type column, not from the file on disk.
		lockIcon.setImageResource(getImage(arrayList.get(position).getType()));

		deleteIcon.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				AdaptorDialog(position);

			}
		});
		return convertView;
	}

	/**
	 * Maps an extension to a row icon by exact, case-sensitive match, so "JPG" or any unlisted
	 * value falls through to the folder image. extension must not be null, since equals is called
	 * on it.
	 */
	int getImage(String extension) {
		if (extension.equals("mp3") || extension.equals("mp4")
				|| extension.equals("avi") || extension.equals("wmv")
				|| extension.equals("mkv") || extension.equals("flv")) {
			return R.drawable.music;
		} else if (extension.equals("jpg") || extension.equals("png")
				|| extension.equals("jpeg")) {
			return R.drawable.images;

		} else if (extension.equals("doc") || extension.equals("docx")
				|| extension.equals("pdf")

				|| extension.equals("ppt") || extension.equals("pptx")
				|| extension.equals("xls") || extension.equals("xlsx")

		) {
			return R.drawable.doc;
		} else if (extension.equals("apk")) {
			return R.drawable.apk;
		} else {
			return R.drawable.folder;
		}
	}

	public void AdaptorDialog(final int getPosition) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(context);
		// The message name comes from a fresh query at this position, which matches the shown row
		// because both lists share the same name order.
		dialog.setMessage(context.getResources().getString(
				R.string.directory_lock_msg)
				+ " "
				+ databaseHelper.getLockFiles().get(getPosition).getFileName());
		dialog.setPositiveButton("YES", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				File myfile;
				String path = databaseHelper.getLockFiles().get(getPosition)
						.getParentPathName();
				String filename = databaseHelper.getLockFiles()
						.get(getPosition).getFileName();
				Log.e("directoyLockAdaptor adaptor path", path + filename);
				// Stored parent paths end in a slash, so path, then ".", then the name reaches the
				// hidden file, e.g. "/sdcard/DCIM/" gives "/sdcard/DCIM/.a.jpg". A one-character
				// path is joined without the dot.
				if (path.length() == 1) {
					myfile = new File(path + filename);
				} else {
					myfile = new File(path + "." + filename);
				}

				if (myfile.exists()) {
					// The target is the plain name in the same folder. If that name is already
					// taken or the rename fails, the method returns and the row stays.
					File unHideChange = new File(path, filename);

					if (unHideChange.exists() || !myfile.renameTo(unHideChange)) {
						return;
					}

					// The row is deleted by id only once the file is found and renamed back. Reloading
					// afterwards keeps the positions in step with the table.
					databaseHelper.remove(databaseHelper.getLockFiles()
							.get(getPosition).getId());
					arrayList = databaseHelper.getLockFiles();
					notifyDataSetChanged();
					// The directory list lives in another fragment and is refreshed only if
					// FragmentTags holds it; otherwise this only logs.
					directoryFragment = FragmentTags.directoryFragment;
					if (directoryFragment != null) {
						Log.e("lock Fragment adaptor", "not null");
						directoryFragment.update();
					} else {
						Log.e("lock Fragment adaptor", "is null");
					}
				} else {
					// A missing hidden file is only logged, and the row stays in the table.
					Log.e("File not Exists ", path + filename);

				}

			}
		}

		);

		// Choosing NO changes nothing.
		dialog.setNegativeButton("NO", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		}

		);

		AlertDialog al = dialog.create();
		al.show();

	}

	/**
	 * Re-reads the table, so positions again follow its sorted order.
	 */
	public void updateAdaptor() {
		arrayList = databaseHelper.getLockFiles();
		notifyDataSetChanged();
	}
}
