/*
 * Holds the two drawables a Slider needs, a nine-patch track and a knob region, which Slider reads
 * directly.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class SliderStyle	
{
	NinePatch		background; 
	TextureRegion	knob;
	public SliderStyle ()
	{	
	}
	
	public SliderStyle (NinePatch background, TextureRegion knob) {
		this.background = background;
		this.knob = knob;
	}
}
