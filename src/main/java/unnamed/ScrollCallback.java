/*
 * Receives a panel's new horizontal scroll offset; ScrollSyncListener turns it into a slider
 * value.
 */
package unnamed;

public interface ScrollCallback{
    public void onScrolled(float newX);
}
