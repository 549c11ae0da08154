package unnamed;

public interface SliderListener
{
	/**
	 * Slider passes its step-rounded value and its raw value.
	 */
	public void onValueChanged(Slider slider, float value, float rawValue);
}
