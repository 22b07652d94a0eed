/*
 * Lets the user browse the device's file system from the root "/" in a list, leaving out entries
 * that the database records as locked. onCreateView sets up a banner ad, the list and its adapter,
 * then starts a LoadDirectories task. Each task calls ListDir in the background on the path at the
 * top of the pathString stack; ListDir refills the shared arrayList and sorts it, and the task
 * then hands the list to the adapter on the main thread. Tapping an item pushes its path and
 * reloads, while the menu's back button pops the stack and is visible only below the root. A
 * listing that returns null pops the path again and shows a toast.
 */
package com.gardetix.file.and.folder.conceal.fragments;

import android.app.Activity;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.gardetix.file.and.folder.conceal.R;
import com.gardetix.file.and.folder.conceal.adaptor.DirectoryAdaptor;
import com.gardetix.file.and.folder.conceal.comparetor.ComparetoSort;
import com.gardetix.file.and.folder.conceal.database.DatabaseHelper;
import com.gardetix.file.and.folder.conceal.pref.MyPreffences;
import com.gardetix.file.and.folder.conceal.structure.DirectoryItems;
import com.gardetix.file.and.folder.conceal.structure.FragmentTags;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

@SuppressWarnings("ResourceType")
public class DirectoryFragment extends Fragment implements AdapterView.OnItemClickListener {

    File file;
    /**
     * Result of the last listFiles call; onPostExecute reads it after each load and treats null as
     * a failed listing, for example when the path is a plain file or cannot be read.
     */
    File[] filesList;
    DirectoryAdaptor directoryAdaptor;
    ListView listView;
    /**
     * Shared with the adapter and refilled by ListDir on every load; when a listing fails it is
     * not cleared, so the previous directory stays on screen.
     */
    ArrayList<DirectoryItems> arrayList;
    Menu mMenu;
    // Stack of visited paths; pathIndex is the index of the current one
    String[] pathString = new String[20];
    /**
     * Starts at 0, pointing at the root stored in onCreateView; onItemClick raises it, and the
     * back button and a failed listing lower it, never below 0.
     */
    int pathIndex = 0;

    DatabaseHelper databaseHelper;
    /**
     * Reloaded from the database on every ListDir call, so locks added or removed since the last
     * load take effect on the next refresh.
     */
    ArrayList<DirectoryItems> lockDirectoriesList;
    MyPreffences myPreffences;

    public DirectoryFragment() {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,

                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_directory, container,
                false);


        LinearLayout layout = (LinearLayout) rootView.findViewById(R.id.adlayout);
        AdView mAdView = new AdView(getActivity());
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        layout.addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The fragment's own tag is recorded in FragmentTags and then used to find this fragment
        // in the activity's fragment manager; when the lookup succeeds, the instance is published
        // in the static FragmentTags.directoryFragment field.
        String tag = getTag();
        Log.e("Directory", tag);
        FragmentTags fragmentTags = new FragmentTags();
        fragmentTags.setDirectoryTag(tag);

        databaseHelper = new DatabaseHelper(getActivity().getApplicationContext());
        myPreffences = new MyPreffences(getActivity().getApplicationContext());

        listView = (ListView) rootView.findViewById(R.id.listView1);
        listView.setOnItemClickListener(this);
        // The root must be in slot 0 before the first load below, because LoadDirectories lists
        // pathString[pathIndex].
        pathString[0] = "/";
        DirectoryFragment directoryFragment = (DirectoryFragment) getActivity().getSupportFragmentManager().findFragmentByTag(fragmentTags.getDirectoryTag());

        if (directoryFragment != null) {
            FragmentTags.directoryFragment = directoryFragment;
            Log.e("directoryFragment", "not null");
        } else {
            Log.e("directoryFragment", "null");
        }

        arrayList = new ArrayList<>();
        directoryAdaptor = new DirectoryAdaptor(getActivity(), arrayList);
        listView.setAdapter(directoryAdaptor);
        // refreshMenu is false because the menu may not exist yet; onCreateOptionsMenu calls
        // updateMenu itself once the menu is built.
        new LoadDirectories(false).execute("", "", "");

        return rootView;
    }


    /**
     * Lists mpath and rebuilds arrayList from it. An entry is skipped when its absolute path
     * equals a stored parent path joined directly to "." and the stored file name: a record with
     * parent "/sdcard/" and name "x" hides "/sdcard/.x". The list is sorted even when nothing was
     * added.
     */
    void ListDir(String mpath) {
        file = new File(mpath);
        lockDirectoriesList = databaseHelper.getLockFiles();

        filesList = file.listFiles();
        if (filesList != null) {
            arrayList.clear();
            if (lockDirectoriesList.size() > 0) {
                for (File currentFile : filesList) {
                    boolean notLocked = true;
                    for (int j = 0; j < lockDirectoriesList.size(); j++) {
                        if ((lockDirectoriesList.get(j).getParentPathName() + "." + lockDirectoriesList.get(j).getFileName()).equals(currentFile.getAbsolutePath())) {
                            notLocked = false;
                        }
                    }
                    if (notLocked) {
                        addFiles(currentFile);
                    }
                }
            } else {
                for (File currentFile : filesList) {
                    addFiles(currentFile);
                }
            }
        }

        ComparetoSort comparetoSort = new ComparetoSort();
        Collections.sort(arrayList, comparetoSort);
    }

    /**
     * Folders always get the folder icon and the type "none"; files get an icon chosen from their
     * extension.
     */
    private void addFiles(File currentFile) {
        if (currentFile.isDirectory()) {
            String type = "none";
            DirectoryItems directoryItems = new DirectoryItems(R.drawable.folder, R.drawable.folder, currentFile.getName(), currentFile.getAbsolutePath(), currentFile.getParent(), type);
            arrayList.add(directoryItems);
        } else {
            String type = getExtension(currentFile);
            int result = getImage(type);
            DirectoryItems directoryItems = new DirectoryItems(result, R.drawable.folder, currentFile.getName(), currentFile.getAbsolutePath(), currentFile.getParent(), type);
            arrayList.add(directoryItems);
        }
    }

    private String getExtension(File currentFile) {
        Uri uri = Uri.fromFile(currentFile);
        return MimeTypeMap.getFileExtensionFromUrl(uri.toString());
    }

    /**
     * The checks are exact and case-sensitive, so "JPG" does not match "jpg" and falls through to
     * the folder icon, as any unlisted extension does. The video formats share the music icon with
     * mp3.
     */
    private int getImage(String extension) {
        int result;

        if (extension.equals("mp3") || extension.equals("mp4") || extension.equals("avi") || extension.equals("wmv") || extension.equals("mkv") || extension.equals("flv")) {
            result = R.drawable.music;
        } else if (extension.equals("jpg") || extension.equals("png") || extension.equals("jpeg")) {
            result = R.drawable.images;
        } else if (extension.equals("doc") || extension.equals("docx") || extension.equals("pdf") || extension.equals("ppt") || extension.equals("pptx") || extension.equals("xls") || extension.equals("xlsx")) {
            result = R.drawable.doc;
        } else if (extension.equals("apk")) {
            result = R.drawable.apk;
        } else {
            result = R.drawable.folder;
        }

        return result;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

        // Grows the stack before the push would run past its end: with 20 slots and pathIndex 19,
        // the array is copied into 40 slots and the new path goes to index 20.
        if (pathIndex + 1 == pathString.length) {
            pathString = Arrays.copyOf(pathString, pathString.length * 2);
        }
        pathIndex++;

        // The pushed path may be a plain file; its listing then returns null, and onPostExecute
        // pops it again.
        pathString[pathIndex] = arrayList.get(position).getAbsolutePathName();
        new LoadDirectories(true).execute("", "", "");
    }

    /**
     * Reloads the current path without touching the menu, because the stack depth does not change.
     */
    public void update() {
        new LoadDirectories(false).execute("", "", "");
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu, menu);
        // Kept so that updateMenu can toggle the back button after later loads.
        mMenu = menu;
        updateMenu();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.backBtn:
                if (pathIndex > 0) {
                    pathIndex--;
                    // refreshMenu is true so the back button hides once the pop reaches the root.
                    new LoadDirectories(true).execute("", "", "");
                }
                break;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs ListDir off the main thread and applies the result on it; the String parameters and the
     * result are unused.
     */
    class LoadDirectories extends AsyncTask<String, String, String> {

        boolean refreshMenu;

        public LoadDirectories(boolean refreshMenu) {
            this.refreshMenu = refreshMenu;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            ListDir(pathString[pathIndex]);
            return null;
        }

        @Override
        protected void onPostExecute(String unused) {

            if (filesList == null) {
                Toast.makeText(getActivity().getApplicationContext(), "No Sub Directories", Toast.LENGTH_SHORT).show();
                // Undoes the push that led to the failed path, so the stack still names the
                // directory whose entries remain in arrayList.
                if (pathIndex > 0) {
                    pathIndex--;
                }
            }
            directoryAdaptor.updateAdaptor(arrayList);
            if (refreshMenu) {
                updateMenu();
            }
            super.onPostExecute(unused);
        }
    }

    /**
     * Shows the back button only when pathIndex is above 0; it does nothing until
     * onCreateOptionsMenu has stored the menu.
     */
    private void updateMenu() {
        if (mMenu != null) {
            if (pathIndex > 0) {
                mMenu.findItem(R.id.backBtn).setVisible(true);
            } else {
                mMenu.findItem(R.id.backBtn).setVisible(false);
            }
        }
    }
}
