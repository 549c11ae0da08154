/*
 * End-of-level result panel drawn by a GameScreen. show stores both scores and activates the
 * panel. draw then grows the panel image from its center by 8% of its size per frame, and once it
 * reaches full size draws it with both scores. handleTouch maps touches on three button areas to
 * ResultPanelListener callbacks. Button and text positions are given in the reference layout as
 * offsets from the panel corner, and ScreenScale places them inside the scaled panel bounds.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class ResultPanel
{

	private int						score					= 0;
	private int						bestScore				= 0;
	public boolean					active					= false;
	private float					animWidth				= 0;
	private float					animHeight				= 0;

	private ResultPanelListener		listener;
	public TextureRegion			panelImage;
	private GameScreen				view;

	private Rectangle				panelBounds;
	private Rectangle				restartBounds, nextBounds, menuBounds;
	private Rectangle				bestScoreBounds, scoreBounds;

	public ResultPanel(GameScreen view)
	{
		this.view = view;

		this.panelImage = Assets.getAtlasRegion("game", "panelSuccess");

		// The position is in reference-layout units and the size is the atlas region's pixel size;
		// the next lines scale both.
		this.panelBounds = new Rectangle(40, 236, panelImage.getRegionWidth(), panelImage.getRegionHeight());
		this.restartBounds = new Rectangle(83, 109, 65, 57);
		this.nextBounds = new Rectangle(172, 109, 65, 57);
		this.menuBounds = new Rectangle(261, 109, 65, 57);
		this.bestScoreBounds = new Rectangle(185, 240 + 29, 0, 0);
		this.scoreBounds = new Rectangle(185, 240, 0, 0);

		ScreenScale.scaleRectangle(this.panelBounds);
		// Each place call scales the child offset and adds it to the already scaled panel corner,
		// so the panel must be scaled first. The two text anchors use mixed scaling, whose y
		// offset follows scaleX.
		this.restartBounds = ScreenScale.placeRectangleUniform(this.panelBounds, this.restartBounds);
		this.nextBounds = ScreenScale.placeRectangleUniform(this.panelBounds, this.nextBounds);
		this.menuBounds = ScreenScale.placeRectangleUniform(this.panelBounds, this.menuBounds);
		this.bestScoreBounds = ScreenScale.placeRectangleMixed(this.panelBounds, this.bestScoreBounds);
		this.scoreBounds = ScreenScale.placeRectangleMixed(this.panelBounds, this.scoreBounds);
	}

	public void reloadImage()
	{
		this.panelImage = Assets.getAtlasRegion("game", "panelSuccess");
	}

	public void setListener(ResultPanelListener listener)
	{
		this.listener = listener;
	}

	public void handleTouch(float x, float y)
	{
		// Touches do nothing until show has been called and a listener set. The three areas sit
		// side by side without overlapping, so at most one callback fires per touch.
		if (active && (listener != null))
		{
			if (restartBounds.contains(x, y))
			{
				listener.onRestart(view);
				Assets.playSound("click");
			}
			if (nextBounds.contains(x, y))
			{
				listener.onNextLevel(view);
				Assets.playSound("click");
			}
			if (menuBounds.contains(x, y))
			{
				listener.onMenu(view);
				Assets.playSound("click");
			}

		}
	}

	public void show(int bestScore, int score)
	{
		this.active = true;
		this.score = score;
		this.bestScore = bestScore;
		this.animWidth = 0;
		this.animHeight = 0;
	}

	public void draw()
	{
		if (active)
		{
			// Grow the panel from its center until it reaches full size
			if (animWidth < panelBounds.width)
			{
				view.drawRegionSized(panelImage, panelBounds.x + (panelBounds.width / 2) - (animWidth / 2),
						panelBounds.y + (panelBounds.height / 2) - (animHeight / 2), animWidth, animHeight);
				// The first 13 frames draw the growing image at widths from 0 to 0.96 of full
				// size. From the 14th frame on, animWidth is 1.04 of full size and the else branch
				// draws the full panel and the scores.
				animWidth += 0.08 * panelBounds.width;
				animHeight += 0.08 * panelBounds.height;
			}
			else
			{
				view.drawRegionIn(panelImage, panelBounds);
				// Score and best score appear only once the animation has finished.
				Assets.getFont().draw(view.getBatch(), "" + score, this.scoreBounds.x, this.scoreBounds.y);
				Assets.getFont().draw(view.getBatch(), "" + bestScore, this.bestScoreBounds.x, this.bestScoreBounds.y);
			}
		}
	}

}
