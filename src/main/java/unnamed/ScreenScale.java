/*
 * Converts reference-layout coordinates to the current screen size using two factors read once,
 * when the class is first initialized. The scale methods change a rectangle or vector in place and
 * return the same object. They differ only in which factor each field uses, and the uniform
 * version keeps the aspect ratio. The place methods scale a child offset, then return a new
 * rectangle at the parent's corner plus that offset, with the child's scaled size.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

// Scale factors relative to a 480x800 reference layout
public class ScreenScale
{
	/**
	 * These initializers read Gdx.graphics, so the class must not load before the libGDX graphics
	 * backend exists. A 960x1600 screen gives 2.0 for both factors.
	 */
	public static float	scaleX	= Gdx.graphics.getWidth() / 480.0f;
	public static float	scaleY	= Gdx.graphics.getHeight() / 800.0f;

	public static Rectangle scaleRectangle(Rectangle target)
	{
		target.x = target.x * scaleX;
		target.y = target.y * scaleY;
		target.width = target.width * scaleX;
		// Height uses scaleX, as width does. On a 720x1600 screen (scaleX 1.5, scaleY 2.0), a
		// 65x57 box becomes 97.5 by 85.5.
		target.height = target.height * scaleX;
		return target;
	}

	public static float scaleHorizontal(float value)
	{
		return value * scaleX;
	}

	public static void scaleVector(Vector2 target) {
		target.x = target.x * scaleX;
		target.y = target.y * scaleY;
	}
	
	public static float scaleVertical(float value)
	{
		return value * scaleY;
	}

	public static Rectangle scaleRectangleFull(Rectangle target)
	{
		target.x = target.x * scaleX;
		target.y = target.y * scaleY;
		target.width = target.width * scaleX;
		target.height = target.height * scaleY;
		return target;
	}

	public static Rectangle scaleRectangleUniform(Rectangle target)
	{
		target.x = target.x * scaleX;
		target.y = target.y * scaleX;
		target.width = target.width * scaleX;
		target.height = target.height * scaleX;
		return target;
	}

	public static Rectangle scaleRectangleMixed(Rectangle target)
	{
		target.x = target.x * scaleX;
		target.y = target.y * scaleX;
		target.width = target.width * scaleX;
		target.height = target.height * scaleY;
		return target;
	}

	public static Rectangle placeRectangle(Rectangle parent, Rectangle child) {
		Rectangle scaled= ScreenScale.scaleRectangleFull(child);
		// The copy leaves the parent unchanged, but the child passed in is modified by the scaling
		// call.
		Rectangle result=new Rectangle(parent);
		result.x=result.x+scaled.x;
		result.y=result.y+ scaled.y;
		result.width=scaled.width;
		result.height=scaled.height;
		return result;
	}
	
	public static Rectangle placeRectangleUniform(Rectangle parent, Rectangle child) {
		Rectangle scaled= ScreenScale.scaleRectangleUniform(child);
		Rectangle result=new Rectangle(parent);
		result.x=result.x+scaled.x;
		result.y=result.y+scaled.y;
		result.width=scaled.width;
		result.height=scaled.height;
		return result;
	}
	
	public static Rectangle placeRectangleMixed(Rectangle parent, Rectangle child) {
		Rectangle scaled= ScreenScale.scaleRectangleMixed(child);
		Rectangle result=new Rectangle(parent);
		result.x=result.x+scaled.x;
		result.y=result.y+scaled.y;
		result.width=scaled.width;
		result.height=scaled.height;
		return result;
	}
	
}
