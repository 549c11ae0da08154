/*
 * Shows a logo and a loading bar while assets load, then moves on to the main menu. onCreate
 * starts loading all assets and reads the saved settings. Each renderScene call then draws both
 * images, advances loading, and switches screens once Assets.updateLoading returns true.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class LogoScreen extends GameScreen {
	TextureRegion logo;
	TextureRegion loadingBar;
	private OrthographicCamera camera;

	@Override
	public void onCreate() {
		
		logo = Assets.getLoadRegion("logo"); //logo hinh cua company
		loadingBar = Assets.getLoadRegion("loading"); //thanh loading
		camera = new OrthographicCamera(width, height);
		// The viewport is replaced with the design size, so drawing uses design coordinates
		// whatever the actual screen size.
		camera.viewportWidth = this.designWidth;
		camera.viewportHeight = this.designHeight;
		camera.position.x = this.designWidth / 2;
		camera.position.y = this.designHeight / 2;
		Assets.loadAll();
		GameSettings.load(); // load cai dat
		camera.update();
		// The projection is set once here rather than every frame, so renderScene depends on it.
		batch.setProjectionMatrix(camera.combined);
	}

	@Override
	public void onTap(float x, float y) {
	}

	@Override
	// ve logo va thanh loading
	public void renderScene(float delta, float tiltX, float tiltY) {
		batch.begin();
		batch.draw(logo, 0, 0);
		// The bar's position is fixed in design space: 64 to the left of the center and 264 below
		// it.
		batch.draw(loadingBar, this.designWidth / 2 - 64, this.designHeight / 2 - 264);
		if (Assets.updateLoading()) // update loading asset dang chay. neu no la true, chuyen den mainmenu
			getGame().showScreen(MainMenuScreen.class);
		batch.end();
	}

	@Override
	public void onHide() {

	}

	@Override
	public void updateScene(float delta, float tiltX, float tiltY) {

	}

	@Override
	public void onShow() {
		Gdx.input.setInputProcessor(this);

	}

	@Override
	public void onResume() {

	}

	@Override
	public void onPause() {

	}

}
