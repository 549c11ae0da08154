package unnamed;

//listener chay khi nguoi dung thang level
class GameOverListener implements ResultPanelListener {
	final GameScreen2 screen;

	GameOverListener(GameScreen2 screen) {
		this.screen = screen;
	}

	@Override
	public void onMenu(GameScreen gameScreen) {
		Assets.stopMusic("gamebg");
		Assets.playMusic("bg");
		gameScreen.getGame().showNewScreen(LevelSelectScreen.class);
	}

	@Override
	public void onRestart(GameScreen gameScreen) {
		// Replays the same level, since selectedLevel is unchanged.
		gameScreen.getGame().showNewScreen(GameScreen2.class);
	}

	@Override
	public void onNextLevel(GameScreen gameScreen) {
		// A new GameScreen2 reads selectedLevel in onCreate, so this opens the next level, or replays the sixth, the last.
		if (GameSettings.selectedLevel < 6)
			GameSettings.selectedLevel++;
		gameScreen.getGame().showNewScreen(GameScreen2.class);
	}

}
