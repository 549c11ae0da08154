/*
 * Connects the main menu's exit panel to actions: confirm kills this app's own process, and cancel
 * hides the panel.
 */
package unnamed;

class ExitPanelListener implements PanelListener {
	final MainMenuScreen menu;

	ExitPanelListener(MainMenuScreen menu) {
		this.menu = menu;
	}

	@Override
	public void onConfirm() {
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	@Override
	public void onCancel() {
		menu.exitPanel.hide();
	}
}
