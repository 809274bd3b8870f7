package kd.scm.sw.business.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

import kd.bos.servicehelper.DispatchServiceHelper;
import kd.bos.servicehelper.MetadataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.scm.sw.business.model.SwCard;
import kd.scm.sw.business.model.SwCardEntry;
import kd.scm.sw.business.model.TodoData;
import kd.scm.sw.business.model.TodoEntryData;

public class ToDoDataQueryServiceImplTest {

	/**
	 * The insert calls below list their values in this field order.
	 */
	private static final String FIELDS = "id,billno,org.name,creator,auditor,auditdate";

	private final ToDoDataQueryServiceImpl service = new ToDoDataQueryServiceImpl();

	private static Set<Long> ids(Long... ids) {
		return new HashSet<>(Arrays.asList(ids));
	}

	/**
	 * Every entry shares one tab name, so the separate counts below show that grouping goes by tab
	 * status, not by name.
	 */
	private static SwCardEntry entry(String tabStatus, String serviceName) {
		SwCardEntry entry = new SwCardEntry();
		entry.setTabStatus(tabStatus);
		entry.setTabStatusName("同名");
		entry.setServiceName(serviceName);
		entry.setEntityNumber("scp_order");
		return entry;
	}

	@Test
	public void countsIdsPerTabStatusAndEntity() {
		Map<String, Set<Long>> infos = new HashMap<>();
		infos.put("unConfirm", ids(1L, 2L));
		infos.put("unSend", ids(3L));
		DispatchServiceHelper.register("scm", "scp", "IScpStagingListService", "getOrderTodoInfos", p -> infos);
		SwCard card = new SwCard();
		card.addEntry(entry("unconfirmed", ScpOrderUnConfirmedQueryServiceImpl.class.getName()));
		card.addEntry(entry("unsent", ScpOrderUnSendQueryServiceImpl.class.getName()));
		// A second unsent entry with a blank service name adds no ids, and unsent still counts 1.
		card.addEntry(entry("unsent", " "));

		TodoData todoData = service.queryTodoData(card);

		assertEquals(ids(1L, 2L), todoData.getStatus_entityIdMap().get("unconfirmed").get("scp_order"));
		assertEquals(ids(3L), todoData.getStatus_entityIdMap().get("unsent").get("scp_order"));
		assertEquals(2, todoData.getStatusTotalNumber("unconfirmed"));
		assertEquals(1, todoData.getStatusTotalNumber("unsent"));
		// The total is the sum over tabs: 2 + 1 = 3.
		assertEquals(3, todoData.getTotalNumber());
	}

	@Test
	public void providerThatFailsIsLoggedAndLeavesNoCounts() {
		SwCard card = new SwCard();
		card.addEntry(entry("unconfirmed", "kd.scm.sw.business.service.impl.NoSuchQueryServiceImpl"));
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		PrintStream stderr = System.err;
		// stderr is swapped for a buffer so the logged failure can be checked; the finally
		// restores it even if the call throws.
		System.setErr(new PrintStream(err, true));
		TodoData todoData;
		try {
			todoData = service.queryTodoData(card);
		} finally {
			System.setErr(stderr);
		}
		assertTrue(err.toString().contains("NoSuchQueryServiceImpl"));
		// After the failure the status map stays null, not empty, and the total is 0.
		assertNull(todoData.getStatus_entityIdMap());
		assertEquals(0, todoData.getTotalNumber());
	}

	@Test
	public void rowsOfAskedBillsLatestFirstWithTitle() {
		MetadataServiceHelper.register("pur_order", "采购订单");
		// Of these three rows only 11 and 12 are asked for; 13 must be left out even though its
		// date lies between theirs.
		QueryServiceHelper.insert("pur_order", FIELDS, 11L, "PO-1", "采购部", 7L, 8L, new Date(1000L));
		QueryServiceHelper.insert("pur_order", FIELDS, 12L, "PO-2", "财务部", 9L, 8L, new Date(3000L));
		QueryServiceHelper.insert("pur_order", FIELDS, 13L, "PO-3", "采购部", 7L, 8L, new Date(2000L));

		List<TodoEntryData> rows = service.queryTodoEntryDatasByPks("pur_order", ids(11L, 12L), null);

		assertEquals(2, rows.size());
		// Latest first: 12, dated 3000, comes before 11, dated 1000.
		TodoEntryData first = rows.get(0);
		assertEquals("pur_order", first.getEntityId());
		assertEquals(Long.valueOf(12L), first.getPkId());
		assertEquals("PO-2", first.getNumber());
		assertEquals(new Date(3000L), first.getDatetime());
		assertEquals(9L, first.getCreatorId());
		// The title takes the display name registered for pur_order, the bill number, and this
		// row's org.name column.
		assertEquals("您有一张待处理的采购订单，单号：PO-2，业务部门：财务部，请及时处理。", first.getTitle());
		assertEquals(Long.valueOf(11L), rows.get(1).getPkId());
	}

	@Test
	public void tenderAndReplenishmentTitles() {
		MetadataServiceHelper.register("tnd_project", "招标立项");
		QueryServiceHelper.insert("tnd_project", FIELDS, 21L, "TP-1", "采购部", 7L, 8L, new Date());
		MetadataServiceHelper.register("pur_iminventory", "补货提醒");
		// Creator and auditor are null here, and the creator comes back as 0.
		QueryServiceHelper.insert("pur_iminventory", FIELDS, 31L, "M-1", "仓储部", null, null, new Date());

		// These two entities get their own wording instead of the 单号 form: a 寻源项目单号 label for
		// tnd_project, and a sentence with 一条 and 物料编码 for pur_iminventory.
		assertEquals("您有一张待处理的招标立项，寻源项目单号：TP-1，业务部门：采购部，请及时处理。",
				service.queryTodoEntryDatasByPks("tnd_project", ids(21L), null).get(0).getTitle());
		TodoEntryData replenish = service.queryTodoEntryDatasByPks("pur_iminventory", ids(31L), null).get(0);
		assertEquals("您有一条待处理的物料补货提醒，物料编码：M-1，业务部门：仓储部，请及时处理。", replenish.getTitle());
		assertEquals(0L, replenish.getCreatorId());
	}
}
