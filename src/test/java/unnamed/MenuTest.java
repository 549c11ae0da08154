/*
 * Plays through the main menu: Play opens the level select with a click sound; options toggle
 * sound and music, which leaving saves to baby/game.db in external storage for the next start to
 * read; the about panel closes by its back button or the back key; and the exit panel's No hides
 * it while Yes ends the process.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	/**
	 * One point serves as the menu's options button and as the back button on the options and
	 * about screens.
	 */
	private static final float BACK_X = 71, BACK_Y = 50;

	@Test
	public void playOpensTheLevelSelectWithAClick() {
		GameDriver driver = GameDriver.atMenu();
		// The click sound's play count before the tap, so the tap must add exactly one.
		int clicks = GameDriver.sounds("click");
		driver.tap(337, 250);
		assertTrue(driver.screen() instanceof LevelSelectScreen);
		assertEquals(clicks + 1, GameDriver.sounds("click"));
	}

	private static void toOptions(GameDriver driver) {
		driver.tap(BACK_X, BACK_Y);
		// Thirty frames let the menu slide away to the options, where scrollY stands at -400.
		driver.frames(30);
	}

	@Test
	public void optionsTogglesSoundAndMusicAndLeavingSavesThemForTheNextStart() {
		GameDriver driver = GameDriver.atMenu();
		MainMenuScreen menu = (MainMenuScreen) driver.screen();
		toOptions(driver);
		assertFalse((Boolean) GameDriver.field(menu, "menuShown"));
		assertEquals(-400, (Float) GameDriver.field(menu, "scrollY"), 0);

		// The sound toggle lies at height 377 and the music toggle at 445; each tap flips the
		// setting and its texture.
		driver.tap(268, 377);
		assertFalse(GameSettings.soundEnabled);
		assertSame(GameDriver.field(menu, "toggleOffTexture"), GameDriver.field(menu, "soundToggleTexture"));
		driver.tap(268, 445);
		assertFalse(GameSettings.musicEnabled);
		assertFalse(GameDriver.music("bg").isPlaying());
		assertSame(GameDriver.field(menu, "toggleOffTexture"), GameDriver.field(menu, "musicToggleTexture"));
		driver.tap(268, 445);
		assertTrue(GameSettings.musicEnabled);
		assertTrue(GameDriver.music("bg").isPlaying());
		// A third tap leaves music off for the save.
		driver.tap(268, 445);

		// The back key from options saves the settings and, after 30 frames, shows the menu again.
		driver.back();
		driver.frames(30);
		assertTrue((Boolean) GameDriver.field(menu, "menuShown"));
		assertTrue(new File(Environment.getExternalStorageDirectory(), "baby/game.db").exists());

		// A new start reads the saved settings, so sound and music stay off and the menu music
		// does not play.
		GameDriver next = GameDriver.atMenu();
		assertFalse(GameSettings.soundEnabled);
		assertFalse(GameSettings.musicEnabled);
		assertFalse(MainMenuScreen.soundOn);
		assertFalse(GameDriver.music("bg").isPlaying());
		MainMenuScreen nextMenu = (MainMenuScreen) next.screen();
		// On the new start the back button must still lead from the options to the menu.
		toOptions(next);
		next.tap(BACK_X, BACK_Y);
		next.frames(30);
		assertTrue((Boolean) GameDriver.field(nextMenu, "menuShown"));
	}

	@Test
	public void aboutShowsItsPanelAndBackOrTheBackKeyReturnsToOptions() {
		GameDriver driver = GameDriver.atMenu();
		MainMenuScreen menu = (MainMenuScreen) driver.screen();
		toOptions(driver);
		// The about button at 394, 288 opens its panel; back returns to the options, not the menu.
		driver.tap(394, 288);
		assertTrue((Boolean) GameDriver.field(menu, "aboutShown"));
		driver.tap(BACK_X, BACK_Y);
		assertFalse((Boolean) GameDriver.field(menu, "aboutShown"));
		assertFalse((Boolean) GameDriver.field(menu, "menuShown"));
		assertTrue(new File(Environment.getExternalStorageDirectory(), "baby/game.db").exists());
		driver.tap(394, 288);
		driver.back();
		assertFalse((Boolean) GameDriver.field(menu, "aboutShown"));
		assertFalse((Boolean) GameDriver.field(menu, "menuShown"));
	}

	@Test
	public void backOnTheMenuOpensTheExitPanelWhoseNoHidesItAndYesEndsTheProcess() {
		GameDriver driver = GameDriver.atMenu();
		ExitPanel exit = ((MainMenuScreen) driver.screen()).exitPanel;
		driver.back();
		assertTrue(exit.visible);
		// The exit panel's width grows on each frame of its opening.
		float grown = GameDriver.field(exit, "animWidth");
		driver.frames(1);
		assertTrue((Float) GameDriver.field(exit, "animWidth") > grown);
		// No, at x 314, hides the panel; Yes, at x 142, ends the process.
		driver.tap(314, 380);
		assertFalse(exit.visible);
		driver.back();
		driver.tap(142, 380);
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}
}
