/*
 * Describes one to-do item on a card: the tab status used as a lookup key, its display name, the
 * name of the query service implementation, and the target entity's id and number. toString lists
 * all five fields and hashCode mixes them, so entries with equal field values hash alike.
 */
package kd.scm.sw.business.model;

import java.io.Serializable;
import java.util.Objects;

/**
 * 数字看板-待办卡片项的描述
 *
 */
public class SwCardEntry implements Serializable {

	private static final long serialVersionUID = 2550759247794970109L;
	/**
	 * 待办的状态，用于查询的Map的key
	 */
	private String tabStatus;
	/**
	 * 待办状态名称信息描述
	 */
	private String tabStatusName;
	/**
	 * 查询服务的实现
	 */
	private String serviceName;
	/**
	 * 对应的业务数据实体Id
	 */
	private String entityId;

	/**
	 * 对应的业务数据实体编码
	 */
	private String entityNumber;

	public String getTabStatus() {
		return tabStatus;
	}

	public void setTabStatus(String tabStatus) {
		this.tabStatus = tabStatus;
	}

	public String getTabStatusName() {
		return tabStatusName;
	}

	public void setTabStatusName(String tabStatusName) {
		this.tabStatusName = tabStatusName;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public String getEntityId() {
		return entityId;
	}

	public void setEntityId(String entityId) {
		this.entityId = entityId;
	}

	public String getEntityNumber() {
		return entityNumber;
	}

	public void setEntityNumber(String entityNumber) {
		this.entityNumber = entityNumber;
	}

	@Override
	public String toString() {
		return "SwCardEntry [tabStatus=" + tabStatus + ", tabStatusName=" + tabStatusName + ", serviceName="
				+ serviceName + ", entityId=" + entityId + ", entityNumber=" + entityNumber + "]";
	}

	@Override
	public int hashCode() {
		// Objects.hash accepts nulls, so unset fields still give a stable hash instead of failing.
		return Objects.hash(tabStatus, tabStatusName, serviceName, entityId, entityNumber);
	}

}
