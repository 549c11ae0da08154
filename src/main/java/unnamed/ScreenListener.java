package unnamed;

/**
 * Receives a SpriteButton's click together with the screen that the button is on.
 */
public interface ScreenListener {
	public void onClick(GameScreen screen);
}
