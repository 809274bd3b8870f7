/*
 * Models one dashboard to-do card: its key, name, icons, sequence, linked app id, background image
 * paths and the SwCardEntry items it groups. Plain accessors expose each field. addEntry builds
 * the entry list lazily, and getTabStatusSize works out how many distinct tab statuses those
 * entries cover.
 */
package kd.scm.sw.business.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kd.bos.orm.util.CollectionUtils;

/**
 * 数字看板-统一待办卡片数据的模型数据
 *
 */
public class SwCard implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * 标识，包含，扩展标识
	 */
	private String cardKey;
	/**
	 * 是否默认选中
	 */
	private boolean defaultSelected;
	/**
	 * 卡片名称
	 */
	private String cardName;
	/**
	 * 图标,可以是字体图标，也可以是图片
	 */
	private String cardIcon;
	/**
	 * 选中时的图标，可以是字体图标，也可以是图片
	 */
	private String cardSelectedIncon;
	/**
	 * 序号
	 */
	private int cardSeq;
	/**
	 * 数字看板中，关联的应用id
	 */
	private String cardAppId;

	/**
	 * Background path for the unselected state, preset so a card has one even when
	 * setCardDefaultBg is never called.
	 */
	private String cardDefaultBg = "/images/pc/cardbackground/jdyxkqjb_card_normal_308_153.png";

	/**
	 * Background path for the selected state, preset the same way and replaceable through
	 * setCardSelectedBg.
	 */
	private String cardSelectedBg = "/images/pc/cardbackground/jdyxkqjb_card_Selected_308_153.png";
	/**
	 * 该卡片中，包含的待办项 数据
	 */
	private List<SwCardEntry> entries;

	public String getCardKey() {
		return cardKey;
	}

	public void setCardKey(String cardKey) {
		this.cardKey = cardKey;
	}

	public String getCardName() {
		return cardName;
	}

	public void setCardName(String cardName) {
		this.cardName = cardName;
	}

	public String getCardIcon() {
		return cardIcon;
	}

	public void setCardIcon(String cardIcon) {
		this.cardIcon = cardIcon;
	}

	public String getCardSelectedIncon() {
		return cardSelectedIncon;
	}

	public void setCardSelectedIncon(String cardSelectedIncon) {
		this.cardSelectedIncon = cardSelectedIncon;
	}

	public int getCardSeq() {
		return cardSeq;
	}

	public void setCardSeq(int cardSeq) {
		this.cardSeq = cardSeq;
	}

	public String getCardAppId() {
		return cardAppId;
	}

	public void setCardAppId(String cardAppId) {
		this.cardAppId = cardAppId;
	}

	public String getCardDefaultBg() {
		return cardDefaultBg;
	}

	public void setCardDefaultBg(String cardDefaultBg) {
		this.cardDefaultBg = cardDefaultBg;
	}

	public String getCardSelectedBg() {
		return cardSelectedBg;
	}

	public void setCardSelectedBg(String cardSelectedBg) {
		this.cardSelectedBg = cardSelectedBg;
	}

	public List<SwCardEntry> getEntries() {
		return entries;
	}

	public void setEntries(List<SwCardEntry> entries) {
		this.entries = entries;
	}

	public boolean isDefaultSelected() {
		return defaultSelected;
	}

	public void setDefaultSelected(boolean defaultSelected) {
		this.defaultSelected = defaultSelected;
	}

	public void addEntry(SwCardEntry entry) {
		// A null or empty list is replaced by a new ArrayList, so an empty list passed to
		// setEntries is not the one that receives the entry.
		if (CollectionUtils.isEmpty(this.entries)) {
			this.entries = new ArrayList<>(8);
		}
		this.entries.add(entry);
	}

	public int getTabStatusSize() {
		if (CollectionUtils.isEmpty(this.entries)) {
			return 0;
		}
		// Duplicates collapse in the set, so entries with statuses A, B, A give 2, and a null
		// status counts as one value.
		Set<String> tab = new HashSet<>(8);
		for (SwCardEntry entry : entries) {
			tab.add(entry.getTabStatus());
		}
		return tab.size();
	}

}
