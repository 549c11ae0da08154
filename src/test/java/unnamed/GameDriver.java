package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.List;
import java.util.Properties;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.beltavia.baby.BabyActivity;

/**
 * Starts BabyActivity under Robolectric as a fresh process would, and plays it as a player does:
 * frames on the main looper, touches on its view in pixels (y down, 480x800), the back key.
 */
public class GameDriver {
	public final ActivityController<BabyActivity> controller;
	public final GameApp game;
	private final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);

	public GameDriver() {
		((Properties) ReflectionHelpers.getStaticField(GameSettings.class, "props")).clear();
		GameSettings.soundEnabled = GameSettings.musicEnabled = true;
		GameSettings.selectedLevel = 1;
		shadowOf(sensors()).addSensor(accelerometer);
		controller = Robolectric.buildActivity(BabyActivity.class).setup();
		game = ReflectionHelpers.getField(controller.get(), "game");
	}

	public static GameDriver atMenu() {
		GameDriver driver = new GameDriver();
		driver.frames(30);
		return driver;
	}

	/** The main menu's Play, then the first page's level, before the level's first frame. */
	public static GameDriver atLevel1() {
		GameDriver driver = atMenu();
		driver.tap(337, 250);
		driver.press(240, 340);
		return driver;
	}

	/** Takes away a level's first fruits, which lie at random, so that none is eaten by chance. */
	public static GameScreen2 withoutFruit(GameScreen screen) {
		for (Object fruit : (List) field(screen, "fruits"))
			((Fruit) fruit).setEaten();
		return (GameScreen2) screen;
	}

	private static SensorManager sensors() {
		return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
	}

	public void tilt(float x) {
		shadowOf(sensors()).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {x, 0, 9.8f}).build());
	}

	public void frames(int count) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16L * count));
	}

	public GameScreen screen() {
		return game.getScreen();
	}

	public void touch(int action, float x, float y) {
		View view = ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}

	/** A press and lift at a point of the 480x800 design layout (y up). */
	public void press(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, 800 - y);
		touch(MotionEvent.ACTION_UP, x, 800 - y);
	}

	/** A press, then a frame, which hands it to the screen's onTap. */
	public void tap(float x, float y) {
		press(x, y);
		frames(1);
	}

	public void back() {
		controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		frames(1);
	}

	public static Music music(String key) {
		return Assets.assets.get("data/audio/" + key + ".ogg", Music.class);
	}

	public static int sounds(String key) {
		return Assets.assets.get("data/audio/" + key + ".mp3", Sound.class).plays;
	}

	public static <T> T field(Object object, String name) {
		return ReflectionHelpers.getField(object, name);
	}
}
