// Stand-in for the Kingdee Cosmic platform's QFilter: the "in" form over a collection, the one form called.
package kd.bos.orm.query;

import java.util.Collection;
import java.util.Map;

public class QFilter {

	private final String property;

	private final Collection<?> values;

	public QFilter(String property, String cp, Object value) {
		this.property = property;
		this.values = (Collection<?>) value;
	}

	public boolean test(Map<String, Object> row) {
		return values.contains(row.get(property));
	}
}
