package kd.scm.sw.example;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.bos.servicehelper.DispatchServiceHelper;
import kd.bos.servicehelper.MetadataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.scm.sw.business.model.SwCard;
import kd.scm.sw.business.model.SwCardEntry;
import kd.scm.sw.business.model.TodoData;
import kd.scm.sw.business.model.TodoEntryData;
import kd.scm.sw.business.service.impl.ToDoDataQueryServiceImpl;

/**
 * 示例：代替数字看板调用统一待办卡片的服务，其他应用与单据数据由 stubs/ 的替身提供
 *
 */
public class TodoCardExample {

	public static void main(String[] args) throws Exception {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		// 协同应用：采购订单的待确认、待发货单据
		Map<String, Set<Long>> orderTodoInfos = new HashMap<>();
		orderTodoInfos.put("unConfirm", new HashSet<>(Arrays.asList(1001L, 1002L)));
		orderTodoInfos.put("unSend", new HashSet<>(Arrays.asList(1003L)));
		// Both tab providers call this one method and each picks its own key from the answer: the
		// unconfirmed tab gets {1001, 1002} under unConfirm, the unsent tab {1003} under unSend.
		// The handler ignores its parameters and returns the same map every time.
		DispatchServiceHelper.register("scm", "scp", "IScpStagingListService", "getOrderTodoInfos", params -> orderTodoInfos);
		MetadataServiceHelper.register("scp_order", "采购订单");
		// insert matches values to these names by position, so each call below lists id, bill
		// number, org name, creator, auditor and audit date in this order; the creator becomes the
		// row's creatorId and the audit date its datetime.
		String fields = "id,billno,org.name,creator,auditor,auditdate";
		QueryServiceHelper.insert("scp_order", fields, 1001L, "PO-0001", "华东采购部", 11L, 21L, format.parse("2026-12-01"));
		QueryServiceHelper.insert("scp_order", fields, 1002L, "PO-0002", "华南采购部", 12L, 21L, format.parse("2026-12-05"));
		QueryServiceHelper.insert("scp_order", fields, 1003L, "PO-0003", "华东采购部", 11L, 22L, format.parse("2026-12-03"));

		SwCard card = new SwCard();
		card.setCardKey("scp_order_todo");
		card.setCardName("采购订单待办");
		card.setCardAppId("scp");
		card.setCardSeq(1);
		// serviceName is the fully qualified provider class for this tab; a name that matches no
		// class makes queryTodoData log the failure and leave no counts.
		card.addEntry(entry("unconfirmed", "待确认", "kd.scm.sw.business.service.impl.ScpOrderUnConfirmedQueryServiceImpl"));
		card.addEntry(entry("unsent", "待发货", "kd.scm.sw.business.service.impl.ScpOrderUnSendQueryServiceImpl"));

		ToDoDataQueryServiceImpl service = new ToDoDataQueryServiceImpl();
		TodoData todoData = service.queryTodoData(card);
		// tabs counts distinct tab statuses, 2 here; total adds the per-tab counts, 2 + 1 = 3.
		System.out.println("tabs: " + card.getTabStatusSize() + ", total: " + todoData.getTotalNumber());
		for (SwCardEntry entry : card.getEntries()) {
			System.out.println(entry.getTabStatusName() + ": " + todoData.getStatusTotalNumber(entry.getTabStatus()));
			// The ids map is keyed by tab status, then by entity number, so the entry's entity
			// number is the second key here.
			Set<Long> ids = todoData.getStatus_entityIdMap().get(entry.getTabStatus()).get(entry.getEntityNumber());
			// Only the asked ids come back, latest audit date first, each titled from the display
			// name, bill number and org name: PO-0002 (2026-12-05) prints before PO-0001, titled
			// 您有一张待处理的采购订单，单号：PO-0002，业务部门：华南采购部，请及时处理。
			List<TodoEntryData> rows = service.queryTodoEntryDatasByPks(entry.getEntityNumber(), ids, null);
			// addEntryData appends to any rows already stored for the tab.
			todoData.addEntryData(entry.getTabStatus(), rows);
			for (TodoEntryData row : rows) {
				System.out.println("  " + row.getTitle() + " " + row.getNumber() + " " + format.format(row.getDatetime()));
			}
		}
	}

	/**
	 * Both the entity id and the entity number are set to scp_order; the number keys the ids and
	 * names the entity whose rows are queried.
	 */
	private static SwCardEntry entry(String tabStatus, String tabStatusName, String serviceName) {
		SwCardEntry entry = new SwCardEntry();
		entry.setTabStatus(tabStatus);
		entry.setTabStatusName(tabStatusName);
		entry.setServiceName(serviceName);
		entry.setEntityId("scp_order");
		entry.setEntityNumber("scp_order");
		return entry;
	}
}
