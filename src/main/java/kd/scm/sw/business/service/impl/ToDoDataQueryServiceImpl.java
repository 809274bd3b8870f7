/*
 * Collects to-do record ids for a card by submitting one background query per card entry to a
 * shared bounded pool, then waiting on each and grouping the returned id maps under the entry's
 * tab status. A second path loads rows for given ids of one entity, newest audit date first, and
 * turns each row into a to-do item whose localized title depends on the entity key. The two public
 * methods share no state except the static pool.
 */
package kd.scm.sw.business.service.impl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.Future;

import kd.bos.algo.DataSet;
import kd.bos.algo.Row;
import kd.bos.context.RequestContext;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.MetadataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.threads.ThreadPool;
import kd.bos.threads.ThreadPools;
import kd.bos.trace.TraceSpan;
import kd.bos.trace.Tracer;
import kd.scm.common.util.ExceptionUtil;
import kd.scm.sw.business.model.SwCard;
import kd.scm.sw.business.model.SwCardEntry;
import kd.scm.sw.business.model.TodoData;
import kd.scm.sw.business.model.TodoEntryData;
import kd.scm.sw.business.service.ToDoDataQueryService;
import kd.scm.sw.business.service.TodoDataAccessRunner;

public class ToDoDataQueryServiceImpl implements ToDoDataQueryService{
	private Log logger = LogFactory.getLog(ToDoDataQueryServiceImpl.class);
	/**
	 * Created once in the static block and shared by every instance, so the thread limit applies
	 * across all callers.
	 */
	private static final ThreadPool workerThreadPool;
	// 查询待办数据线程池
	 static {
        int count;
        try {
            // A missing property makes parseInt receive null and throw NumberFormatException, so
            // missing, non-numeric, zero and negative values all give 16; "8" gives 8.
            count = Integer.parseInt(System.getProperty("SCM_SWTODO_QEURY_TASK_THREADS"));
            if (count <= 0) {
                count = 16;
            }
        } catch (NumberFormatException ex) {
            count = 16;
        }
        // Core size 0 with the parsed count as the upper thread limit.
        workerThreadPool = ThreadPools.newCachedThreadPool("SCM_SWTODO_QEURY_TASK_THREADS", 0, count);
    }
	
	@Override
	public TodoData queryTodoData(SwCard config) {
		TodoData todoDataResult=new TodoData(config.getCardKey());
		try {
			List<SwCardEntry> entryCards=config.getEntries();
			Map<SwCardEntry, Future<Map<String,Set<Long>>>> resultMap=new LinkedHashMap<>(8);
			for(SwCardEntry card:entryCards) {
				// The span only covers submission; the query itself runs later on a pool thread.
				try(TraceSpan span = Tracer.create("ToDoDataQueryServiceImpl.queryTodoData",String.valueOf(card.getEntityNumber()))){
					// The caller's request context goes with the task so the worker queries under
					// it.
					Future<Map<String,Set<Long>>> submit = workerThreadPool.submit(new TodoDataAccessRunner(card.getServiceName(),card.getEntityNumber()), RequestContext.get());
					resultMap.put(card, submit);
				}
			}
			Map<String,Map<String,Set<Long>>> status_entityIdMap=new LinkedHashMap<>(16);
			// Insertion order of the LinkedHashMap means futures are awaited in submission order,
			// and each get() blocks until that query ends.
			for(Entry<SwCardEntry, Future<Map<String,Set<Long>>>> entry:resultMap.entrySet()) {
				SwCardEntry card = entry.getKey();
				Map<String, Set<Long>> pks = entry.getValue().get();
				// Entries sharing a tab status merge into one map; putAll lets a later entry's set
				// replace an earlier one under the same key.
				Map<String,Set<Long>> value = status_entityIdMap.computeIfAbsent(card.getTabStatus(), s -> new LinkedHashMap<String,Set<Long>>());
				value.putAll(pks);
			}
			todoDataResult.setStatus_entityIdMap(status_entityIdMap);
		}catch(Exception e) {
			 logger.info("ToDoDataQueryServiceImpl.queryTodoData Error-->{}",ExceptionUtil.getStackTrace(e));
		}
		return todoDataResult;
	}

	@Override
	public List<TodoEntryData> queryTodoEntryDatasByPks(String entityKey, Set<Long> pks,String selectFeilds) {
		// Empty pks match no rows and yield an empty list.
		QFilter filter=new QFilter("id","in",pks);
		List<TodoEntryData> result=new ArrayList<>(pks.size());
		// The fixed select needs these six fields in the queried set, whatever selectFeilds
		// supplies.
		try(DataSet ds= QueryServiceHelper.queryDataSet("ToDoDataQueryServiceImpl.queryTodoEntryDatasByPks", entityKey,
				StringUtils.isBlank(selectFeilds)?"id,org.name,creator,auditor,auditdate,billno":selectFeilds, new QFilter[] {filter},null).
				select("id,org.name,creator,auditor,auditdate,billno")
				.orderBy(new String[] {"auditdate desc"})){
			for (Row row:ds) {
				Long pkId = row.getLong("id");
				TodoEntryData todoEntryData=new TodoEntryData();
				todoEntryData.setEntityId(entityKey);
				todoEntryData.setPkId(pkId);
				todoEntryData.setTitle(getTitle(row,entityKey));
				// Inventory replenishment rows get creator 0 instead of reading the creator field.
				todoEntryData.setCreatorId(StringUtils.equals("pur_iminventory", entityKey)?0L:row.getLong("creator").longValue());//补货提醒特殊处理
				todoEntryData.setNumber(row.getString("billno"));
				todoEntryData.setDatetime(row.getDate("auditdate"));
				result.add(todoEntryData);
			}
		}
		return result;
	}

	private String getTitle(Row row,String entityKey) {
		// Display name is looked up again for every row.
		String entityName=MetadataServiceHelper.getDataEntityType(entityKey).getDisplayName().getLocaleValue();
		// Checked before the inventory case; any entity key starting with tnd gets the
		// sourcing-project wording.
		if(entityKey.startsWith("tnd")) {
			return ResManager.loadKDString("您有一张待处理的{0}，寻源项目单号：{1}，业务部门：{2}，请及时处理。", "ToDoDataQueryServiceImpl_2","scm-sw-business", entityName
	    			,row.getString("billno") ,row.getString("org.name"));
		}else if(StringUtils.equals("pur_iminventory", entityKey)){
			//物料补货
			return ResManager.loadKDString("您有一条待处理的物料补货提醒，物料编码：{0}，业务部门：{1}，请及时处理。", "ToDoDataQueryServiceImpl_1","scm-sw-business"
	    			,row.getString("billno") ,row.getString("org.name"));
		}else {
			return ResManager.loadKDString("您有一张待处理的{0}，单号：{1}，业务部门：{2}，请及时处理。", "ToDoDataQueryServiceImpl_0","scm-sw-business", entityName
	    			,row.getString("billno") ,row.getString("org.name"));
		}
	}
}
