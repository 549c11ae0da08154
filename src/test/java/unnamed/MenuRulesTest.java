/*
 * Checks menu parts one at a time: settings defaults and their reload from storage, the slider's
 * rounding and limits, which level buttons show as open, the level strip's scroll limits, and that
 * the menu's milk animation reaches all of its frames.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;

import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MenuRulesTest {
	/**
	 * Acts as a new process start: the stored properties are cleared, the static flags go back to
	 * true, and load reads them again from storage.
	 */
	private static void restart() {
		((Properties) ReflectionHelpers.getStaticField(GameSettings.class, "props")).clear();
		GameSettings.soundEnabled = GameSettings.musicEnabled = true;
		GameSettings.load();
	}

	@Test
	public void settingsKeepSoundAndMusicOnWithoutTheirKeysAndReadThemWhenSaved() {
		// A running app is needed before settings can be stored.
		new GameDriver();
		GameSettings.setSetting("highscore1", "5");
		restart();
		assertTrue(GameSettings.soundEnabled);
		assertTrue(GameSettings.musicEnabled);
		assertEquals("5", GameSettings.getSetting("highscore1"));
		// A key that was never stored reads as "0".
		assertEquals("0", GameSettings.getSetting("highlevel"));

		// Music is turned off and saved; after the reload sound stays on and music stays off.
		GameSettings.toggleMusic();
		GameSettings.save();
		restart();
		assertTrue(GameSettings.soundEnabled);
		assertFalse(GameSettings.musicEnabled);
	}

	@Test
	public void sliderRoundsToTheNearestStepAndKeepsWithinItsRange() {
		// A 140 wide track with a 20 by 30 knob, for values 0 to 6 in steps of 1.
		TextureRegion track = new TextureRegion(null, 0, 0, 140, 20);
		Slider slider = new Slider(0, 6, 1, new SliderStyle(new NinePatch(track, 0, 0, 0, 0), new TextureRegion(null, 0, 0, 20, 30)));
		// Values round to the nearest step: 2.6 to 3 and 2.4 to 2.
		slider.setValue(2.6f);
		assertEquals(3, slider.getValue(), 0);
		slider.setValue(2.4f);
		assertEquals(2, slider.getValue(), 0);
		try {
			// A value outside 0 to 6 is refused with IllegalArgumentException.
			slider.setValue(6.5f);
			fail();
		} catch (IllegalArgumentException expected) {
		}
		// Touches far past either end are held to 6 and 0.
		slider.touchDown(500, 10, 0);
		assertEquals(6, slider.getValue(), 0);
		slider.touchUp(-500, 10, 0);
		assertEquals(0, slider.getValue(), 0);
	}

	@Test
	public void levelsOpenUpToOnePastTheHighestFinishedEachWithItsOwnArt() {
		GameDriver driver = GameDriver.atMenu();
		GameSettings.setSetting("highlevel", "2");
		driver.tap(337, 250);
		OptionsWindow list = GameDriver.field(driver.screen(), "levelList");
		// With a highest finished level of 2, buttons 0 to 2 show the open art and the rest show
		// the locked art.
		for (int i = 0; i < 6; i++) {
			ImageButton.ImageButtonStyle style = GameDriver.field(list.buttonList.get(i), "style");
			assertSame(Assets.getAtlasRegion("level", (i <= 2 ? "levelY" : "levelN") + (i + 1)), style.regionUp);
		}
	}

	@Test
	public void theStripKeepsItsScrollWithinTheWindowAndOffTheDisabledAxis() {
		GameDriver driver = GameDriver.atMenu();
		driver.tap(337, 250);
		PanelWindow panel = ((OptionsWindow) GameDriver.field(driver.screen(), "levelList")).panel;
		// A negative horizontal scroll goes back to 0, and the strip's vertical scroll ends at 0.
		panel.scrollX = -50;
		panel.scrollY = 30;
		panel.clampScroll();
		assertEquals(0, panel.scrollX, 0);
		assertEquals(0, panel.scrollY, 0);
		// 5000 is capped at the strip's 2880, six 480-wide pages, less the 480 view.
		panel.scrollX = 5000;
		panel.clampScroll();
		assertEquals(2880 - 480, panel.scrollX, 0);
	}

	@Test
	public void theMenuMilkAnimationShowsAllNineFrames() {
		GameDriver driver = GameDriver.atMenu();
		MainMenuScreen menu = (MainMenuScreen) driver.screen();
		final Set<TextureRegion> drawn = new HashSet<TextureRegion>();
		// A batch that only records which regions it is given, so the frames drawn can be checked.
		menu.setBatch(new SpriteBatch() {
			public void draw(TextureRegion region, float x, float y) {
				drawn.add(region);
			}
		});
		// Two hundred scene renders are enough to pass through all nine milkLoad frames.
		for (int i = 0; i < 200; i++)
			menu.renderScene(0, 0, 0);
		for (int i = 1; i <= 9; i++)
			assertTrue(drawn.contains(Assets.getAtlasRegion("index", "milkLoad" + i)));
	}
}
