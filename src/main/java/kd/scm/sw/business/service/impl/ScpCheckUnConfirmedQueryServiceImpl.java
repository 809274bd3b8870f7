/*
 * Returns the "unConfirm" id set from the scp IScpStagingListService getCheckTodoInfos call;
 * ScpCheckUnInvoiceQueryServiceImpl reads "unInvioce" from the same result. entityNumber is not
 * used.
 */
package kd.scm.sw.business.service.impl;

import java.util.Map;
import java.util.Set;

import kd.bos.servicehelper.DispatchServiceHelper;
import kd.scm.common.sdk.ToDoDataPkQueryService;

public class ScpCheckUnConfirmedQueryServiceImpl implements ToDoDataPkQueryService {
	@Override
	public Set<Long> queryDataPkIds(String entityNumber) {
		Map<String, Set<Long>> resMap = (Map<String, Set<Long>>)DispatchServiceHelper
				.invokeBizService("scm", "scp", "IScpStagingListService", "getCheckTodoInfos");
		Set<Long> unConfirmedIds = resMap.get("unConfirm");
		return unConfirmedIds;
	}
}
