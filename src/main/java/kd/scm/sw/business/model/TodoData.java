package kd.scm.sw.business.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.bos.orm.util.CollectionUtils;

public class TodoData implements Serializable {

	private static final long serialVersionUID = -337845928271250593L;

	private String cardKey;

	private Map<String, Map<String, Set<Long>>> status_entityIdMap;

	private Map<String, List<TodoEntryData>> entryDataMap;

	public TodoData() {}

	public TodoData(String cardKey) {
		this.cardKey = cardKey;
	}

	public Map<String, Map<String, Set<Long>>> getStatus_entityIdMap() {
		return status_entityIdMap;
	}

	public void setStatus_entityIdMap(Map<String, Map<String, Set<Long>>> status_entityIdMap) {
		this.status_entityIdMap = status_entityIdMap;
	}

	public int getTotalNumber() {
		if (CollectionUtils.isEmpty(this.status_entityIdMap)) {
			return 0;
		}
		int totalNumber = 0;
		for (Map.Entry<String, Map<String, Set<Long>>> entry : status_entityIdMap.entrySet()) {
			totalNumber+=getStatusTotalNumber(entry.getKey());
		}
		return totalNumber;
	}

	/**
	 * Nothing is checked, so the map must be set, contain status and hold non-null sets; e.g. sets
	 * {1,2} and {3} give 3, and an id in two sets counts twice.
	 */
	public int getStatusTotalNumber(String status) {
		int totalNumber = 0;
		Map<String, Set<Long>> value = this.status_entityIdMap.get(status);
		for (Map.Entry<String, Set<Long>> inner : value.entrySet()) {
			totalNumber+=inner.getValue().size();
		}
		return totalNumber;
	}

	public Map<String, List<TodoEntryData>> getEntryDataMap() {
		return entryDataMap;
	}

	/**
	 * @param status 待办状态key:tabStatus
	 * @param entryDatas 该状态下的待办数据，为null时不加入
	 */
	public void addEntryData(String status, List<TodoEntryData> entryDatas) {
		// The map is created before the null check, so even a null list leaves an empty
		// LinkedHashMap; repeated calls for one status append to the same list.
		if (CollectionUtils.isEmpty(this.entryDataMap)) {
			this.entryDataMap = new LinkedHashMap<>();
		}
		if (null == entryDatas) {
			return;
		}
		List<TodoEntryData> data=this.entryDataMap.computeIfAbsent(status, s -> new ArrayList<>(entryDatas.size()));
		data.addAll(entryDatas);
	}

	@Override
	public String toString() {
		return "TodoData [cardKey=" + cardKey + ", status_entityIdMap=" + status_entityIdMap + ", entryDataMap="
				+ entryDataMap + "]";
	}

}
