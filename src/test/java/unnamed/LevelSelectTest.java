/*
 * Drives the level select: a tap on an open level starts it and a tap on a locked one does
 * nothing; a swipe flings the strip about one 480-wide page and the page slider follows; dragging
 * the slider scrolls the strip; and the back button and the back key both return to the main menu.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelSelectTest {
	private static LevelSelectScreen open(GameDriver driver) {
		driver.tap(337, 250);
		return (LevelSelectScreen) driver.screen();
	}

	@Test
	public void aTapOnAnOpenLevelStartsItWithTheGameMusicAndOnALockedOneNothing() {
		GameDriver driver = GameDriver.atMenu();
		// A highest finished level of 1 opens levels 1 and 2, so the third page, at 2/6, is locked
		// and the tap keeps this screen.
		GameSettings.setSetting("highlevel", "1");
		LevelSelectScreen levels = open(driver);
		OptionsWindow list = GameDriver.field(levels, "levelList");
		list.panel.scrollTo(2 / 6f);
		driver.tap(240, 340);
		assertSame(levels, driver.screen());

		// The second page, at 1/6, is open, so the same tap starts level 2 with the game music.
		list.panel.scrollTo(1 / 6f);
		driver.tap(240, 340);
		assertTrue(driver.screen() instanceof GameScreen2);
		assertEquals(2, (int) (Integer) GameDriver.field(driver.screen(), "level"));
		assertTrue(GameDriver.music("gamebg").isPlaying());
	}

	@Test
	public void aSwipeFlingsAboutOnePageAndTheSliderFollows() {
		GameDriver driver = GameDriver.atMenu();
		OptionsWindow list = GameDriver.field(open(driver), "levelList");
		// A 100 pixel swipe to the left in five moves; after 90 frames the fling has settled
		// within 40 of one page, 480, and the slider reads 1.
		driver.touch(MotionEvent.ACTION_DOWN, 400, 460);
		for (int x = 380; x >= 300; x -= 20)
			driver.touch(MotionEvent.ACTION_MOVE, x, 460);
		driver.touch(MotionEvent.ACTION_UP, 300, 460);
		driver.frames(90);
		assertEquals(480, list.panel.scrollX, 40);
		assertEquals(1, list.pageSlider.getValue(), 0);
	}

	@Test
	public void draggingTheSliderScrollsTheStrip() {
		GameDriver driver = GameDriver.atMenu();
		OptionsWindow list = GameDriver.field(open(driver), "levelList");
		// Moving the slider's knob 60 pixels to the right leaves it at 3, so the strip scrolls
		// three pages, 1440.
		driver.touch(MotionEvent.ACTION_DOWN, 180, 585);
		driver.touch(MotionEvent.ACTION_MOVE, 240, 585);
		assertEquals(3 * 480, list.panel.scrollX, 0);
		driver.touch(MotionEvent.ACTION_UP, 240, 585);
	}

	@Test
	public void backAndTheBackKeyReturnToTheMainMenu() {
		GameDriver driver = GameDriver.atMenu();
		open(driver);
		// The back button lies near the bottom left, at 30, 30 in the design layout.
		driver.tap(30, 30);
		assertTrue(driver.screen() instanceof MainMenuScreen);
		open(driver);
		driver.back();
		assertTrue(driver.screen() instanceof MainMenuScreen);
	}
}
