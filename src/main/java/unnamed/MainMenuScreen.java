/*
 * Runs the main menu screen. One camera slides between the menu, centred at half the design
 * height, and an options area drawn below it at negative y, which also hosts an about panel. Taps
 * set the flags menuShown, aboutShown, scrollingDown and scrollingUp, and drawMenu reads them each
 * frame to move the camera, switch menuShown and pick which panel to draw. The exit panel draws on
 * top and, while visible, takes every tap. The sound and music flags are static and loaded from
 * GameSettings in onCreate.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class MainMenuScreen extends GameScreen {
	private boolean menuShown;
	private boolean aboutShown;
	private boolean scrollingUp;
	private boolean scrollingDown;
	/**
	 * Distance the camera moves per drawn frame while scrolling.
	 */
	private float cameraSpeed = ScreenScale.scaleVertical(30);

	private Rectangle playButton;
	private Rectangle optionsButton;
	private Rectangle soundToggleButton;
	private Rectangle musicToggleButton;
	private Rectangle aboutButton;
	private Rectangle aboutBackButton;

	/**
	 * Static, so the flag outlives this screen instance.
	 */
	public static boolean musicOn = true;

	public static boolean soundOn = true;

	private TextureRegion backgroundTexture;
	private TextureRegion bottleTexture;
	private TextureRegion handTexture;
	private TextureRegion startTexture;
	private TextureRegion settingTexture;
	private TextureRegion[] milkFrames;
	private TextureRegion menuBackTexture;
	private TextureRegion toggleOnTexture;
	private TextureRegion toggleOffTexture;
	private TextureRegion soundToggleTexture;
	private TextureRegion musicToggleTexture;
	private TextureRegion optionPanelTexture;
	private TextureRegion aboutPanelTexture;

	private float scrollY;
	private float milkTime;

    private OrthographicCamera camera;

	ExitPanel exitPanel;

 @Override
 public void onShow() {
		Gdx.input.setInputProcessor(this);
	}

	/**
	 * Behaviour depends on where the menu is: on the main menu it toggles the exit panel, in
	 * options it saves the settings and scrolls back up, and in about it saves the settings and
	 * closes the about panel.
	 */
	@Override
	public void onHide() {
		if (menuShown) {
			exitPanel.toggle();
		}
		else if (!aboutShown) {
			GameSettings.save();
			scrollingUp = true;
			scrollingDown = false;
		}
		else {
			GameSettings.save();
			aboutShown = false;
		}
	}

	@Override
	public void onCreate() {
        musicOn = GameSettings.musicEnabled;
        soundOn = GameSettings.soundEnabled;

		// Created before loadTextures, which calls exitPanel.reloadRegion.
		exitPanel = new ExitPanel(this);

		loadTextures();

		// Matches the camera's starting y set below, so scrollCamera starts from the menu
		// position.
		scrollY = designHeight / 2.0f;
		playButton = ScreenScale.scaleRectangle(new Rectangle(280.0f, 185.0f, 115.0f, 133.0f));

		optionsButton = ScreenScale.scaleRectangle(new Rectangle(46.0f, 25.0f, 50.0f, 50.0f));
		aboutButton = ScreenScale.scaleRectangle(new Rectangle(377.0f, 271.0f, 35.0f, 35.0f));
		aboutBackButton = ScreenScale.scaleRectangle(new Rectangle(46.0f, 25.0f, 55.0f, 55.0f));
		soundToggleButton = ScreenScale.scaleRectangle(new Rectangle(228.0f, 357.0f, 80.0f, 40.0f));
		musicToggleButton = ScreenScale.scaleRectangle(new Rectangle(228.0f, 425.0f, 80.0f, 40.0f));

        camera = new OrthographicCamera(width, height);

		menuShown = true;

        // The viewport is replaced with the design size, so drawing uses design units, while the
        // button rectangles are scaled for touch coordinates.
        camera.viewportWidth = designWidth;
        camera.viewportHeight = designHeight;

        camera.position.x = designWidth / 2.0f;
        camera.position.y = designHeight / 2.0f;

		exitPanel.setListener(new ExitPanelListener(this));

        Assets.playMusic("bg");
	}

	@Override
	public void onResume() {
	}

	@Override
	public void onPause() {
		// Fetches every region again, including the exit panel's.
		loadTextures();
	}

    @Override
    public void onTap(float x, float y) {

		// Touch y is flipped with height - y before every test, and the exit panel receives the
		// flipped value too.
		if (exitPanel.visible) {
			exitPanel.onTouch(x, this.height - y);
		}
		else if (menuShown) {
			if (playButton.contains(x, this.height - y)) {
				getGame().showScreen(LevelSelectScreen.class);
				Assets.playSound("click");
			}
			if (optionsButton.contains(x, this.height - y)) {
				// On the next frame, drawMenu starts the slide down and sets menuShown false.
				scrollingDown = true;
				Assets.playSound("click");
			}
		}
		else {
			if (!aboutShown && optionsButton.contains(x, this.height - y)) {
				scrollingUp = true;
				scrollingDown = false;
				Assets.playSound("click");
			}
			// The tap updates GameSettings and the static flag separately. updateToggleTextures
			// below then picks the matching texture.
			if (!aboutShown && soundToggleButton.contains(x, this.height - y)) {
                GameSettings.toggleSound();
                if (soundOn)
                    soundOn = false;
                else
                    soundOn = true;
				Assets.playSound("click");
			}
			if (!aboutShown && musicToggleButton.contains(x, this.height - y)) {
				if (musicOn) {
					musicOn = false;
                    Assets.stopMusic("bg");
				}
				else {
					musicOn = true;
                    Assets.playMusicAlways("bg");
                }
                GameSettings.toggleMusic();
				Assets.playSound("click");
			}
			updateToggleTextures();
			if (aboutButton.contains(x, this.height - y)) {
				aboutShown = true;
				Assets.playSound("click");
			}
			// aboutBackButton and optionsButton come from overlapping design rectangles. In the
			// options view, one tap there can both start the scroll up and save the settings.
			if (aboutBackButton.contains(x, this.height - y)) {
                GameSettings.save();
				aboutShown = false;
				Assets.playSound("click");
			}
		}
	}

	@Override
	public void updateScene(float dt, float tiltX, float tiltY) {

	}

    @Override
    public void renderScene(float dt, float tiltX, float tiltY) {
		batch.begin();
		drawMenu();
		batch.end();
	}

	// Moves the camera's y toward the target by at most speed per call
	public void scrollCamera(float x, float y, float speed) {
		// The target's sign picks the direction: a non-negative target is approached upward and a
		// negative one downward. Within one step, the value snaps to the target. Example with
		// target 400 and speed 30 from -400: the value steps up to 380, which is above 370, so
		// scrollY becomes 400.
		if (y >= 0) {
			if (scrollY <= y - speed) {
				scrollY += speed;
			} else {
				scrollY = y;
			}
		} else {
			if (scrollY >= y + speed) {
				scrollY -= speed;
			} else {
				scrollY = y;
			}
		}
		camera.position.set(x, scrollY, 0f);
	}

	public void loadTextures() {
		backgroundTexture = Assets.getAtlasRegion("index", "startBg");
		bottleTexture = Assets.getAtlasRegion("index", "bottle");
		handTexture = Assets.getAtlasRegion("index", "hand");
		Assets.getAtlasRegion("index", "menuStartOff");
		startTexture = Assets.getAtlasRegion("index", "menuStartOn");

		// Frames are stored in reverse, so index 0 holds milkLoad9 and index 8 holds milkLoad1,
		// and the animation plays from 9 down to 1.
		milkFrames = new TextureRegion[9];
		for (int i=0; i<9; i++) {
			milkFrames[i] = Assets.getAtlasRegion("index", "milkLoad"+(9 - i));
		}
		settingTexture = Assets.getAtlasRegion("load", "setting");
		menuBackTexture = Assets.getAtlasRegion("game", "menuBack");
		optionPanelTexture = Assets.getAtlasRegion("option", "panelOption");
		toggleOnTexture = Assets.getAtlasRegion("option", "menuMusicOn");
		toggleOffTexture = Assets.getAtlasRegion("option", "menuMusicOff");

		updateToggleTextures();
		aboutPanelTexture = Assets.getAtlasRegion("option", "panelAbout");

		exitPanel.reloadRegion();
	}

	public void drawMenu() {
		camera.update();
		batch.setProjectionMatrix(camera.combined);
		// The settings backdrop is drawn one design height below the origin, where the camera
		// looks when scrolled down.
		drawRegionAt(settingTexture, 0, -designHeight);
		drawRegion(backgroundTexture);
		milkTime += 0.05;
		// milkTime grows by 0.05 per frame, so each frame stays for 20 draws. The % 9 cycles
		// through all nine frames.
		drawRegionAt(milkFrames[(int)(milkTime % 9)], 4, 0);
		drawRegion(bottleTexture);
		drawRegion(handTexture);
		drawRegion(startTexture);
		// slide the camera between the main menu and the options area below it
		if (scrollingDown) {
			// scrollingDown is tested first, so it wins when both flags are set. This happens
			// after an options tap if scrollingUp was left true by an earlier return.
			scrollCamera(designWidth / 2.0f, -designHeight / 2.0f, cameraSpeed);
			menuShown = false;
		}
		else if (scrollingUp) {
			scrollCamera(designWidth / 2.0f, designHeight / 2.0f, cameraSpeed);
			// scrollCamera snaps to the target on the last step, so this equality is met exactly
			// once the slide finishes.
			if (scrollY == designHeight / 2.0f) {
				menuShown = true;
			}
		}
		if (!menuShown) {
			if (!aboutShown) {
				batch.draw(optionPanelTexture, (designWidth - optionPanelTexture.getRegionWidth()) / 2.0f, -designHeight - 80);
				batch.draw(soundToggleTexture,
                        228,
                        275 - designHeight + 75);
				batch.draw(musicToggleTexture,
                        228,
                        345 - designHeight + 75);
			}
			else {
				batch.draw(aboutPanelTexture, (designWidth - aboutPanelTexture.getRegionWidth()) / 2.0f, -designHeight - 80);
			}
		}
		drawRegionAt(menuBackTexture, 40, 25 - designHeight);
		// Drawn last so the exit panel covers the menu.
		exitPanel.draw();
	}

	/**
	 * Both toggles share one on texture and one off texture. Call this after any change to soundOn
	 * or musicOn.
	 */
	public void updateToggleTextures() {
		if (soundOn) {
			soundToggleTexture = toggleOnTexture;
		}
		else {
			soundToggleTexture = toggleOffTexture;
		}
		if (musicOn) {
			musicToggleTexture = toggleOnTexture;
		}
		else {
			musicToggleTexture = toggleOffTexture;
		}
	}
}
