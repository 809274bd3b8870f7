// Stand-in for the Kingdee Cosmic platform's DataSet, over rows kept in memory.
package kd.bos.algo;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataSet implements Iterable<Row>, AutoCloseable {

	private final List<Map<String, Object>> rows;

	public DataSet(List<Map<String, Object>> rows) {
		this.rows = rows;
	}

	public DataSet select(String fields) {
		List<Map<String, Object>> selected = new ArrayList<>(rows.size());
		for (Map<String, Object> row : rows) {
			Map<String, Object> values = new LinkedHashMap<>();
			for (String field : fields.split(",")) {
				String name = field.trim();
				if (!row.containsKey(name)) {
					throw new IllegalArgumentException("unknown field " + name);
				}
				values.put(name, row.get(name));
			}
			selected.add(values);
		}
		return new DataSet(selected);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public DataSet orderBy(String[] orderBys) {
		Comparator<Map<String, Object>> order = (a, b) -> 0;
		for (String orderBy : orderBys) {
			String[] parts = orderBy.trim().split("\\s+");
			Comparator<Map<String, Object>> next = Comparator.comparing(row -> (Comparable) row.get(parts[0]),
					Comparator.nullsFirst(Comparator.naturalOrder()));
			order = order.thenComparing(parts.length > 1 && "desc".equalsIgnoreCase(parts[1]) ? next.reversed() : next);
		}
		List<Map<String, Object>> sorted = new ArrayList<>(rows);
		sorted.sort(order);
		return new DataSet(sorted);
	}

	@Override
	public Iterator<Row> iterator() {
		return rows.stream().map(Row::new).iterator();
	}

	@Override
	public void close() {
	}
}
