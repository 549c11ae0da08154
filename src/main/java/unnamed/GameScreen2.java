package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * This is the play screen. The world camera scrolls up while the baby rises. Fruits, milk, woods
 * and mosquitoes are fixed pools reused through reset().
 */
public class GameScreen2 extends GameScreen {
	private TextureRegion fruitTexture; // icon qua tren HUD
	private OrthographicCamera camera; //camera khong gian game make cho scene di chuyen co the khac background
	private OrthographicCamera hudCamera; //camera ve hinh anh dieu khien game tren mobile
	private Baby hero; //em be
	private Bottle bottle; //binh sua
	private VitaminBar vitaminBar;// thanh vitamin F
	private SpriteButton pauseButton;
	PausePanel pausePanel;
	private ResultPanel resultPanel; //dung screen chuc mung ban choi xong level
	private FailedPanel failedPanel; //dung scene that bai
	private Rectangle fruitIconBounds; //bound cua icon qua thu thap
	private TextureRegion background;
	private List<Fruit> fruits = new ArrayList<Fruit>();
	private List<Milk> milks = new ArrayList<Milk>();
	private List<Wood> woods = new ArrayList<Wood>();
	private List<Mosquito> mosquitoes = new ArrayList<Mosquito>();
	/**
	 * The two background rectangles take turns jumping above each other to tile the scroll.
	 */
	private Rectangle bgBounds = new Rectangle(0, 0, 0, 0); //bound background thu nhat
	private Rectangle bgBounds2 = new Rectangle(0, designHeight, 0, 0); //bound background thu hai
	private Random random = new Random();
	private boolean paused = false;
	private int level = 1; //level dau tien
	private float spawnTimer = 0;
	private int fruitIndex = 0;
	private int milkIndex = 0;
	private int woodIndex = 0;
	private int mosquitoIndex = 0;
	private int score = 0; // diem cua level nay
	private int highScore = 0; // diem cao nhat
	private float scrollSpeed = ScreenScale.scaleVertical(330); // toc do tang chieu cao game
	private float spawnSpread = ScreenScale.scaleVertical(400); // khong gian spawn phia tren man hinh
	private boolean gameOver = false;

	// ktra hoan thanh game hay thua game
	private void checkEnd() {
		// ket thuc bang that bai
		if (bottle.milkLevel < 0 || hero.bounds.y + hero.bounds.height < this.camera.position.y
				- height / 2) {
			// neu em be cung binh sua het bi ve ben duoi ca man hinh thi fail,hien thi diem so
			highScore = Integer.parseInt(GameSettings.getSetting("highscore"
					+ level));
			// The game fails when milk drops below zero or the baby's top falls below the camera's
			// bottom edge. highScore is read before it is overwritten, so the panel shows the
			// previous best.
			failedPanel.showResult(highScore, score);
			pauseGame();
			// Only a higher score is stored. parseInt throws if the stored value is not an
			// integer.
			if (highScore < score) {
				GameSettings.setSetting("highscore" + level, "" + score);
			}
			Assets.playSound("fail");

			// renderScene skips checkEnd once this is set, so the panel and sound fire only once.
			gameOver = true;
		}

		// ket thuc thanh cong
		if (vitaminBar.isFull()) {
			highScore = Integer.parseInt(GameSettings.getSetting("highscore"
					+ level));
			resultPanel.show(highScore, score);
			pauseGame();
			if (highScore < score) {
				GameSettings.setSetting("highscore" + level, "" + score);
			}
			// highlevel is the highest level finished. LevelSelectScreen unlocks buttons up to it.
			int highLevel = Integer.parseInt(GameSettings.getSetting("highlevel"));
			if (level > highLevel) {
				GameSettings.setSetting("highlevel", "" + level);
			}

			// phat am thanh
			Assets.playSound("succes");
			gameOver = true;

		}
	}

	//sinh ra ca vat tren man choi
	private void spawnItems() {
		// The spawn timer counts frames, not seconds, and only while the baby rises. Spawning
		// needs more than 70.5 + 10 × level frames, for example 101 frames at level 3.
		if (!paused) {
			// bo dem khong gian thoi gian
			if (hero.velocity.y > 0)
				spawnTimer++;
			// het thoi gian cho thi sinh vat moi
			if (spawnTimer > 70.5f + level * 10) {
				spawnTimer = 0;
				// New items start one screen height above the baby, off the top of the view.
				int spawnY = (int) (hero.bounds.y + height);
				// sinh 2 qua trung nhau hoac khong
				if (random.nextFloat() < 0.4) {
					fruits.get(fruitIndex % 20).reset(
							(int) (width * random.nextFloat()), spawnY);
					// fruitIndex % 20 cycles through all twenty fruits, reusing the oldest.
					fruitIndex++;

					// There is a 40% chance of a second fruit placed 150 units higher.
					Fruit fruit = fruits.get(fruitIndex % 20);
					float x = (int) (width * random.nextFloat());
					spawnY = spawnY + 150;
					fruit.reset(x, spawnY);
					fruitIndex++;
				} else {
					fruits.get(fruitIndex % 20).reset(
							(int) (width * random.nextFloat()), spawnY);
					fruitIndex++;
				}
				// sinh sua theo ty le bao nhieu
				if (random.nextFloat() < 0.5 - 0.03 * level) {
					// Milk chance is 0.5 − 0.03 × level, so 0.35 at level 5. It is placed 30–90%
					// of spawnSpread above the fruit line.
					spawnY = (int) (hero.bounds.y + height + spawnSpread
							* MathUtils.random(0.3f, 0.9f));
					milks.get(milkIndex % 10).reset(
							(int) (width * random.nextFloat()), spawnY);
					milkIndex++;
				}
				// sinh muoi
				if (random.nextFloat() < 0.1f + 0.02 * level) {
					// Mosquito chance is 0.1 + 0.02 × level, so 0.2 at level 5.
					int y = (int) (this.hero.bounds.y + height + spawnSpread
							* MathUtils.random(0.3f, 0.9f));
					mosquitoes.get(mosquitoIndex % 10).reset(
							(int) (width * random.nextFloat()), y);
					mosquitoIndex++;
				}

				// sinh ra cay
				if (random.nextFloat() < 0.05f + level * 0.01) {
					// Wood chance is 0.05 + 0.01 × level, so 0.1 at level 5.
					spawnY = (int) (hero.bounds.y + height + spawnSpread
							* MathUtils.random(0.3f, 0.9f));
					woods.get(woodIndex % 10).reset(
							(int) (width * random.nextFloat()), spawnY);
					woodIndex++;
				}
			}
		}
	}

	//pause game
	final void pauseGame() {
		this.paused = true;
		Assets.stopMusic("gamebg");
	}

	//resume game
	final void resumeGame() {
		this.paused = false;
		Assets.playMusic("gamebg");
	}

	/**
	 * Fetches every region again from Assets; onPause calls this.
	 */
	private void loadAssets() {
		for (int i = 0; i < woods.size(); i++) {
			woods.get(i).loadTexture();
		}

		for (int i = 0; i < mosquitoes.size(); i++) {
			mosquitoes.get(i).loadFrames();
		}

		for (int i = 0; i < milks.size(); i++) {
			milks.get(i).loadRegion();
		}

		for (int i = 0; i < fruits.size(); i++) {
			fruits.get(i).loadRegion();
		}
		this.bottle.loadRegions();
		this.hero.loadFrames();
		this.vitaminBar.loadRegions();
		this.pauseButton.image = Assets.getAtlasRegion("game", "menuPause");

		this.background = Assets.getAtlasRegion("game", "gameBg" + level);
		this.fruitTexture = Assets.getAtlasRegion("game", "gameFruitRed1");
		this.failedPanel.reloadRegion();
		this.pausePanel.reloadRegion();
		this.resultPanel.reloadImage();
	}

	@Override
	public void onCreate() {
		// The level comes from GameSettings.selectedLevel, which the level picker and the next-level
		// button set.
		level = GameSettings.selectedLevel;
		// camera game va camera HUD
		this.camera = new OrthographicCamera(width , height);
		this.camera.position.set(width / 2, height / 2, 0);
		this.hudCamera = new OrthographicCamera(width, height);
		this.hudCamera.position.set(width / 2, height / 2, 0);
		// tao list 
		for (int i = 0; i < 10; i++) {
			// Pooled objects start at Integer.MIN_VALUE, far below any view, until a spawn resets
			// them.
			Milk milk = new Milk(this, 0, Integer.MIN_VALUE);
			milks.add(milk);
			Wood wood = new Wood(this, 0, Integer.MIN_VALUE);
			woods.add(wood);
			Mosquito mosquito = new Mosquito(this, 0, Integer.MIN_VALUE);
			mosquitoes.add(mosquito);
		}
		// tao nhieu qua hon de co the trung vi tri
		for (int i = 0; i < 20; i++) {
			Fruit fruit = new Fruit(this, 0, Integer.MIN_VALUE);
			fruits.add(fruit);
		}
		// The first five fruits are placed at 0, 1/3, 2/3, 1 and 4/3 of the height. fruitIndex ends
		// at 5, so spawning continues from the sixth.
		for (int i = 0; i < 5; i++) {
			fruits.get(i).reset((int) (width * random.nextFloat()),
					(int) (ScreenScale.scaleVertical(designHeight * i / 3)));
			fruitIndex++;

		}
		this.hero = new Baby(this, this.designWidth / 2, this.designHeight / 2);
		this.vitaminBar = new VitaminBar(this, 0, 0);
		this.pauseButton = new SpriteButton(Assets.getAtlasRegion("game",
				"menuPause"), this, this.designWidth
				- Assets.getAtlasRegion("game", "menuPause").getRegionWidth(),
				this.designHeight
						- Assets.getAtlasRegion("game", "menuPause")
								.getRegionHeight());
		pauseButton.setAction(new PauseHandler(this));
		this.bottle = new Bottle(this, this.designWidth / 2, 0);
		this.pausePanel = new PausePanel(this);
		pausePanel.setListener(new MenuStateListener(this));
		resultPanel = new ResultPanel(this);
		resultPanel.setListener(new GameOverListener(this));
		failedPanel = new FailedPanel(this);
		failedPanel.setListener(new LevelCompleteListener(this));

		// background theo level
		this.background = Assets.getAtlasRegion("game", "gameBg" + level);
		this.fruitTexture = Assets.getAtlasRegion("game", "gameFruitRed1");

		// Both rectangles take the region size. After scaling, the second sits exactly one height
		// above the first.
		bgBounds2.width = bgBounds.width = background.getRegionWidth();
		bgBounds2.height = bgBounds.height = background.getRegionHeight();
		ScreenScale.scaleRectangle(bgBounds);
		ScreenScale.scaleRectangle(bgBounds2);
		bgBounds2.y = bgBounds2.height;

		Assets.stopMusic("bg");

		Assets.playMusic("gamebg");
		//icon diem tren mobile
		fruitIconBounds = new Rectangle(6, designHeight- 50, 50, 50);
		ScreenScale.scaleRectangle(fruitIconBounds);
		// nhan input
		Gdx.input.setInputProcessor(this);
	}

	//bam tren mobile
	@Override
	public void onTap(float x, float y) {
		// Gameplay taps are handled only while no panel is open. height / 2 − y + camera y turns a
		// top-origin touch into a world y. HUD controls use height − y.
		if (pausePanel.visible == false && resultPanel.active == false
				&& failedPanel.visible == false) {
			Assets.playSound("click");
			this.pauseButton.tryClick(x, this.height - y);

			for (int i = 0; i < fruits.size(); i++) {
				fruits.get(i).touchAt(x, height / 2 - y
						+ this.camera.position.y);
			}
			for (int i = 0; i < woods.size(); i++) {
				woods.get(i).onTap(x, height / 2 - y
						+ this.camera.position.y, this.vitaminBar);
			}
			for (int i = 0; i < mosquitoes.size(); i++) {
				mosquitoes.get(i).onTap(x, height / 2 - y
						+ this.camera.position.y, this.vitaminBar);
			}
		}
		if (pausePanel.visible) {
			pausePanel.onTouch(x, height - y);
		}
		if (resultPanel.active) {
			resultPanel.handleTouch(x, height - y);
		}
		if (failedPanel.visible) {
			failedPanel.onTouch(x, height - y);
		}

	}

	//render tren man hinh
	@Override
	public void renderScene(float delta, float tiltX, float tiltY) {
		// khi pause thi dung moi chuyen dong
		if (paused) {
			// Zero delta freezes movement, but drawing and collision checks still run.
			delta = 0;
		}

		batch.begin();
		// cuon background
		if (bgBounds.y + bgBounds.height < this.camera.position.y - height
				/ 2) {
			bgBounds.y = bgBounds2.y + bgBounds.height;
		}

		if (bgBounds2.y + bgBounds.height < this.camera.position.y - height
				/ 2) {
			bgBounds2.y = bgBounds.y + bgBounds.height;
		}

		// chi chuyen len tren khi em be bay
		if (this.hero.velocity.y > ScreenScale.scaleVertical(150)) {
			this.camera.translate(0, scrollSpeed * delta, 0);
		}

		// lay diem tu vitaminBar
		score = this.vitaminBar.progress;

		this.camera.update(true); // update camera neu chuyen dong
		this.batch.setProjectionMatrix(this.camera.combined);
		// The bottle is pinned 30 scaled units above the camera's bottom edge.
		this.bottle.position.y = this.camera.position.y - height / 2
				+ ScreenScale.scaleVertical(30);
		this.drawRegionIn(background, this.bgBounds);

		this.drawRegionIn(background, this.bgBounds2);
		// qua: an va ve
		for (int i = 0; i < fruits.size(); i++) {
			Fruit fruit = fruits.get(i);
			if (fruit.eat(this.hero, this.vitaminBar)) {
				fruit.setEaten();
			}
			fruit.draw(delta);
		}
		// sua
		for (int i = 0; i < milks.size(); i++) {
			Milk milk = milks.get(i);
			if (milk.collide(hero, this.bottle)) {
				milk.setCollected();
			}
			milk.draw(delta);
		}

		// cay lam em be nhay cao hon va tang toc do cuon
		for (int i = 0; i < woods.size(); i++) {
			Wood wood = woods.get(i);
			if (wood.onCollide(this.hero)) {
				this.hero.increaseJump();
				// Each wood hit raises the scroll speed by 7 scaled units for the rest of the
				// level.
				scrollSpeed += ScreenScale.scaleVertical(7);
			}
			wood.render();
		}
		// con muoi lam em be bi mat hp
		for (int i = 0; i < mosquitoes.size(); i++) {
			Mosquito mosquito = mosquitoes.get(i);
			if (mosquito.onCollide(this.hero)) {
				// A mosquito hit costs one milk and 8 progress.
				this.bottle.milkLevel--;
				this.vitaminBar.progress -= 8;
			}
			mosquito.update(delta);
		}

		this.bottle.draw(delta, tiltX, tiltY);

		this.hero.draw(delta, tiltX, tiltY);
		// va cham giua em be va binh sua
		this.hero.bounceOff(this.bottle);

		// The HUD uses a fixed camera so the icons stay put while the world scrolls.
		this.hudCamera.update();
		this.batch.setProjectionMatrix(this.hudCamera.combined);
		// icon diem tren mobile
		this.batch.draw(this.fruitTexture, this.fruitIconBounds.x,
				this.fruitIconBounds.y, this.fruitIconBounds.width,
				this.fruitIconBounds.height);
		Assets.getFont().draw(this.batch, "" + score,
				this.fruitIconBounds.width + this.fruitIconBounds.width / 5,
				this.height - 10);
		this.pauseButton.draw();
		this.vitaminBar.draw();
		this.pausePanel.draw();
		this.resultPanel.draw();
		this.failedPanel.draw();

		this.batch.end();
		// kiem tra thang thua, roi sinh vat moi
		if (!gameOver)
			checkEnd();
		// Runs every frame; it does nothing while paused.
		this.spawnItems();

	}

	@Override
	public void updateScene(float delta, float tiltX, float tiltY) {

	}

	//khi bat dau vao game
	@Override
	public void onShow() {
		Gdx.input.setInputProcessor(this);
	}

	@Override
	public void onResume() {
		// Coming back opens the pause menu unless the level has already ended.
		if (!this.gameOver) {
			pausePanel.show();
			pauseGame();
		}
	}

	@Override
	public void onPause() {
		loadAssets();

	}

	@Override
	public void onHide() {
		// With no result panel showing, this toggles between paused-with-menu and running.
		if (!failedPanel.visible && !resultPanel.active) {
			if (paused) {
				resumeGame();
				pausePanel.hide();
			} else {
				pauseGame();
				pausePanel.show();
			}
		}
	}
}
