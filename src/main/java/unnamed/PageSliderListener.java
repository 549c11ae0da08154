package unnamed;

class PageSliderListener implements SliderListener {
	final OptionsWindow screen;

	PageSliderListener(OptionsWindow s) {
		this.screen = s;
	}

	public void onValueChanged(Slider slider, float oldValue, float newValue) {
		// With an empty button list, this float division gives Infinity or NaN, not an exception.
		screen.panel.scrollTo(newValue / screen.buttonList.size());
	}

}
