/*
 * Shows the level-failed panel. showResult stores both scores, makes the panel visible and
 * restarts a grow-from-centre animation. draw then scales the panel up by 8% of its size per
 * frame, and afterwards draws it whole with the score and best score as text. Touches on the
 * restart and menu buttons go to a MenuListener and are ignored while none is set.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class FailedPanel {
	public boolean visible = false;
	private int score = 0;
	private int bestScore = 0;
	private float animWidth = 0.0f;
	private float animHeight = 0.0f;
	private Rectangle panelBounds;
	private Rectangle restartBounds;
	private Rectangle menuBounds;
	private Rectangle bestScoreBounds;
	private Rectangle scoreBounds;
	public TextureRegion region;
	private GameScreen owner;
	private MenuListener listener;

	public FailedPanel(GameScreen owner) {
		this.owner = owner;
		region = Assets.getAtlasRegion("game","panelFailed");
		panelBounds = new Rectangle(40.0f, 236.0f, region.getRegionWidth(), region.getRegionHeight());
		restartBounds = new Rectangle(101.0f, 109.0f, 65, 57);
		menuBounds = new Rectangle(243.0f,109.0f, 65, 57);
		// Text anchors: only x and y are read when drawing, so the zero width and height are never
		// used.
		bestScoreBounds = new Rectangle(185.0f, 269.0f, 0.0f, 0.0f);
		scoreBounds = new Rectangle(185.0f, 240.0f, 0.0f, 0.0f);
		ScreenScale.scaleRectangle(panelBounds);
		// Buttons are placed with placeRectangleUniform, while the text anchors below use
		// placeRectangleMixed.
		restartBounds = ScreenScale.placeRectangleUniform(panelBounds, restartBounds);
		menuBounds = ScreenScale.placeRectangleUniform(panelBounds, menuBounds);
		bestScoreBounds = ScreenScale.placeRectangleMixed(panelBounds, bestScoreBounds);
		scoreBounds = ScreenScale.placeRectangleMixed(panelBounds, scoreBounds);
	}

	public void reloadRegion() {
		region = Assets.getAtlasRegion("game","panelFailed");
	}

	public void onTouch(float x, float y) {
		if (visible) {
			if (listener != null) {
				// Each button is tested separately, and the listener is called before the click
				// sound plays.
				if (restartBounds.contains(x, y)) {
					listener.onRestart(owner);
					Assets.playSound("click");
				}
				if (menuBounds.contains(x, y)) {
					listener.onMenu(owner);
					Assets.playSound("click");
				}
			}
		}
	}

	/**
	 * Takes the best score first, then the current score.
	 */
	public void showResult(int bestScore, int score) {
		visible = true;
		this.score = score;
		this.bestScore = bestScore;
		animWidth = 0.0f;
		animHeight = 0.0f;
	}

	public void setListener(MenuListener listener) {
		this.listener = listener;
	}

	public void draw() {
		if (visible) {
			// The numbers appear only after the animation ends, so they never draw over a panel
			// smaller than full size.
			if (animWidth < panelBounds.width) {
				owner.drawRegionSized(region, panelBounds.x + panelBounds.width / 2 - animWidth / 2, panelBounds.y + panelBounds.height / 2 - animHeight / 2, animWidth, animHeight);
				animWidth += panelBounds.width * 0.08;
				animHeight += panelBounds.height * 0.08;
			}
			else {
				owner.drawRegionIn(region, panelBounds);
				Assets.getFont().draw(owner.getBatch(), "" + score, scoreBounds.x, scoreBounds.y);
				Assets.getFont().draw(owner.getBatch(), "" + bestScore, bestScoreBounds.x, bestScoreBounds.y);
			}
		}
	}
}
