/*
 * Holds one listed entry: two icon ids, its name, full path, parent path and a type string, all
 * set once through the constructor; only the id has a setter, and folderIcon has no getter.
 */
package com.gardetix.file.and.folder.conceal.structure;

/**
 * One entry of a folder listing or of the locked list.
 */
public class DirectoryItems {

	/**
	 * The constructor leaves id at 0 until setId is called.
	 */
	int id, icon, folderIcon;
	String fileName, absolutePathName, parentPathName, type;

	public DirectoryItems(int icon, int folderIcon, String fileName,
			String absolutePathName, String parentPathName, String type) {
		this.icon = icon;
		this.folderIcon = folderIcon;
		this.fileName = fileName;
		this.absolutePathName = absolutePathName;
		this.parentPathName = parentPathName;
		this.type = type;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getIcon() {
		return icon;
	}

	public String getFileName() {
		return fileName;
	}

	public String getAbsolutePathName() {
		return absolutePathName;
	}

	public String getParentPathName() {
		return parentPathName;
	}

	public String getType() {
		return type;
	}
}
