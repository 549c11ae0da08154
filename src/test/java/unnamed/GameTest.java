/*
 * Plays level 1 through the activity as a player would: the baby falls, bounces off the bottle and
 * is steered by tilt while the camera follows; fruit, milk, wood and mosquitoes are eaten, hit or
 * tapped; the pause panel, failing, winning and the chain of levels lead to their screens; and
 * leaving and resuming the app keep the panels and wake lock right. Each test gets a fresh driver
 * at level 1 with its first fruits marked eaten. Taps are given in the 480x800 design layout, and
 * tapWorld maps world points into it through the camera.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.PowerManager;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Rectangle;

import java.util.List;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
	private final GameDriver driver = GameDriver.atLevel1();
	private final GameScreen2 game = GameDriver.withoutFruit(driver.screen());
	private final Baby hero = GameDriver.field(game, "hero");
	private final Bottle bottle = GameDriver.field(game, "bottle");
	private final VitaminBar bar = GameDriver.field(game, "vitaminBar");

	/**
	 * The camera's centre height; with an 800 high view it shows world heights from cameraY - 400
	 * to cameraY + 400.
	 */
	private float cameraY() {
		return ((OrthographicCamera) GameDriver.field(game, "camera")).position.y;
	}

	private <T> T item(String pool, int index) {
		return (T) ((List) GameDriver.field(game, pool)).get(index);
	}

	private static Rectangle bounds(Object item) {
		return GameDriver.field(item, "bounds");
	}

	/** A tap on a point of the world, through the camera. */
	private void tapWorld(float x, float y) {
		// The design-layout height of a world point is y - (cameraY - 400); with the camera at
		// 400, world y 625 is tapped at 625.
		driver.tap(x, 800 - (400 - y + cameraY()));
	}

	@Test
	public void theBabyFallsBouncesOffTheBottleSteeredByTiltAndTheViewFollowsWithItemsAbove() {
		// A nextFloat that always returns 0 gives every random placement its lowest value, so the
		// run is the same each time.
		ReflectionHelpers.setField(game, "random", new Random() {
			public float nextFloat() {
				return 0;
			}
		});
		// A tilt of -2 on the accelerometer's x steers the baby right: after 60 frames it is
		// falling and right of 240.
		driver.tilt(-2);
		driver.frames(60);
		assertTrue(hero.velocity.y < 0);
		assertTrue(hero.bounds.x > 240);
		// Thirty frames later the baby has bounced once, so the bottle is down from 10 to 9 and
		// the baby rises.
		driver.frames(30);
		assertEquals(9, bottle.milkLevel);
		assertTrue(hero.velocity.y > 0);
		driver.frames(90);
		// After 90 more frames the camera has moved up, and fruit 5 and the first milk, wood and
		// mosquito all lie above the top of the view.
		assertTrue(cameraY() > 400);
		float top = cameraY() + 400;
		assertTrue(bounds(item("fruits", 5)).y > top);
		assertTrue(bounds(item("milks", 0)).y > top);
		assertTrue(bounds(item("woods", 0)).y > top);
		assertTrue(bounds(item("mosquitoes", 0)).y > top);
	}

	@Test
	public void eatingFruitFillsTheBarsAndTheScoreAndMilkRefillsTheBottle() {
		Fruit fruit = item("fruits", 0);
		// A fruit 50 to the right of the head box meets the head on the next frame, and its state
		// becomes 1.
		fruit.reset(hero.headBox.x + 50, hero.headBox.y);
		driver.frames(1);
		assertEquals(1, fruit.state);
		assertTrue(bar.progress >= fruit.score);
		// The bar starts empty, so the three fills together must equal the fruit's three point
		// values.
		float fill = (Float) GameDriver.field(bar, "redFill") + (Float) GameDriver.field(bar, "yellowFill")
				+ (Float) GameDriver.field(bar, "greenFill");
		assertEquals(fruit.redPoints + fruit.yellowPoints + fruit.greenPoints, fill, 0);
		// The screen's score catches up with the bar's progress one frame after the eat.
		driver.frames(1);
		assertEquals(bar.progress, (int) (Integer) GameDriver.field(game, "score"));

		bottle.milkLevel = 5;
		((Milk) item("milks", 0)).reset((int) hero.bounds.x + 40, (int) hero.bounds.y);
		driver.frames(1);
		assertEquals(6, bottle.milkLevel);
	}

	@Test
	public void aTapRemovesAFruitAndScoresOnWoodAndMosquitoes() {
		Fruit fruit = item("fruits", 0);
		fruit.reset(100, 600);
		// A tap near a fruit removes it without scoring, so progress stays 0.
		tapWorld(75, 625);
		assertEquals(1, fruit.state);
		assertEquals(0, bar.progress);
		((Wood) item("woods", 0)).reset(100, 600);
		// A tap on wood scores 15, and a tap on a mosquito scores 20 more, for 35.
		tapWorld(60, 615);
		assertEquals(15, bar.progress);
		((Mosquito) item("mosquitoes", 0)).reset(450, 600);
		tapWorld(425, 620);
		assertEquals(35, bar.progress);
	}

	@Test
	public void hittingWoodRaisesLaterBouncesAndTheViewSpeedAndAMosquitoCostsMilkAndPoints() {
		// The view's scroll speed before the wood is hit.
		float speed = GameDriver.field(game, "scrollSpeed");
		((Wood) item("woods", 0)).reset((int) hero.bounds.x + 80, (int) hero.bounds.y);
		driver.frames(1);
		// Hitting wood raises later bounces to 660, above the 650 of a plain bounce, and the
		// scroll speed by 7.
		assertEquals(660, (Float) GameDriver.field(hero, "jumpSpeed"), 0);
		assertEquals(speed + 7, (Float) GameDriver.field(game, "scrollSpeed"), 0);

		((Mosquito) item("mosquitoes", 0)).reset((int) hero.bounds.x + 50, (int) hero.bounds.y);
		// Two frames after a mosquito is put on the baby, the bottle has lost one milk and
		// progress is down to -8.
		driver.frames(2);
		assertEquals(9, bottle.milkLevel);
		assertEquals(-8, bar.progress);
	}

	@Test
	public void pauseShowsThePanelAndStopsTheMusicWhoseButtonsResumeRestartOrLeave() {
		// Ten frames first, so the baby is moving before the pause button at the top right is
		// tapped.
		driver.frames(10);
		driver.tap(455, 775);
		assertTrue(game.pausePanel.visible);
		assertFalse(GameDriver.music("gamebg").isPlaying());
		float y = hero.bounds.y;
		// While paused the baby does not move at all.
		driver.frames(10);
		assertEquals(y, hero.bounds.y, 0);

		// The resume button at x 154 hides the panel on the same screen and starts the music
		// again; the next frame moves the baby on.
		driver.tap(154, 406);
		assertFalse(game.pausePanel.visible);
		assertSame(game, driver.screen());
		assertTrue(GameDriver.music("gamebg").isPlaying());
		driver.frames(1);
		assertTrue(hero.bounds.y < y);

		// The back key opens the pause panel and then closes it again.
		driver.back();
		assertTrue(game.pausePanel.visible);
		driver.back();
		assertFalse(game.pausePanel.visible);

		driver.back();
		// The restart button at x 246 builds a new level screen with its pause panel hidden.
		driver.tap(246, 406);
		GameScreen2 restarted = (GameScreen2) driver.screen();
		assertNotSame(game, restarted);
		assertFalse(restarted.pausePanel.visible);

		driver.back();
		// The menu button at x 332 leaves to the level select, where the menu music plays.
		driver.tap(332, 406);
		assertTrue(driver.screen() instanceof LevelSelectScreen);
		assertTrue(GameDriver.music("bg").isPlaying());
	}

	@Test
	public void failingShowsTheFailedPanelSavesABetterScoreAndOffersRetryOrMenu() {
		// A stored best of 10 under a score of 30: the failed panel shows the old best and the new
		// score, and 30 is saved.
		GameSettings.setSetting("highscore1", "10");
		bar.progress = 30;
		bottle.milkLevel = -1;
		driver.frames(1);
		FailedPanel failed = GameDriver.field(game, "failedPanel");
		assertTrue(failed.visible);
		assertEquals(10, (int) (Integer) GameDriver.field(failed, "bestScore"));
		assertEquals(30, (int) (Integer) GameDriver.field(failed, "score"));
		assertEquals("30", GameSettings.getSetting("highscore1"));
		// Retry at x 173 builds a new level screen.
		driver.tap(173, 373);
		assertTrue(driver.screen() instanceof GameScreen2);
		assertNotSame(game, driver.screen());

		GameScreen2 again = (GameScreen2) driver.screen();
		// Left with no input, the new level fails within 300 frames, and the menu button at x 315
		// leads to the level select.
		driver.frames(300);
		assertTrue(((FailedPanel) GameDriver.field(again, "failedPanel")).visible);
		driver.tap(315, 373);
		assertTrue(driver.screen() instanceof LevelSelectScreen);
	}

	@Test
	public void winningShowsTheSuccessPanelSavesAndOpensTheNextLevel() {
		// Filling every colour past 100 wins, scoring 60; the score and finished level 1 are
		// saved.
		bar.addVitamin(101, 101, 101, 20);
		driver.frames(1);
		ResultPanel success = GameDriver.field(game, "resultPanel");
		assertTrue(success.active);
		assertEquals(60, (int) (Integer) GameDriver.field(success, "score"));
		assertEquals("60", GameSettings.getSetting("highscore1"));
		assertEquals("1", GameSettings.getSetting("highlevel"));

		// Replay at x 155 stays on level 1; next at x 244 goes on to level 2; the menu at x 333
		// shows two levels unlocked.
		driver.tap(155, 373);
		assertEquals(1, (int) (Integer) GameDriver.field(driver.screen(), "level"));
		((VitaminBar) GameDriver.field(driver.screen(), "vitaminBar")).addVitamin(101, 101, 101, 1);
		driver.frames(1);
		driver.tap(244, 373);
		assertEquals(2, (int) (Integer) GameDriver.field(driver.screen(), "level"));
		((VitaminBar) GameDriver.field(driver.screen(), "vitaminBar")).addVitamin(101, 101, 101, 1);
		driver.frames(1);
		driver.tap(333, 373);
		LevelSelectScreen levels = (LevelSelectScreen) driver.screen();
		assertEquals(2, levels.unlockedLevels);
	}

	@Test
	public void nextAfterWinningTheSixthLevelPlaysItAgain() {
		// A highest finished level of 5 opens level 6; back pauses, x 332 leaves to the level
		// select, and scrolling to 5/6 brings the sixth page under the tap.
		GameSettings.setSetting("highlevel", "5");
		driver.back();
		driver.tap(332, 406);
		((OptionsWindow) GameDriver.field(driver.screen(), "levelList")).panel.scrollTo(5 / 6f);
		driver.tap(240, 340);
		GameScreen2 sixth = (GameScreen2) driver.screen();
		assertEquals(6, (int) (Integer) GameDriver.field(sixth, "level"));
		((VitaminBar) GameDriver.field(sixth, "vitaminBar")).addVitamin(101, 101, 101, 1);
		driver.frames(1);
		// Next after the last level builds a new screen that plays level 6 again.
		driver.tap(244, 373);
		assertNotSame(sixth, driver.screen());
		assertEquals(6, (int) (Integer) GameDriver.field(driver.screen(), "level"));
	}

	@Test
	public void leavingAndComingBackRefetchesRegionsShowsThePauseAndHoldsTheWakeLockOnlyWhileBack() {
		PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
		// The region is cleared first, so finding the atlas region at 627 shows that pause fetched
		// it again.
		game.pausePanel.region = null;
		driver.controller.pause();
		assertFalse(wakeLock.isHeld());
		assertSame(Assets.getAtlasRegion("game", "panelPause"), game.pausePanel.region);
		driver.controller.resume();
		assertTrue(wakeLock.isHeld());
		// After coming back the level shows the pause panel and the game music stays off.
		assertTrue(game.pausePanel.visible);
		assertFalse(GameDriver.music("gamebg").isPlaying());

		driver.tap(154, 406);
		// After resuming and winning, a second pause and resume must not put the pause panel over
		// the result.
		bar.addVitamin(101, 101, 101, 1);
		driver.frames(1);
		driver.controller.pause();
		driver.controller.resume();
		assertFalse(game.pausePanel.visible);
	}
}
