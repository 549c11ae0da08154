/*
 * Image button drawn by a GameScreen. Its bounds start at the given reference-layout position with
 * the image's pixel size and are scaled once by ScreenScale.scaleRectangle. The same bounds serve
 * for drawing and for hit tests in tryClick, which runs the assigned ScreenListener on a hit.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class SpriteButton
{
	private Rectangle	bounds;
	public TextureRegion			image;
	public float					positionX;
	public float					positionY;
	private GameScreen					view;
	private ScreenListener			action;

	public SpriteButton(TextureRegion image, GameScreen view, float x, float y)
	{
		this.image = image;
		this.view=view;
		this.positionX = x;
		this.positionY = y;
		this.bounds = new Rectangle(x, y, image.getRegionWidth(), image.getRegionHeight());
		System.out.println(bounds.y+"---"+bounds.getHeight());
		ScreenScale.scaleRectangle(bounds);
		System.out.println(bounds.y+"---"+bounds.getHeight());

	}

	public void draw()
	{
		view.drawRegionIn(image, bounds);
	}

	public void setAction(ScreenListener action)
	{
		this.action = action;
	}

	public boolean tryClick(float x, float y)
	{
		if (bounds.contains(x, y))
		{
			// setAction must have been called before any hit, because the action is used without a
			// null check.
			this.action.onClick(view);
			return true;
		}
		return false;
	}
	
	@Override
	public String toString() {
		return "x:"+bounds.x+"\ty:"+bounds.y+"\twidth:"+bounds.getWidth()+"\theight:"+bounds.getHeight();
	}

}
