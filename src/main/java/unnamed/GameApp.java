/*
 * Game root that opens on LogoScreen and passes the back key to the current screen's onHide.
 */
package unnamed;

public class GameApp extends GameCore {
	
	@Override
	public void init() {
		showScreen(LogoScreen.class);
		
	}
	
	public void handleBack() {
		getScreen().onHide();
	}
}
