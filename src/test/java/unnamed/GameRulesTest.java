/*
 * Checks single game rules on level 1 by calling the game objects directly: vitamin bar scoring
 * and fullness, the baby's bounce off the bottle, milk and fruit pickup, what is saved when a
 * level ends, and placement on a screen scaled to 720 wide. Each test gets a fresh driver at level
 * 1 with its first fruits marked eaten, so none is eaten by chance, and reads private fields by
 * reflection.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameRulesTest {
	/**
	 * Fields are set up per test instance, so every test method launches its own activity and
	 * level.
	 */
	private final GameDriver driver = GameDriver.atLevel1();
	private final GameScreen2 game = GameDriver.withoutFruit(driver.screen());
	private final Baby hero = GameDriver.field(game, "hero");
	private final Bottle bottle = GameDriver.field(game, "bottle");

	/**
	 * The first object in the screen's list field with the given name, cast to the caller's type.
	 */
	private <T> T item(String pool) {
		return (T) ((List) GameDriver.field(game, pool)).get(0);
	}

	@Test
	public void vitaminBarsOverfillByOneFruitThenCostHalfItsScoreAndAreFullOnlyPast100() {
		VitaminBar bar = new VitaminBar(game, 0, 0);
		// Two fruits of score 20 both count: the second red 5 takes the red fill from 100 to 105,
		// and progress reaches 40.
		bar.addVitamin(100, 0, 0, 20);
		bar.addVitamin(5, 0, 0, 20);
		assertEquals(40, bar.progress);
		// A third red fruit on a fill already past 100 is refused: progress falls by half of 15,
		// from 40 to 33, and the red fill stays at 105.
		bar.addVitamin(5, 0, 0, 15);
		assertEquals(33, bar.progress);
		assertEquals(105, (Float) GameDriver.field(bar, "redFill"), 0);
		// Yellow and green at exactly 100 do not make the bar full; one more point each takes them
		// past 100 and it is full.
		bar.addVitamin(0, 100, 100, 0);
		assertFalse(bar.isFull());
		bar.addVitamin(0, 1, 1, 0);
		assertTrue(bar.isFull());
	}

	@Test
	public void theBabyBouncesOnlyWhileFallingOnABottleWithMilkAndSidewaysAtMost200() {
		// Both hit boxes lie at the origin until the first move.
		hero.velocity.y = -100;
		// With no milk left the baby does not bounce, even while falling.
		bottle.milkLevel = 0;
		assertFalse(hero.bounceOff(bottle));
		bottle.milkLevel = 2;
		// A rising baby does not bounce, even on a bottle with milk.
		hero.velocity.y = 100;
		assertFalse(hero.bounceOff(bottle));
		hero.velocity.y = -100;
		// The baby is put 100 to the right of the bottle, low enough that its box overlaps the
		// bottle's top.
		hero.bounds.x = bottle.bounds.x + 100;
		hero.bounds.y = bottle.bounds.y + bottle.bounds.height - hero.bounds.height + 10;
		// A bounce costs one milk, sets the upward speed to 650, and limits the sideways speed to
		// 200 although the offset is 100.
		assertTrue(hero.bounceOff(bottle));
		assertEquals(1, bottle.milkLevel);
		assertEquals(650, hero.velocity.y, 0);
		assertEquals(200, hero.velocity.x, 0);
		hero.velocity.y = -100;
		// The same offset on the left gives the mirrored sideways speed of -200.
		hero.bounds.x = bottle.bounds.x - 100;
		hero.bounceOff(bottle);
		assertEquals(-200, hero.velocity.x, 0);
	}

	@Test
	public void milkFillsTheBottleUpTo10AndAFruitScoresOnce() {
		Milk milk = item("milks");
		milk.reset((int) hero.bounds.x + 40, (int) hero.bounds.y);
		// The bottle starts full, so milk is not taken; at 9 it is, and the level stops at 10.
		assertFalse(milk.collide(hero, bottle));
		bottle.milkLevel = 9;
		assertTrue(milk.collide(hero, bottle));
		assertEquals(10, bottle.milkLevel);

		VitaminBar bar = new VitaminBar(game, 0, 0);
		Fruit fruit = item("fruits");
		fruit.reset(hero.headBox.x + 50, hero.headBox.y);
		assertTrue(fruit.eat(hero, bar));
		int scored = bar.progress;
		assertTrue(scored >= fruit.score);
		// An eaten fruit cannot be eaten again, and progress stays where the first eat left it.
		assertFalse(fruit.eat(hero, bar));
		assertEquals(scored, bar.progress);
	}

	@Test
	public void theEndsSaveOnlyABetterScoreAndAHigherLevel() {
		// The stored bests, score 50 and level 3, are both above what this level 1 win reaches, so
		// neither may change.
		GameSettings.setSetting("highscore1", "50");
		GameSettings.setSetting("highlevel", "3");
		VitaminBar bar = GameDriver.field(game, "vitaminBar");
		bar.addVitamin(101, 101, 101, 10);
		driver.frames(1);
		assertTrue(((ResultPanel) GameDriver.field(game, "resultPanel")).active);
		assertEquals("50", GameSettings.getSetting("highscore1"));
		assertEquals("3", GameSettings.getSetting("highlevel"));

		// The success panel's button at x 155 plays the level again.
		driver.tap(155, 373);
		GameScreen2 again = GameDriver.withoutFruit(driver.screen());
		((Bottle) GameDriver.field(again, "bottle")).milkLevel = -1;
		// A milk level below zero fails the level on the next frame; the score of 0 leaves the
		// stored 50.
		driver.frames(1);
		assertTrue(((FailedPanel) GameDriver.field(again, "failedPanel")).visible);
		assertEquals("50", GameSettings.getSetting("highscore1"));
	}

	@Test
	public void onAScreenOfAnotherSizeTheBottleAndBabyTurnAtItsEdgeAndItemsSitWhereReset() {
		// ScreenScale's fields are static, so the finally block puts back the scale of 1 and width
		// 480 for the tests that follow.
		ScreenScale.scaleX = ScreenScale.scaleY = 1.5f;
		game.width = 720;
		try {
			Bottle wide = new Bottle(game, 240, 0);
			// The bottle is put one pixel short of the 720 edge, not 480, so one draw must turn
			// it.
			wide.position.x = 720 - wide.bounds.width - 1;
			wide.draw(0, 0, 0);
			assertTrue(wide.velocity.x > 0);
			Baby baby = new Baby(game, 240, 400);
			((Vector2) GameDriver.field(baby, "position")).x = 700;
			baby.draw(0, 0, 0);
			// A baby placed at x 700 is pulled back so that its right side lies exactly on 720.
			assertEquals(720, baby.bounds.x + baby.bounds.width, 0.01);

			Object[] items = {new Wood(game, 0, 0), new Milk(game, 0, 0), new Mosquito(game, 0, 0)};
			((Wood) items[0]).reset(300, 600);
			((Milk) items[1]).reset(300, 600);
			((Mosquito) items[2]).reset(300, 600);
			// Each item reset at x 300 must end with its right side at 300 at this scale.
			for (Object item : items) {
				Rectangle bounds = GameDriver.field(item, "bounds");
				assertEquals(300, bounds.x + bounds.width, 0.01);
			}
		} finally {
			ScreenScale.scaleX = ScreenScale.scaleY = 1;
			game.width = 480;
		}
	}
}
