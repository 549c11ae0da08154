/*
 * Shows an exit panel with confirm and cancel buttons. Once visible, it grows from its centre over
 * several frames and then draws at full size. Touches are tested against two button rectangles
 * placed on the scaled panel and passed to a PanelListener, which must be set before a visible
 * panel is touched. toggle flips visibility and restarts the grow animation.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class ExitPanel {
	public boolean visible = false;
	private float animWidth = 0.0f;
	private float animHeight = 0.0f;
	private Rectangle panelBounds;
	private Rectangle panelTarget;
	private Rectangle confirmBounds;
	private Rectangle cancelBounds;
	public TextureRegion region;
	private GameScreen owner;
	private PanelListener listener;

	public ExitPanel(GameScreen owner) {
		this.owner = owner;
		region = Assets.getAtlasRegion("game","panelExit");
		panelBounds = new Rectangle(40.0f, 236.0f, region.getRegionWidth(), region.getRegionHeight());
		// Copied before scaleRectangle, so drawing uses the unscaled rectangle. The touch areas are
		// placed against the scaled one.
		panelTarget = new Rectangle(panelBounds);
		confirmBounds = new Rectangle(70.0f, 115.0f, 65.0f, 57.0f);
		cancelBounds = new Rectangle(242.0f, 115.0f, 65.0f, 57.0f);
        ScreenScale.scaleRectangle(panelBounds);
		confirmBounds = ScreenScale.placeRectangle(panelBounds, confirmBounds);
		cancelBounds = ScreenScale.placeRectangle(panelBounds, cancelBounds);
	}

	public void reloadRegion() {
		region = Assets.getAtlasRegion("game","panelExit");
	}

	/**
	 * Expects y measured from the bottom, as MainMenuScreen passes height minus the raw y. Each
	 * button is tested on its own, so a point inside both would fire both callbacks.
	 */
	public void onTouch(float x, float y) {
		if (visible) {
			if (confirmBounds.contains(x, y)) {
				Assets.playSound("click");
				listener.onConfirm();
			}
			if (cancelBounds.contains(x, y)) {
				Assets.playSound("click");
				listener.onCancel();
			}
		}
	}

	public void setListener(PanelListener listener) {
		this.listener = listener;
	}

	public void draw() {
		if (visible) {
            // Each frame adds 8% of the target size after drawing. Frames 1 to 13 draw at 0%, 8%
            // and so on up to 96%. After 13 steps the size is 104%, so the fourteenth frame onward
            // takes the full-size branch.
            if (animWidth < panelTarget.width) {
                owner.drawRegionSized(region, panelTarget.x + panelTarget.width / 2 - animWidth / 2, panelTarget.y + panelTarget.height / 2 - animHeight / 2, animWidth, animHeight);
                animWidth += panelTarget.width * 0.08;
                animHeight += panelTarget.height * 0.08;
            } else {
                owner.drawRegionIn(region, panelTarget);
            }


        }
	}

	public void toggle() {
		animWidth = 0.0f;
		animHeight = 0.0f;

        // Resetting the size first means every opening replays the grow animation from zero.
        visible = !visible;
	}

	public void hide() {
		visible = false;
	}
}
