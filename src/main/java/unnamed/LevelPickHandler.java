package unnamed;

//khi chon level
class LevelPickHandler implements ProgressCallback
{
 final LevelSelectScreen screen;
 LevelPickHandler(LevelSelectScreen screen)
 {
  this.screen=screen;
 }
 @Override
 public void onProgress(float progress)
 {
  // selectedLevel becomes (int)progress + 1, and a new GameScreen2 reads it as the level.
  GameSettings.selectedLevel=(int)progress+1;
  // The same rule as the button art: open only when the index is at most unlockedLevels.
  if((int)progress<=screen.unlockedLevels){
	  Assets.playSound("click");
	  screen.getGame().showNewScreen(GameScreen2.class);
  }
 }
}
