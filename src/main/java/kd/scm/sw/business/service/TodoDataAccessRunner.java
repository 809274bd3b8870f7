/*
 * Runs one primary-key query as a Callable: it returns a single-entry map from entityNumber to the
 * id set of the service named by serviceName, or an empty map when either string is blank.
 */
package kd.scm.sw.business.service;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kd.bos.dataentity.TypesContainer;
import kd.bos.dataentity.utils.StringUtils;
import kd.scm.common.sdk.ToDoDataPkQueryService;

public class TodoDataAccessRunner implements Callable<Map<String, Set<Long>>> {

	private String serviceName;

	private String entityNumber;

	public TodoDataAccessRunner(String serviceName, String entityNumber) {
		this.serviceName = serviceName;
		this.entityNumber = entityNumber;
	}

	@Override
	public Map<String, Set<Long>> call() throws Exception {
		Map<String, Set<Long>> res = new HashMap<>();
		if (StringUtils.isBlank(serviceName) || StringUtils.isBlank(entityNumber)) {
			return res;
		}
		ToDoDataPkQueryService tdService = (ToDoDataPkQueryService) TypesContainer.getOrRegisterSingletonInstance(serviceName);

		// 获取数据
		res.put(entityNumber, tdService.queryDataPkIds(entityNumber));
		return res;

	}

}
