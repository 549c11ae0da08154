/*
 * Horizontal slider widget that draws a stretched background and a knob placed by the current
 * value. Touches set the value from the knob position without rounding, while getValue reports it
 * rounded to the step size. When not dragged, act moves the stored value toward that rounded step
 * at scrollSpeed units per second, so a released knob glides to the nearest step. The listener
 * hears every touch update with both the rounded and the raw value.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Widget;

public class Slider extends Widget
{
	private float	min, max, stepSize;
	private float	value;
	private float	knobX;

	private SliderStyle			style;

	private boolean					dragging;
	private SliderListener	listener	= null;
	
	private float scrollSpeed; 

	public Slider(float min, float max, float stepSize, SliderStyle style)
	{
		this(min, max, stepSize, style, null);
	}

	public Slider(float min, float max, float stepSize, SliderStyle style, String name)
	{
		super(name);
		this.scrollSpeed=2.0f;
		if (min > max) throw new IllegalArgumentException("min must be > max: " + min + " > " + max);
		if (stepSize < 0) throw new IllegalArgumentException("steps must be > 0: " + stepSize);
		setStyle(style);

		this.min = min;
		this.max = max;
		this.stepSize = stepSize;

		this.value = min;

		this.width = getPrefWidth();
		this.height = getPrefHeight();
	}

	private void updateFromTouch(float x)
	{
		TextureRegion knob = this.style.knob;
		knobX = x - knob.getRegionWidth() / 2;
		knobX = Math.max(0, knobX);
		knobX = Math.min(width - knob.getRegionWidth(), knobX);
		// The knob is centered on the touch and clamped to the track. With width 140 and a
		// 20-pixel knob, the track is 120 pixels, so a touch at x 70 gives knobX 60, which maps to
		// min plus half of (max - min).
		float calculatedValue = min + knobX / (width - knob.getRegionWidth()) * (max - min);
		value = calculatedValue;
		if (listener != null) listener.onValueChanged(this, getValue(), calculatedValue);
	}

	public float getValue()
	{
		// Rounds to the nearest multiple of stepSize counted from zero, not from min. For example,
		// value 1.3 with step 0.5 gives round(2.6) = 3, so 1.5.
		return Math.round(value / stepSize) * stepSize;
	}

	public void setValue(float value)
	{
		if (value < this.min || value > this.max) throw new IllegalArgumentException(
				"value must be >= min and <= max: " + value);
		this.value = value;
	}

	public void setStyle(SliderStyle style)
	{
		if (style == null) throw new IllegalArgumentException("style cannot be null.");
		this.style = style;
		invalidateHierarchy();
	}

	public void setListener(SliderListener listener)
	{
		this.listener = listener;
	}

	public void act(float deltaTime)
	{
		super.act(deltaTime);
		// When not dragged, drift towards the nearest step
		if (!dragging)
		{
			float distance = getValue() - value;
			float newValue = 0;
				
			// A dead zone of 0.1 ends the drift. With scrollSpeed 2 and a 1/60 s frame, a value of
			// 1.3 that rounds to 1.5 is 0.2 away, so it rises by about 0.033; at 1.41 it is within
			// 0.1 and snaps to 1.5.
			if(distance < -0.1f) {
				newValue = value - scrollSpeed * deltaTime;
			} else if (distance > 0.1f) {
				newValue = value + scrollSpeed * deltaTime;
			} else {
				newValue = getValue();
			}
				
			// Values outside min..max are dropped, leaving the value unchanged this frame.
			if((newValue>=min) && (newValue<=max)) setValue(newValue);
		}
	}

	public void draw(SpriteBatch batch, float parentAlpha)
	{
		final TextureRegion knob = style.knob;
		final NinePatch background = style.background;
		
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		
		// The knob position is recomputed from the value on every draw, so values set by act or
		// setValue show without a touch. Both pieces are centered vertically in the widget.
		knobX = (value - min) / (max - min) * (width - knob.getRegionWidth());
		knobX = Math.max(0, knobX);
		knobX = Math.min(width - knob.getRegionWidth(), knobX);
		background.draw(batch, x, y + (int) ((height - background.getTotalHeight()) * 0.5),	width, background.getTotalHeight() );
		batch.draw(knob, x + this.knobX, y + (int) ((height - knob.getRegionHeight()) * 0.5));
	}

	public float getPrefHeight ()
	{
		return Math.max(style.knob.getRegionHeight(), style.background.getTotalHeight() );
	}

	public float getPrefWidth ()
	{
		return 140;
	}

	public boolean touchDown(float x, float y, int pointer)
	{
		// Only the first pointer starts a drag; touchDragged and touchUp then update from whatever
		// x they receive.
		if (pointer != 0) return false;
		dragging = true;
		updateFromTouch(x);
		return true;
	}

	public void touchDragged(float x, float y, int pointer)
	{
		updateFromTouch(x);
	}

	public void touchUp(float x, float y, int pointer)
	{
		dragging = false;
		updateFromTouch(x);
	}



}
