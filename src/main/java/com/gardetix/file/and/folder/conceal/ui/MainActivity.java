package com.gardetix.file.and.folder.conceal.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.gardetix.file.and.folder.conceal.R;
import com.gardetix.file.and.folder.conceal.fragments.DirectoryFragment;
import com.gardetix.file.and.folder.conceal.fragments.LockFragment;

/**
 * Pages the folder list and the locked list; the extra "lock" picks the page, "0" or "1". Both
 * pages are built, so each fragment can refresh the other.
 */
public class MainActivity extends FragmentActivity {

	ViewPager viewPager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		viewPager = (ViewPager) findViewById(R.id.pager);
		viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

			@Override
			public Fragment getItem(int position) {
				if (position == 0)
					return new DirectoryFragment();
				return new LockFragment();
			}

			@Override
			public int getCount() {
				return 2;
			}
		});
		viewPager.setCurrentItem(Integer.parseInt(getIntent().getStringExtra("lock")));
	}
}
