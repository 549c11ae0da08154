package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;

public class LevelSelectScreen extends GameScreen {
	private Stage stage;
	private float stageWidth, stageHeight; // kich thuoc man hinh
	private OptionsWindow levelList; // danh sach nut chon level
	private Image background;	// background cua man chon level
	private ImageButton backButton; // nut back ve menu
	int unlockedLevels = 0; //cac level se dc mo khoa

	
	//tra ve list level button
	public ImageButton createButton(TextureRegion regionUp,
			TextureRegion regionDown, String text) {
		ImageButton.ImageButtonStyle style = new ImageButton.ImageButtonStyle();
		style.regionUp = regionUp;
		style.regionDown = regionDown;
		return new ImageButton(style, text);
	}

	//khoi tao
	@Override
	public void onCreate() {
		// scale diem trong khong gian cua man hinh
		stageWidth = Gdx.graphics.getWidth();
		stageHeight = Gdx.graphics.getHeight();
		// The stage uses the real pixel size, but its camera views the design size, so actors are
		// placed in design coordinates.
		stage = new Stage(stageWidth, stageHeight, true, batch );
		stage.getCamera().viewportWidth = this.designWidth;
		stage.getCamera().viewportHeight = this.designHeight;
		stage.getCamera().position.x = this.designWidth / 2;
		stage.getCamera().position.y = this.designHeight / 2;
		buildUi();
	}

	@Override
	public void onTap(float x, float y) {

	}

	// cap nhat va ve stage
	@Override
	public void renderScene(float delta, float tiltX, float tiltY) {
		// Uses the Gdx frame time, not the delta passed in.
		stage.act(Gdx.graphics.getDeltaTime());
		stage.draw();
	}

	// khi scene bi an thi sang man hinh chon menu game
	@Override
	public void onHide() {
		// Hiding this screen always goes to the main menu.
		getGame().showScreen(MainMenuScreen.class);
	}

	@Override
	public void updateScene(float delta, float tiltX, float tiltY) {
	}

	// hien sceener vs stage nay.
	@Override
	public void onShow() {
		Gdx.input.setInputProcessor(stage); //tro ve stage nay.
	}

	@Override
	public void onResume() {

	}

	// dung lai giao dien
	@Override
	public void onPause() {
		// Rebuilds the whole UI, which stage.clear() in buildUi allows without duplicates.
		buildUi();
	}

	// add cac thanh phan cho stage
	public void buildUi() {
		// xoa cac actor cu
		stage.clear();
		background = new Image(Assets.getAtlasRegion("sence", "senceBg"));
		stage.addActor(background);

		// add options cho window
		ImageButton levels[] = new ImageButton[6];
		//kiem tra unlocked level
		unlockedLevels = Integer.parseInt(GameSettings.getSetting("highlevel"));
		System.out.println(unlockedLevels);
		//tao mang level button
		for (int i = 0; i < 6; i++) {
			// tao 1 bup cho moi button
			if (i > this.unlockedLevels) {
				// Index i above highlevel gets the "levelN" art, otherwise "levelY". Region names
				// are 1-based and button text is 0-based. For example, highlevel 2 shows buttons
				// 0–2 as open.
				levels[i] = createButton(Assets.getAtlasRegion("level", "levelN"
						+ (i + 1)), Assets.getAtlasRegion("level", "levelN"
						+ (i + 1)), "level" + i);
			} else {
				levels[i] = createButton(Assets.getAtlasRegion("level", "levelY"
						+ (i + 1)), Assets.getAtlasRegion("level", "levelY"
						+ (i + 1)), "level" + i);
			}
		}
		// The level window spans the design width, starting at y 200 with height 500.
		levelList = new OptionsWindow(levels, 0, 200
				, this.designWidth, 500);
		levelList.setListener(new LevelPickHandler(this));
		levelList.addToStage(stage);

		// add nut back
		this.backButton = createButton(Assets.getAtlasRegion("sence",
				"backBtn"), Assets.getAtlasRegion("sence", "backBtn"), "back");
		this.backButton.x = this.backButton.y =5 ;

		// tra ve man hinh chinh khi nhat vao
		this.backButton.setClickListener(new BackClickListener(this));
		stage.addActor(this.backButton);

		// Set here too, so input goes to the freshly built stage.
		Gdx.input.setInputProcessor(stage);
	}
}
