package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

/**
 * A result popup with three buttons. Touches are ignored until show() activates it, and it is
 * drawn growing from its centre.
 */
public class ResultPanel
{

	private int						score					= 0;
	private int						stars					= 0;
	public boolean					active					= false;
	private float					animWidth				= 0;
	private float					animHeight				= 0;

	private ResultPanelListener		listener;
	public TextureRegion			panelImage;
	private GameScreen				view;

	private Rectangle				panelBounds;
	private Rectangle				firstButtonBounds, secondButtonBounds, thirdButtonBounds;
	private Rectangle				starsBounds, scoreBounds;

	public ResultPanel(GameScreen v)
	{
		this.view = v;

		this.panelImage = Assets.getAtlasRegion("game", "panelSuccess");

		// The numbers are reference-layout coordinates. The panel is scaled first because every
		// child below is offset from its scaled origin.
		this.panelBounds = new Rectangle(40, 236, panelImage.getRegionWidth(), panelImage.getRegionHeight());
		this.firstButtonBounds = new Rectangle(83, 109, 65, 57);
		this.secondButtonBounds = new Rectangle(172, 109, 65, 57);
		this.thirdButtonBounds = new Rectangle(261, 109, 65, 57);
		// Zero-size rectangles serve only as anchor points for text.
		this.starsBounds = new Rectangle(185, 240 + 29, 0, 0);
		this.scoreBounds = new Rectangle(185, 240, 0, 0);

		ScreenScale.scaleRectangle(this.panelBounds);
		this.firstButtonBounds = ScreenScale.placeRectangleUniform(this.panelBounds, this.firstButtonBounds);
		this.secondButtonBounds = ScreenScale.placeRectangleUniform(this.panelBounds, this.secondButtonBounds);
		this.thirdButtonBounds = ScreenScale.placeRectangleUniform(this.panelBounds, this.thirdButtonBounds);
		this.starsBounds = ScreenScale.placeRectangleMixed(this.panelBounds, this.starsBounds);
		this.scoreBounds = ScreenScale.placeRectangleMixed(this.panelBounds, this.scoreBounds);
	}

	public void reloadImage()
	{
		this.panelImage = Assets.getAtlasRegion("game", "panelSuccess");
	}

	public void setListener(ResultPanelListener l)
	{
		this.listener = l;
	}

	public void handleTouch(float x, float y)
	{
		if (active && (listener != null))
		{
			// The three checks are independent, so overlapping bounds would fire several buttons
			// for one touch. Each hit calls the listener before playing the click.
			if (firstButtonBounds.contains(x, y))
			{
				listener.onFirstButton(view);
				Assets.playSound("click");
			}
			if (secondButtonBounds.contains(x, y))
			{
				listener.onSecondButton(view);
				Assets.playSound("click");
			}
			if (thirdButtonBounds.contains(x, y))
			{
				listener.onThirdButton(view);
				Assets.playSound("click");
			}

		}
	}

	public void show(int stars, int score)
	{
		this.active = true;
		this.score = score;
		this.stars = stars;
		// Resetting the size restarts the grow animation on every show.
		this.animWidth = 0;
		this.animHeight = 0;
	}

	public void draw2()
	{
		if (active)
		{
			// Grow the panel from its center until it reaches full size
			if (animWidth < panelBounds.width)
			{
				view.drawRegionSized(panelImage, panelBounds.x + (panelBounds.width / 2) - (animWidth / 2),
						panelBounds.y + (panelBounds.height / 2) - (animHeight / 2), animWidth, animHeight);
				// Grows by 8% of full size per draw call, not per unit of time: thirteen calls
				// animate from 0% to 96%, and the fourteenth draws the full panel.
				animWidth += 0.08 * panelBounds.width;
				animHeight += 0.08 * panelBounds.height;
			}
			else
			{
				view.drawRegionIn(panelImage, panelBounds);
				// Score and star count appear only once the animation has finished.
				Assets.getFont().draw(view.getBatch(), "" + score, this.scoreBounds.x, this.scoreBounds.y);
				Assets.getFont().draw(view.getBatch(), "" + stars, this.starsBounds.x, this.starsBounds.y);
			}
		}
	}

}
