/*
 * Holds one bill's row as shown on a to-do card: the entity code and primary key that identify it,
 * the display title, creator, bill number and audit date, kept as a serializable value.
 */
package kd.scm.sw.business.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 数字看板-统一待办中单据的待办数据
 *
 */
public class TodoEntryData implements Serializable {

	private static final long serialVersionUID = 6419387520153381262L;
	/**
	 * 业务数据实体编码
	 */
	private String entityId;
	/**
	 * 单据的主键Id
	 */
	private Long pkId;
	/**
	 * 待办标题
	 */
	private String title;
	/**
	 * 创建人Id
	 */
	private long creatorId;
	/**
	 * 单据编号
	 */
	private String number;
	/**
	 * 审核日期
	 */
	private Date datetime;

	public String getEntityId() {
		return entityId;
	}

	public void setEntityId(String entityId) {
		this.entityId = entityId;
	}

	public Long getPkId() {
		return pkId;
	}

	public void setPkId(Long pkId) {
		this.pkId = pkId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * The field is a primitive long, so a bill with no creator reads as 0 rather than null.
	 */
	public long getCreatorId() {
		return creatorId;
	}

	public void setCreatorId(long creatorId) {
		this.creatorId = creatorId;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public Date getDatetime() {
		return datetime;
	}

	/**
	 * Carries the audit date, and a tab's rows come back ordered by it, newest first.
	 */
	public void setDatetime(Date datetime) {
		this.datetime = datetime;
	}

	@Override
	public String toString() {
		return "TodoEntryData [entityId=" + entityId + ", pkId=" + pkId + ", title=" + title + ", creatorId="
				+ creatorId + ", number=" + number + ", datetime=" + datetime + "]";
	}

}
