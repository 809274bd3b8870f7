package kd.scm.sw.business.service.impl;

import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

import kd.bos.servicehelper.DispatchServiceHelper;
import kd.scm.sw.business.service.TodoDataAccessRunner;

public class PkQueryServiceImplsTest {

	/**
	 * Columns are the provider's simple class name, app id, service name, method name, and the key
	 * of the returned map whose ids the provider passes on.
	 */
	private static final String[][] PROVIDERS = {
			{ "AdmExamineQueryServiceImpl", "adm", "IAdmInquiryService", "getExamineTodoInfos", "unConfirm" },
			{ "AdmImproveQueryServiceImpl", "adm", "IAdmInquiryService", "getImproveTodoInfos", "unConfirm" },
			{ "AdmQuestionQueryServiceImpl", "adm", "IAdmInquiryService", "getQuestionTodoInfos", "unLock" },
			{ "AdmSampleQueryServiceImpl", "adm", "IAdmInquiryService", "getSampleNotifyTodoInfos", "unConfirm" },
			{ "BidBillBiddingQueryServiceImpl", "quo", "IQuoBidbillService", "getBidbillTodoInfos", "ids2" },
			{ "BidBillQuotedQueryServiceImpl", "quo", "IQuoBidbillService", "getBidbillTodoInfos", "ids1" },
			{ "EntProdPriceQueryServiceImpl", "ent", "IEntQueryToolsService", "getReSubmitEntPriceRequestInfos", "modifyprice" },
			{ "EntProdQueryServiceImpl", "ent", "IEntQueryToolsService", "getReSubmitEntProdRequestInfos", "ids" },
			{ "QuoInquiryComparingQueryServiceImpl", "quo", "IQuoInquiryService", "getInquiryTodoInfos", "ids2" },
			{ "QuoInquiryQuotedQueryServiceImpl", "quo", "IQuoInquiryService", "getInquiryTodoInfos", "ids1" },
			{ "ScpCheckUnConfirmedQueryServiceImpl", "scp", "IScpStagingListService", "getCheckTodoInfos", "unConfirm" },
			{ "ScpCheckUnInvoiceQueryServiceImpl", "scp", "IScpStagingListService", "getCheckTodoInfos", "unInvioce" },
			{ "ScpOrderUnConfirmedQueryServiceImpl", "scp", "IScpStagingListService", "getOrderTodoInfos", "unConfirm" },
			{ "ScpOrderUnSendQueryServiceImpl", "scp", "IScpStagingListService", "getOrderTodoInfos", "unSend" },
			{ "ScpVMIQueryServiceImpl", "scp", "IScpStagingListService", "getVMITodoInfos", "ids" },
			{ "TndAptitudeUnAptitudeQueryServiceImpl", "tnd", "TndBillService", "getTodoAptitudeData", "aptitudeBillId" },
			{ "TndInviteUnConfirmedQueryServiceImpl", "tnd", "TndBillService", "getTodoData", "inviteBillId" },
			{ "TndUnQuestionQueryServiceImpl", "tnd", "TndBillService", "getTodoData", "questionBillId" },
			{ "TndUnQuotedQueryServiceImpl", "tnd", "TndBillService", "getTodoData", "quoteBillId" },
			{ "TndUnTenderQueryServiceImpl", "tnd", "TndBillService", "getTodoData", "tenderBillId" },
			{ "TndWinNoticeUnConfirmedQueryServiceImpl", "tnd", "TndBillService", "getTodoData", "winNoticeBillId" } };

	@Test
	public void eachProviderReturnsTheSetUnderItsOwnKey() throws Exception {
		for (int i = 0; i < PROVIDERS.length; i++) {
			String[] p = PROVIDERS[i];
			Map<String, Set<Long>> answer = new HashMap<>();
			// The decoy holds -1, which no row index equals, so a provider that reads any key but
			// its own yields {-1} or nothing and fails.
			answer.put("other", Collections.singleton(-1L));
			// The index makes each answer unique: ScpOrderUnSendQueryServiceImpl is row 13 and
			// must return {13} from the unSend key.
			answer.put(p[4], Collections.singleton((long) i));
			// Several rows share one method, such as the five on getTodoData. Registering the same
			// key again replaces the earlier handler, so registering inside the loop means each
			// run sees only its own answer.
			DispatchServiceHelper.register("scm", p[1], p[2], p[3], params -> answer);

			// The provider is named by its fully qualified class, built from this test's package;
			// call returns the ids keyed by the entity number given, here bill.
			Map<String, Set<Long>> res = new TodoDataAccessRunner(getClass().getPackage().getName() + "." + p[0], "bill").call();

			// The class name is the assertion message, so a failure names the provider.
			assertEquals(p[0], Collections.singleton((long) i), res.get("bill"));
		}
	}
}
