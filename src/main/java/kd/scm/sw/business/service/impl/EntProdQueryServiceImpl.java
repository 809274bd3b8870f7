/*
 * Returns the "ids" set from the ent IEntQueryToolsService getReSubmitEntProdRequestInfos call,
 * ignoring entityNumber; null comes back when the result has no such key.
 */
package kd.scm.sw.business.service.impl;

import java.util.Map;
import java.util.Set;

import kd.bos.servicehelper.DispatchServiceHelper;
import kd.scm.common.sdk.ToDoDataPkQueryService;

public class EntProdQueryServiceImpl implements ToDoDataPkQueryService {
	@Override
	public Set<Long> queryDataPkIds(String entityNumber) {
		Map<String, Set<Long>> resMap = (Map<String, Set<Long>>)DispatchServiceHelper.invokeBizService("scm", "ent", "IEntQueryToolsService", "getReSubmitEntProdRequestInfos");
		Set<Long> ids = resMap.get("ids");
		return ids;
	}
}
