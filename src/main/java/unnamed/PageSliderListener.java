/*
 * Scrolls OptionsWindow's panel when the page slider moves, dividing the slider's raw value by the
 * size of buttonList.
 */
package unnamed;

class PageSliderListener implements SliderListener {
	final OptionsWindow window;

	PageSliderListener(OptionsWindow window) {
		this.window = window;
	}

	public void onValueChanged(Slider slider, float value, float rawValue) {
		window.panel.scrollTo(rawValue / window.buttonList.size());
	}

}
