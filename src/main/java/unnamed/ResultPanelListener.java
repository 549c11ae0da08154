package unnamed;

/**
 * Button callbacks from ResultPanel, each given the panel's GameScreen.
 */
public interface ResultPanelListener
{
	void onThirdButton(GameScreen view);

	void onFirstButton(GameScreen view);

	void onSecondButton(GameScreen view);

}
