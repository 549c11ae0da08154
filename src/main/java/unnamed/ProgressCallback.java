/*
 * Callback that receives a float progress value; LevelClickListener passes level numbers through
 * it.
 */
package unnamed;

public interface ProgressCallback{
    public void onProgress(float newProgress);
}
