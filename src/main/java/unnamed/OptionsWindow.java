/*
 * Builds a horizontally paged level picker. The given buttons are laid out in a row inside a
 * Window, the Window is wrapped in a PanelWindow that scrolls it, and a Slider acts as a page
 * indicator. The click, scroll and slider listeners each receive this object, so they can reach
 * the slider, panel and button list through its package fields. addToStage must be called to show
 * it, and the window reaches the stage only through the panel.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;

import java.util.ArrayList;
import java.util.List;

public class OptionsWindow {

	Slider pageSlider;
    ProgressCallback levelListener;
    PanelWindow panel;
	public float x = 0;
	public float y = 0;
	public float width = 0;
	public float height = 0;
	List buttonList;
	private Window window;
	private BitmapFont font;
	private NinePatch background;

	public OptionsWindow(ImageButton[] buttons, float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		buttonList = new ArrayList();
		font = Assets.getFont();

		// The background uses a fixed 2880 by 480 area of the window texture, and the nine-patch
		// has no stretchable borders.
		TextureRegion region = new TextureRegion(Assets.getTexture("window"), 0, 0, 2880, 480);
		background = new NinePatch(region, 0, 0, 0, 0);
		buildWindow();
		addButtons(buttons);
		// Must follow addButtons, because the slider's maximum is the button count; calling it
		// earlier would give a range of 0 to 0.
		buildSlider();
		panel = new PanelWindow(window, "panel");
		panel.x = x;
		panel.y = y;
		panel.setScrollDisabled(false, true);
		panel.width = width;
		panel.height = height - 50;
		panel.setScrollListener(new ScrollSyncListener(this));
	}

	private void buildWindow() {
		Window.WindowStyle style = new Window.WindowStyle(font, Color.BLACK, background);
		window = new Window("", style);
		window.center();
	}

	private void buildSlider() {
		TextureRegion region = Assets.getAtlasRegion("sence", "sliderBg");
		SliderStyle sliderStyle = new SliderStyle(new NinePatch(region, 0, 0, 0, 0),
				Assets.getAtlasRegion("sence", "sliderOn"));
		pageSlider = new Slider(0, buttonList.size(), 1, sliderStyle);
		pageSlider.height = 30;
		// Centres the slider's background image within the window width.
		pageSlider.x = (width - region.getRegionWidth()) / 2;
		pageSlider.y = y;
		pageSlider.setListener(new PageSliderListener(this));
	}

	public void setListener(ProgressCallback listener) {
		levelListener = listener;
	}

	public void addToStage(Stage stage) {
		stage.addActor(panel);
		stage.addActor(pageSlider);
	}

	public void addButtons(ImageButton[] buttons) {
		for (int i = 0; i < buttons.length; i++) {
			ImageButton button = buttons[i];
			// Buttons are one page width apart: with width 480, they land at x 130, 610 and 1090.
			button.x = 130.0f + i * width;
			button.y = 30.0f;
			button.setClickListener(new LevelClickListener(this, i));
			window.addActor(button);
			buttonList.add(button);
		}
	}
}
