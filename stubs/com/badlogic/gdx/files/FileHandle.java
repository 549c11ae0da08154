/*
 * Only internal asset handles and external file handles exist here, unlike libGDX's other file
 * types.
 */
package com.badlogic.gdx.files;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Stand-in for libGDX's FileHandle: an Android asset (read only) or a file. */
public class FileHandle {
	private final android.content.res.AssetManager assets;
	private final String path;
	private final File file;

	public FileHandle(android.content.res.AssetManager assets, String path) {
		this.assets = assets;
		this.path = path;
		this.file = null;
	}

	public FileHandle(File file) {
		this.assets = null;
		this.path = file.getPath();
		this.file = file;
	}

	public String path() {
		return path;
	}

	/** Throws when the file is missing. */
	public InputStream read() {
		try {
			return file == null ? assets.open(path) : new FileInputStream(file);
		} catch (IOException e) {
			throw new RuntimeException("Error reading file: " + path, e);
		}
	}

	/** Makes the missing parent folders. */
	public OutputStream write(boolean append) {
		if (file == null) throw new RuntimeException("Cannot write to an internal file: " + path);
		file.getParentFile().mkdirs();
		try {
			return new FileOutputStream(file, append);
		} catch (IOException e) {
			throw new RuntimeException("Error writing file: " + path, e);
		}
	}
}
