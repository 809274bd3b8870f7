/*
 * Checks two model rules: a card's tab count counts distinct tab statuses rather than entries, and
 * adding rows to a tab skips a null list and appends later lists after earlier ones.
 */
package kd.scm.sw.business.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class ModelRulesTest {

	private static SwCardEntry entry(String tabStatus) {
		SwCardEntry entry = new SwCardEntry();
		entry.setTabStatus(tabStatus);
		return entry;
	}

	private static TodoEntryData row(String number) {
		TodoEntryData row = new TodoEntryData();
		row.setNumber(number);
		return row;
	}

	@Test
	public void tabStatusSizeCountsDistinctStatuses() {
		SwCard card = new SwCard();
		assertEquals(0, card.getTabStatusSize());
		card.addEntry(entry("a"));
		card.addEntry(entry("b"));
		// A repeated status is counted once, so the three entries a, b, a give 2.
		card.addEntry(entry("a"));
		assertEquals(2, card.getTabStatusSize());
	}

	@Test
	public void addEntryDataIgnoresNullAndAppendsInOrder() {
		TodoData todoData = new TodoData("card");
		todoData.addEntryData("a", null);
		// A null list stores nothing, so the tab has no key at all rather than an empty list.
		assertNull(todoData.getEntryDataMap().get("a"));
		TodoEntryData first = row("1"), second = row("2"), third = row("3");
		todoData.addEntryData("a", Arrays.asList(first, second));
		// The second call extends the tab's list instead of replacing it, which keeps the order 1,
		// 2, 3.
		todoData.addEntryData("a", Collections.singletonList(third));
		List<TodoEntryData> rows = todoData.getEntryDataMap().get("a");
		assertEquals(Arrays.asList(first, second, third), rows);
	}
}
