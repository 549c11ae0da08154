/*
 * Shows the pause panel with resume, restart and menu buttons. show makes it visible and restarts
 * a grow-from-centre animation. draw scales it up by 8% of its size per frame until full, and
 * onTouch forwards hits to a PausePanelListener. Button rectangles are placed on the panel after
 * it is scaled, and touches are ignored while hidden or while no listener is set.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class PausePanel {
	public boolean visible = false;
	private float animWidth = 0.0f;
	private float animHeight = 0.0f;
	private Rectangle panelBounds;
	private Rectangle resumeBounds;
	private Rectangle restartBounds;
	private Rectangle menuBounds;
	public TextureRegion region;
	private GameScreen owner;
	private PausePanelListener listener;

	public PausePanel(GameScreen owner) {
		this.owner = owner;
		region = Assets.getAtlasRegion("game","panelPause");
		panelBounds = new Rectangle(40.0f, 232.0f, region.getRegionWidth(), region.getRegionHeight());
		resumeBounds = new Rectangle(84.0f, 150.0f, 60.0f, 48.0f);
		restartBounds = new Rectangle(176.0f, 150.0f, 60.0f, 48.0f);
		menuBounds = new Rectangle(262.0f, 150.0f, 60.0f, 48.0f);
		ScreenScale.scaleRectangle(panelBounds);
		resumeBounds = ScreenScale.placeRectangleUniform(panelBounds, resumeBounds);
		restartBounds = ScreenScale.placeRectangleUniform(panelBounds, restartBounds);
		menuBounds = ScreenScale.placeRectangleUniform(panelBounds, menuBounds);
	}

	public void reloadRegion() {
		region = Assets.getAtlasRegion("game","panelPause");
	}

	/**
	 * Each button is tested separately, and the click sound plays after the listener returns.
	 */
	public void onTouch(float x, float y) {
		if (visible) {
			if (listener != null) {
				if (resumeBounds.contains(x, y)) {
					listener.onResume(owner);
					Assets.playSound("click");
				}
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

	public void setListener(PausePanelListener listener) {
		this.listener = listener;
	}

	public void draw() {
		if (visible) {
			// Only width ends the animation. Height grows in step with it and reaches full size on
			// the same frame.
			if (animWidth < panelBounds.width) {
				owner.drawRegionSized(region, panelBounds.x + panelBounds.width / 2 - animWidth / 2, panelBounds.y + panelBounds.height / 2 - animHeight / 2, animWidth, animHeight);
				animWidth += panelBounds.width * 0.08;
				animHeight += panelBounds.height * 0.08;
			}
			else {
				owner.drawRegionIn(region, panelBounds);
			}
		}
	}

	public void show() {
		visible = true;
		animWidth = 0.0f;
		animHeight = 0.0f;
	}

	/**
	 * Leaves the animation state as it is; show resets it before the next opening.
	 */
	public void hide() {
		visible = false;
	}
}
