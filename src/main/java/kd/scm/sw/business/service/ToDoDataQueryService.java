package kd.scm.sw.business.service;

import java.util.List;
import java.util.Set;

import kd.scm.sw.business.model.SwCard;
import kd.scm.sw.business.model.TodoData;
import kd.scm.sw.business.model.TodoEntryData;

/**
 * 数字看板-统一待办中待办卡片的服务提供接口
 *
 */
public interface ToDoDataQueryService {

	/**
	 * 待办卡片查询接口
	 *
	 * @param swCard 待办卡片的核心模型
	 * @return 该卡片的待办数据
	 */
	public TodoData queryTodoData(SwCard swCard);

	/**
	 * 待办卡片具体单据数据查询接口
	 *
	 * @param entityNumber 业务对象编码
	 * @param pkIds 具体单据的Id
	 * @param appId 应用id
	 * @return 单据的待办数据
	 */
	public List<TodoEntryData> queryTodoEntryDatasByPks(String entityNumber, Set<Long> pkIds, String appId);

}
