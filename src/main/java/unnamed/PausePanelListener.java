/*
 * Callbacks for the pause panel's menu, restart and resume buttons, each given the owning screen.
 */
package unnamed;

public interface PausePanelListener {
	void onMenu(GameScreen game);
	void onRestart(GameScreen game);
	void onResume(GameScreen game);
}
