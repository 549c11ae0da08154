/*
 * Click handler for one level button in OptionsWindow. A click sends its fixed level number,
 * widened to float, to the window's levelListener.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

class LevelClickListener implements ClickListener {
	final OptionsWindow window;
	final int level;

	LevelClickListener(OptionsWindow window, int level) {
		this.window = window;
		this.level = level;
	}

	public void click(Actor actor, float x, float y) {
		window.levelListener.onProgress(level);

	}

}
