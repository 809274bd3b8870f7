// Stand-in for the Kingdee Cosmic platform's locale text: one value, no other languages.
package kd.bos.dataentity.entity;

public class LocaleString {

	private final String value;

	public LocaleString(String value) {
		this.value = value;
	}

	public String getLocaleValue() {
		return value;
	}
}
