/*
 * Holds two tag strings with plain accessors, plus static slots for one DirectoryFragment and one
 * LockFragment that start out null.
 */
package com.gardetix.file.and.folder.conceal.structure;

import com.gardetix.file.and.folder.conceal.fragments.DirectoryFragment;
import com.gardetix.file.and.folder.conceal.fragments.LockFragment;

public class FragmentTags {

	String directoryTag, lockTag;
	/**
	 * Static, so a fragment stored here is shared by every FragmentTags object in the process, not
	 * kept per instance.
	 */
	public static DirectoryFragment directoryFragment = null;
	public static LockFragment lockFragment = null;
	
	
	public String getDirectoryTag() {
		return directoryTag;
	}
	public void setDirectoryTag(String directoryTag) {
		this.directoryTag = directoryTag;
	}
	public String getLockTag() {
		return lockTag;
	}
	public void setLockTag(String lockTag) {
		this.lockTag = lockTag;
	}
	
	
}
