/*
 * Keeps the page slider in step with the panel, setting it to the scroll offset divided by the
 * panel width.
 */
package unnamed;

class ScrollSyncListener implements ScrollCallback {
	final OptionsWindow window;

	ScrollSyncListener(OptionsWindow window) {
		this.window = window;
	}

	public void onScrolled(float x) {
		float percent = x / window.panel.width;
		window.pageSlider.setValue(percent);
	}

}
