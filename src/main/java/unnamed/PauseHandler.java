package unnamed;

// nut pause: hien menu va dung game
class PauseHandler implements ScreenListener {
	final GameScreen2 screen;

	PauseHandler(GameScreen2 screen) {
		this.screen = screen;
	}

	@Override
	public void onClick(GameScreen gameScreen) {
		// Opens the pause menu and stops play and its music.
		this.screen.pausePanel.show();
		this.screen.pauseGame();
	}
}
