package unnamed;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ClickListener;

class LevelClickListener implements ClickListener {
	final OptionsWindow screen;
	final int level;

	LevelClickListener(OptionsWindow s, int l) {
		this.screen = s;
		this.level = l;
	}

	public void click(Actor arg0, float arg1, float arg2) {
		// The int level widens to the float progress that the callback expects.
		screen.settingsListener.onProgress(level);

	}

}
