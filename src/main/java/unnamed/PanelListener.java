package unnamed;

/**
 * Receives the exit panel's confirm and cancel taps.
 */
public interface PanelListener {
	void onConfirm();
	void onCancel();
}
