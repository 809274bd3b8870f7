package kd.scm.sw.business.service;

import java.util.Date;
import java.util.Map;

/**
 * 数字看板-统一待办中数据分析卡片的服务提供接口
 *
 */
public interface AnalysisDataQueryService {

	/**
	 * 数据分析卡片查询接口
	 *
	 * @param startDate 开始日期
	 * @param endDate 结束日期
	 * @return 分析数据
	 */
	public Map<String, Object> getAnalysisData(Date startDate, Date endDate);

}
