package unnamed;

class ScrollSyncListener implements ScrollCallback {
	final OptionsWindow screen;

	ScrollSyncListener(OptionsWindow s) {
		this.screen = s;
	}

	public void onScrolled(float x) {
		// The scroll offset becomes a fraction of panel width; for example, 120 of 480 gives 0.25.
		float percent = x / screen.panel.width;
		screen.volumeSlider.setValue(percent);
	}

}
