package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

/** Stand-in for libGDX's Files: internal files are the app's Android assets, external ones lie in external storage. */
public interface Files {
	FileHandle internal(String path);

	FileHandle external(String path);
}
