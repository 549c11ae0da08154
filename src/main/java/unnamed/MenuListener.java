package unnamed;

/**
 * Receives the failed panel's button taps together with the screen that owns the panel.
 */
public interface MenuListener {
	void onMenu(GameScreen game);
	void onRestart(GameScreen game);
}
