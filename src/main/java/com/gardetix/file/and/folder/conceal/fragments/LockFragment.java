/*
 * Shows the entries that DatabaseHelper records as locked, in a list under a banner ad, and
 * unlocks an entry when it is tapped. A tap looks up the record at the same position in a fresh
 * getLockFiles result, removes it by its id and refreshes the adapter. update() performs only that
 * refresh.
 */
package com.gardetix.file.and.folder.conceal.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.gardetix.file.and.folder.conceal.R;
import com.gardetix.file.and.folder.conceal.adaptor.DirectoryLockAdaptor;
import com.gardetix.file.and.folder.conceal.database.DatabaseHelper;
import com.gardetix.file.and.folder.conceal.structure.DirectoryItems;
import com.gardetix.file.and.folder.conceal.structure.FragmentTags;

public class LockFragment extends Fragment implements AdapterView.OnItemClickListener {

    ListView listView;
    DirectoryLockAdaptor mAdaptor;
    DatabaseHelper databaseHelper;

    public LockFragment() {

    }

    @SuppressWarnings("ResourceType")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_lock, container,
                false);
        databaseHelper = new DatabaseHelper(getActivity().getApplicationContext());
        listView = (ListView) rootView.findViewById(R.id.lockList);
        mAdaptor = new DirectoryLockAdaptor(getActivity());
        listView.setAdapter(mAdaptor);

        LinearLayout layout = (LinearLayout) rootView.findViewById(R.id.adlayout);
        AdView mAdView = new AdView(getActivity());
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        layout.addView(mAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Records this fragment's tag in FragmentTags and looks the fragment up by that tag; when
        // it is found, it is stored in the static FragmentTags.lockFragment field.
        String tag = getTag();
        Log.e("Lock", tag);
        FragmentTags fragmentTags = new FragmentTags();
        fragmentTags.setLockTag(tag);

        listView.setOnItemClickListener(this);

        LockFragment lockFragment = (LockFragment) getActivity().getSupportFragmentManager().findFragmentByTag(fragmentTags.getLockTag());

        if (lockFragment != null) {
            FragmentTags.lockFragment = lockFragment;
            Log.e("lockFragment", "not null");
        } else {
            Log.e("lockFragment", "null");
        }
        return rootView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes a newly fetched getLockFiles list, so the removed record matches
        // the tapped row only while the adapter's rows follow that list's order.
        DirectoryItems directoryItems = databaseHelper.getLockFiles().get(position);
        databaseHelper.remove(directoryItems.getId());
        // Refreshes the list after the removal so the unlocked entry disappears from it.
        mAdaptor.updateAdaptor();
    }

    public void update() {
        Log.e("LockFragment", "update method called");
        mAdaptor.updateAdaptor();
    }

}
