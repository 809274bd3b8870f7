// Stand-in for the Kingdee Cosmic platform's Row: one row of a DataSet.
package kd.bos.algo;

import java.util.Date;
import java.util.Map;

public class Row {

	private final Map<String, Object> values;

	Row(Map<String, Object> values) {
		this.values = values;
	}

	public Long getLong(String field) {
		Object value = values.get(field);
		return value == null ? null : ((Number) value).longValue();
	}

	public String getString(String field) {
		Object value = values.get(field);
		return value == null ? null : String.valueOf(value);
	}

	public Date getDate(String field) {
		return (Date) values.get(field);
	}
}
