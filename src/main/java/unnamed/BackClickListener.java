/*
 * Handles a click on the level picker's back button by switching to the main menu screen and
 * playing the click sound.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

class BackClickListener implements ClickListener
{
 final LevelSelectScreen screen;
 BackClickListener(LevelSelectScreen screen)
 {
  this.screen=screen;
 }
 @Override
 public void click(Actor sender, float x, float y)
 {
  screen.getGame().showScreen(MainMenuScreen.class);
  Assets.playSound("click");
 }
}
