package unnamed;

public interface SliderListener
{
	/**
	 * Slider passes its step-rounded value as oldValue and the raw value as newValue.
	 */
	public void onValueChanged(Slider slider, float oldValue, float newValue);
}
