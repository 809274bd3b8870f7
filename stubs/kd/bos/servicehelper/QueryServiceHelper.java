// Stand-in for the Kingdee Cosmic platform's ORM query, over rows kept in memory.
package kd.bos.servicehelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import kd.bos.algo.DataSet;
import kd.bos.orm.query.QFilter;

public class QueryServiceHelper {

	private static final Map<String, List<Map<String, Object>>> STORE = new ConcurrentHashMap<>();

	public static void insert(String entityName, String fields, Object... values) {
		String[] names = fields.split(",");
		Map<String, Object> row = new LinkedHashMap<>();
		for (int i = 0; i < names.length; i++) {
			row.put(names[i].trim(), values[i]);
		}
		STORE.computeIfAbsent(entityName, e -> Collections.synchronizedList(new ArrayList<>())).add(row);
	}

	public static DataSet queryDataSet(String algoKey, String entityName, String selectFields, QFilter[] filters,
			String orderBys) {
		List<Map<String, Object>> rows = new ArrayList<>(STORE.getOrDefault(entityName, Collections.emptyList()));
		List<Map<String, Object>> matched = rows.stream()
				.filter(row -> Arrays.stream(filters).allMatch(filter -> filter.test(row)))
				.collect(Collectors.toList());
		DataSet ds = new DataSet(matched).select(selectFields);
		return orderBys == null ? ds : ds.orderBy(orderBys.split(","));
	}
}
