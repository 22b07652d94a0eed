/*
 * Orders directory items by file name with String.compareTo, which is case-sensitive, so "Zoo"
 * sorts before "apple".
 */
package com.gardetix.file.and.folder.conceal.comparetor;

import com.gardetix.file.and.folder.conceal.structure.DirectoryItems;

import java.util.Comparator;

public class ComparetoSort  implements Comparator<DirectoryItems> {

	@Override
	public int compare(DirectoryItems firstRecord, DirectoryItems secondRecord) {
		String firstName=firstRecord.getFileName();
		String secondName=secondRecord.getFileName();
		return firstName.compareTo(secondName);
	}
	

}
