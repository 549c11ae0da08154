package unnamed;

//khi thua man choi
class LevelCompleteListener implements MenuListener {
 final GameScreen2 screen;
 LevelCompleteListener(GameScreen2 screen) {
  this.screen = screen;
 }
 @Override
 public void onMenu(GameScreen gameScreen) {
  // Switches back to menu music before the level list.
  Assets.stopMusic("gamebg");
     Assets.playMusic("bg");
  gameScreen.getGame().showNewScreen(LevelSelectScreen.class);
 }
 @Override
 public void onRestart(GameScreen gameScreen) {
  // A new GameScreen2 at the same selectedLevel replays the level.
  gameScreen.getGame().showNewScreen(GameScreen2.class);
 }
}
