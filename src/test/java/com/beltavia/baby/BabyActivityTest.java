/*
 * Checks the app's start and a second start in one process: the wake lock is held from launch, the
 * logo shows on the first frame and the main menu with its music by frame thirty, and pause lets
 * the wake lock go.
 */
package com.beltavia.baby;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.PowerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPowerManager;

import unnamed.GameDriver;
import unnamed.LogoScreen;
import unnamed.MainMenuScreen;

@RunWith(RobolectricTestRunner.class)
public class BabyActivityTest {
	@Test
	public void startShowsTheLogoWhileLoadingThenTheMainMenuWithMusic() {
		GameDriver driver = new GameDriver();
		PowerManager.WakeLock wakeLock = ShadowPowerManager.getLatestWakeLock();
		assertTrue(wakeLock.isHeld());
		// One frame is 16 ms on the main looper, which is enough for the logo to be the current
		// screen.
		driver.frames(1);
		assertTrue(driver.screen() instanceof LogoScreen);
		driver.frames(30);
		assertTrue(driver.screen() instanceof MainMenuScreen);
		assertTrue(GameDriver.music("bg").isPlaying());
		driver.controller.pause();
		assertFalse(wakeLock.isHeld());
	}

	@Test
	public void startingAgainInTheSameProcessReachesTheMainMenuOnTheNewGame() {
		// Pause, stop and destroy, in that order, end the first activity before a second one is
		// built.
		GameDriver.atMenu().controller.pause().stop().destroy();
		GameDriver again = GameDriver.atMenu();
		assertTrue(again.screen() instanceof MainMenuScreen);
		// The menu's game must be the new activity's, not the one left from the destroyed
		// activity.
		assertSame(again.game, again.screen().getGame());
	}
}
