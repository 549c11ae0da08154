package unnamed;

// xu ly cac nut cua menu pause
class MenuStateListener implements PausePanelListener {
	final GameScreen2 screen;

	MenuStateListener(GameScreen2 screen) {
		this.screen = screen;
	}

	@Override
	public void onMenu(GameScreen gameScreen) { // khi vao menu
		// Switches to menu music before leaving the level.
		Assets.stopMusic("gamebg");
		Assets.playMusic("bg");
		gameScreen.getGame().showNewScreen(LevelSelectScreen.class);
	}

	@Override
	public void onRestart(GameScreen gameScreen) {
		// onRestart builds a new GameScreen2 at the same selectedLevel.
		gameScreen.getGame().showNewScreen(GameScreen2.class);
	}

	@Override
	public void onResume(GameScreen gameScreen) {
		// onResume only hides the menu and continues play.
		this.screen.pausePanel.hide();
		this.screen.resumeGame();
	}
}
