/*
 * Adds a fixed name to BaseFlagSetting's boolean default, read through getName.
 */
package unnamed;

public class NamedSetting extends BaseFlagSetting {
	private final String name;
	protected NamedSetting(boolean defaultValue, String name) {
		super(defaultValue);
		this.name = name;
	}
	public String getName() {
		return name;
	}
}
