/*
 * Reads only each region's xy and size lines and the first page; rotate, orig, offset, index and
 * further pages are ignored, unlike libGDX.
 */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for libGDX's TextureAtlas: reads the text .pack format (a page image, then regions
 * with their xy and size lines) from the folder of the pack file.
 */
public class TextureAtlas {
	private final Map<String, TextureRegion> regions = new HashMap<String, TextureRegion>();

	public TextureAtlas(FileHandle packFile) {
		String folder = packFile.path().substring(0, packFile.path().lastIndexOf('/') + 1);
		Texture page = null;
		String name = null;
		int[] xy = null;
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(packFile.read(), "UTF-8"))) {
			for (String line; (line = reader.readLine()) != null;) {
				line = line.trim();
				if (line.isEmpty()) continue;
				int colon = line.indexOf(':');
				if (colon < 0) {
					if (page == null) page = new Texture(Gdx.files.internal(folder + line));
					else name = line;
				} else if (name != null) {
					String key = line.substring(0, colon);
					String[] values = line.substring(colon + 1).split(",");
					if (key.equals("xy")) xy = new int[] {Integer.parseInt(values[0].trim()), Integer.parseInt(values[1].trim())};
					if (key.equals("size")) regions.put(name, new TextureRegion(page, xy[0], xy[1],
							Integer.parseInt(values[0].trim()), Integer.parseInt(values[1].trim())));
				}
			}
		} catch (IOException e) {
			throw new RuntimeException("Error reading pack file: " + packFile.path(), e);
		}
	}

	/** Null for an unknown name. */
	public TextureRegion findRegion(String name) {
		return regions.get(name);
	}
}
