/*
 * Actions a ResultPanel reports for its restart, next-level and menu buttons, each given the
 * panel's GameScreen.
 */
package unnamed;

public interface ResultPanelListener
{
	void onMenu(GameScreen view);

	void onRestart(GameScreen view);

	void onNextLevel(GameScreen view);

}
