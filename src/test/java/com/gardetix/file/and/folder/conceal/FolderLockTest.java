/*
 * Drives the folder list and the locked list end to end on a real temporary folder holding
 * pic.jpg, song.mp3 and dir/inner. Each test opens MainActivity through a menu tile and, where
 * needed, walks the folder list down from "/" by tapping rows, then presses row buttons whose
 * confirmation it accepts. Rows are inflated straight from each list's adapter, and the helpers
 * idle the main looper after taps. Results are checked on disk, in DatabaseHelper's locked rows
 * and in both lists.
 */
package com.gardetix.file.and.folder.conceal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.gardetix.file.and.folder.conceal.database.DatabaseHelper;
import com.gardetix.file.and.folder.conceal.pref.MyPreffences;
import com.gardetix.file.and.folder.conceal.structure.DirectoryItems;
import com.gardetix.file.and.folder.conceal.ui.MainActivity;
import com.gardetix.file.and.folder.conceal.ui.MenuActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Browse folders, lock an entry, see the locked list, unlock an entry. */
@RunWith(RobolectricTestRunner.class)
public class FolderLockTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();
	File root;

	@Before
	public void setUp() throws Exception {
		// Runs each AsyncTask inline on the thread that starts it, so background listing and
		// renaming have finished before the next line.
		ShadowPausedAsyncTask.overrideExecutor(r -> r.run());
		new MyPreffences(RuntimeEnvironment.getApplication()).setPin("1234");
		// Canonical form removes symlinked parts, so walking up with getParentFile reaches "/"
		// through real folders.
		root = temp.getRoot().getCanonicalFile();
		new File(root, "pic.jpg").createNewFile();
		new File(root, "song.mp3").createNewFile();
		new File(root, "dir/inner").mkdirs();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Opens MainActivity from the menu tile, as a user does. */
	static FragmentActivity openFromMenu(int tile) {
		MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
		menu.findViewById(tile).performClick();
		// The intent the tile recorded, not a fresh one, builds MainActivity, so its "lock" extra
		// chooses the starting page.
		FragmentActivity main = Robolectric
				.buildActivity(MainActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
		idle();
		return main;
	}

	static ListView list(FragmentActivity main, int id) {
		return (ListView) main.findViewById(id);
	}

	static View row(ListView list, int position) {
		// A null convertView makes the adapter inflate a new row on each call, so the row reflects
		// the adapter's current data even when the ListView has not laid out.
		return list.getAdapter().getView(position, null, list);
	}

	/** The texts of one view in each row of a list. */
	static List<String> texts(ListView list, int textId) {
		List<String> texts = new ArrayList<>();
		for (int p = 0; p < list.getAdapter().getCount(); p++)
			texts.add(((TextView) row(list, p).findViewById(textId)).getText().toString());
		return texts;
	}

	static int rowOf(ListView list, int textId, String text) {
		int position = texts(list, textId).indexOf(text);
		assertTrue(text + " is listed", position >= 0);
		return position;
	}

	static void tapFolder(ListView folders, String path) {
		// Rows are matched on the full-path text, which unlike the name differs across folders.
		int position = rowOf(folders, R.id.dirPath, path);
		folders.performItemClick(row(folders, position), position, 0);
		idle();
	}

	/** Taps from "/" down to the folder. */
	ListView browseTo(FragmentActivity main, File folder) {
		ListView folders = list(main, R.id.listView1);
		// "/" has no parent, so the recursion bottoms out there and the taps run top-down; for
		// /tmp/x the taps are /tmp, then /tmp/x.
		if (folder.getParentFile() != null) {
			browseTo(main, folder.getParentFile());
			tapFolder(folders, folder.getPath());
		}
		return folders;
	}

	static void confirm(ListView list, int position, int buttonId) {
		row(list, position).findViewById(buttonId).performClick();
		// The row button opens a confirmation dialog; its positive button performs the lock or
		// unlock.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
	}

	static int icon(ListView list, int position, int iconId) {
		// getCreatedFromResId returns the drawable's resource id, so icons compare with R.drawable
		// constants.
		return shadowOf(((ImageView) row(list, position).findViewById(iconId)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void browseIntoFolderAndBack() {
		FragmentActivity main = openFromMenu(R.id.dir_layout);
		ListView folders = browseTo(main, root);
		assertEquals(List.of("dir", "pic.jpg", "song.mp3"), texts(folders, R.id.dirName));
		assertEquals(R.drawable.images, icon(folders, 1, R.id.dirIcon));

		tapFolder(folders, new File(root, "dir").getPath());
		assertEquals(List.of("inner"), texts(folders, R.id.dirName));
		// The back menu item returns the list to the parent folder.
		shadowOf(main).clickMenuItem(R.id.backBtn);
		idle();
		assertEquals(List.of("dir", "pic.jpg", "song.mp3"), texts(folders, R.id.dirName));
	}

	@Test
	public void fileThatCannotBeListedStaysOnItsFolder() {
		FragmentActivity main = openFromMenu(R.id.dir_layout);
		ListView folders = browseTo(main, root);
		tapFolder(folders, new File(root, "pic.jpg").getPath());
		// A file is not entered: a toast appears and the listing stays as it was.
		assertEquals("No Sub Directories", ShadowToast.getTextOfLatestToast());
		assertEquals(List.of("dir", "pic.jpg", "song.mp3"), texts(folders, R.id.dirName));
	}

	@Test
	public void lockedEntriesAreHiddenListedAndUnlocked() {
		FragmentActivity main = openFromMenu(R.id.dir_layout);
		ListView folders = browseTo(main, root);
		confirm(folders, rowOf(folders, R.id.dirName, "pic.jpg"), R.id.applist_item_image);
		confirm(folders, rowOf(folders, R.id.dirName, "dir"), R.id.applist_item_image);
		// Locking renames the entry with a leading dot in the same folder, and a folder keeps its
		// contents.
		assertTrue(new File(root, ".pic.jpg").exists() && new File(root, ".dir/inner").exists());
		assertFalse(new File(root, "pic.jpg").exists() || new File(root, "dir").exists());
		assertEquals(List.of("song.mp3"), texts(folders, R.id.dirName));
		List<DirectoryItems> rows = new DatabaseHelper(main).getLockFiles();
		// The saved parent path ends in a slash.
		assertEquals(root.getPath() + "/", rows.get(0).getParentPathName());

		ListView locked = list(main, R.id.lockList);
		assertEquals(List.of("dir", "pic.jpg"), texts(locked, R.id.fileName));
		assertEquals(R.drawable.folder, icon(locked, 0, R.id.lockIcon));
		assertEquals(R.drawable.images, icon(locked, 1, R.id.lockIcon));

		// A second MainActivity, opened from the lock tile, starts on page 1 and still hides the
		// locked entries.
		main = openFromMenu(R.id.lock_layout);
		assertEquals(1, ((ViewPager) main.findViewById(R.id.pager)).getCurrentItem());
		folders = browseTo(main, root);
		assertEquals(List.of("song.mp3"), texts(folders, R.id.dirName));
		locked = list(main, R.id.lockList);
		// Row 1 of the locked list is pic.jpg; unlocking renames it back and drops its row.
		confirm(locked, 1, R.id.deleteIcon);
		assertTrue(new File(root, "pic.jpg").exists());
		assertFalse(new File(root, ".pic.jpg").exists());
		assertEquals(List.of("dir"), texts(locked, R.id.fileName));
		assertEquals(1, new DatabaseHelper(main).getLockFiles().size());
		assertEquals(List.of("pic.jpg", "song.mp3"), texts(folders, R.id.dirName));
	}

	/** A same-named entry elsewhere, or where the rename would land, is neither hidden nor replaced. */
	@Test
	public void lockAndUnlockLeaveOtherEntriesAlone() throws Exception {
		new File(root, "dir/.pic.jpg").createNewFile();
		Files.write(new File(root, ".song.mp3").toPath(), "hidden".getBytes());
		FragmentActivity main = openFromMenu(R.id.dir_layout);
		ListView folders = browseTo(main, root);
		// .song.mp3 already exists, so the lock is refused: its contents, the listing and the
		// locked rows stay unchanged.
		confirm(folders, rowOf(folders, R.id.dirName, "song.mp3"), R.id.applist_item_image);
		assertEquals("hidden", new String(Files.readAllBytes(new File(root, ".song.mp3").toPath())));
		assertTrue(texts(folders, R.id.dirName).contains("song.mp3"));
		assertTrue(new DatabaseHelper(main).getLockFiles().isEmpty());

		confirm(folders, rowOf(folders, R.id.dirName, "pic.jpg"), R.id.applist_item_image);
		tapFolder(folders, new File(root, "dir").getPath());
		// dir/.pic.jpg stays listed while the root pic.jpg is locked.
		assertEquals(List.of(".pic.jpg", "inner"), texts(folders, R.id.dirName));

		// A new pic.jpg now sits where the unlock would rename to; the unlock leaves it untouched
		// and keeps the row.
		Files.write(new File(root, "pic.jpg").toPath(), "new".getBytes());
		confirm(list(main, R.id.lockList), 0, R.id.deleteIcon);
		assertEquals("new", new String(Files.readAllBytes(new File(root, "pic.jpg").toPath())));
		assertEquals(1, new DatabaseHelper(main).getLockFiles().size());
	}

	@Test
	public void lockedRowsWithoutTheirFileOrTappedAreDropped() {
		DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
		// Rows are written straight to the database; gone.pdf has no file behind it, and the
		// parent path has no trailing slash.
		db.saveData(new DirectoryItems(0, 0, "gone.pdf", root + "/gone.pdf", root.getPath(), "pdf"));
		db.saveData(new DirectoryItems(0, 0, "song.mp3", root + "/song.mp3", root.getPath(), "mp3"));
		FragmentActivity main = openFromMenu(R.id.lock_layout);
		ListView locked = list(main, R.id.lockList);
		// Icons follow the stored type: pdf gives doc, mp3 gives music.
		assertEquals(R.drawable.doc, icon(locked, 0, R.id.lockIcon));
		assertEquals(R.drawable.music, icon(locked, 1, R.id.lockIcon));

		// Unlocking a row whose hidden file is missing leaves both rows listed.
		confirm(locked, 0, R.id.deleteIcon);
		assertEquals(List.of("gone.pdf", "song.mp3"), texts(locked, R.id.fileName));

		// Tapping a row drops it from the list but leaves song.mp3 on disk.
		locked.performItemClick(row(locked, 1), 1, 0);
		assertEquals(List.of("gone.pdf"), texts(locked, R.id.fileName));
		assertTrue(new File(root, "song.mp3").exists());
	}
}
