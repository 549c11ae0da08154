/*
 * Nothing is drawn: frames are Handler callbacks every 16 ms on the main thread, not a GL render
 * thread, and getWidth and getHeight give the display size, not the view's.
 */
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL10;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for libGDX's Android backend: an activity that is the game's application, graphics,
 * input and files. It shows a plain view whose touches feed the input, and runs the listener's
 * render about 60 times a second on the main looper while resumed. Nothing is drawn.
 */
public class AndroidApplication extends Activity implements Application, Graphics, Input, Files,
		Runnable, SensorEventListener, View.OnTouchListener {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final GL10 gl = new GL10();
	private final float[] accelerometer = new float[3];
	private final Set<Integer> keysPressed = new HashSet<Integer>();
	private ApplicationListener listener;
	private InputProcessor processor;
	private boolean resumedBefore, justTouched;
	private int touchX, touchY;
	private long lastFrame;
	private float deltaTime;

	/**
	 * useGL20 is ignored here, unlike libGDX, which picks the GL version with it.
	 */
	public void initialize(ApplicationListener listener, boolean useGL20) {
		this.listener = listener;
		Gdx.app = this;
		Gdx.graphics = this;
		Gdx.input = this;
		Gdx.files = this;
		View view = new View(this);
		view.setOnTouchListener(this);
		setContentView(view);
		SensorManager sensors = (SensorManager) getSystemService(SENSOR_SERVICE);
		Sensor accelerometerSensor = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		if (accelerometerSensor != null) sensors.registerListener(this, accelerometerSensor, SensorManager.SENSOR_DELAY_GAME);
		listener.create();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (resumedBefore) listener.resume();
		resumedBefore = true;
		lastFrame = SystemClock.uptimeMillis();
		handler.post(this);
	}

	@Override
	protected void onPause() {
		handler.removeCallbacks(this);
		listener.pause();
		super.onPause();
	}

	/** One frame. */
	public void run() {
		long now = SystemClock.uptimeMillis();
		deltaTime = (now - lastFrame) / 1000f;
		lastFrame = now;
		listener.render();
		justTouched = false;
		handler.postDelayed(this, 16);
	}

	/**
	 * Every touch is reported as pointer 0 with button 0, unlike libGDX, which tracks each finger.
	 */
	public boolean onTouch(View view, MotionEvent event) {
		touchX = (int) event.getX();
		touchY = (int) event.getY();
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				justTouched = true;
				if (processor != null) processor.touchDown(touchX, touchY, 0, 0);
				break;
			case MotionEvent.ACTION_MOVE:
				if (processor != null) processor.touchDragged(touchX, touchY, 0);
				break;
			case MotionEvent.ACTION_UP:
				if (processor != null) processor.touchUp(touchX, touchY, 0, 0);
				break;
		}
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Keys only set isKeyPressed here; unlike libGDX, they never reach the input processor.
		keysPressed.add(keyCode);
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		keysPressed.remove(keyCode);
		return super.onKeyUp(keyCode, event);
	}

	public void onSensorChanged(SensorEvent event) {
		System.arraycopy(event.values, 0, accelerometer, 0, 3);
	}

	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	public ApplicationType getType() {
		return ApplicationType.Android;
	}

	public GL10 getGL10() {
		return gl;
	}

	public int getWidth() {
		return getResources().getDisplayMetrics().widthPixels;
	}

	public int getHeight() {
		return getResources().getDisplayMetrics().heightPixels;
	}

	public float getDeltaTime() {
		return deltaTime;
	}

	public boolean justTouched() {
		return justTouched;
	}

	public int getX() {
		return touchX;
	}

	public int getY() {
		return touchY;
	}

	public float getAccelerometerX() {
		return accelerometer[0];
	}

	public float getAccelerometerY() {
		return accelerometer[1];
	}

	public boolean isKeyPressed(int key) {
		return keysPressed.contains(key);
	}

	public void setInputProcessor(InputProcessor processor) {
		this.processor = processor;
	}

	public FileHandle internal(String path) {
		return new FileHandle(getAssets(), path);
	}

	public FileHandle external(String path) {
		return new FileHandle(new File(Environment.getExternalStorageDirectory(), path));
	}
}
