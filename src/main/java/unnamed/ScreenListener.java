package unnamed;

/**
 * Receives the screen that is now shown.
 */
public interface ScreenListener {
	public void onScreenChanged(GameScreen screen);
}
