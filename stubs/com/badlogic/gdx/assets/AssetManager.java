package com.badlogic.gdx.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for libGDX's AssetManager: load queues an asset, each update loads one from the
 * internal files, and get hands out only loaded ones.
 */
public class AssetManager {
	private final Map<String, Class> queue = new LinkedHashMap<String, Class>();
	private final Map<String, Object> loaded = new HashMap<String, Object>();

	public synchronized void load(String fileName, Class type) {
		queue.put(fileName, type);
	}

	/** Loads the next queued asset; true once none is left. */
	public synchronized boolean update() {
		Iterator<Map.Entry<String, Class>> next = queue.entrySet().iterator();
		if (next.hasNext()) {
			Map.Entry<String, Class> asset = next.next();
			next.remove();
			FileHandle file = Gdx.files.internal(asset.getKey());
			try {
				file.read().close();
				loaded.put(asset.getKey(), asset.getValue().getConstructor(FileHandle.class).newInstance(file));
			} catch (IOException | ReflectiveOperationException e) {
				throw new RuntimeException("Couldn't load asset: " + asset.getKey(), e);
			}
		}
		return queue.isEmpty();
	}

	public synchronized <T> T get(String fileName, Class<T> type) {
		Object asset = loaded.get(fileName);
		if (asset == null) throw new RuntimeException("Asset not loaded: " + fileName);
		return type.cast(asset);
	}
}
