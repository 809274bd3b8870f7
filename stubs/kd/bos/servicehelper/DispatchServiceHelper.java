// Stand-in for the Kingdee Cosmic platform's calls to other apps' services: handlers are registered by name.
package kd.bos.servicehelper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public class DispatchServiceHelper {

	private static final Map<String, Function<Object[], Object>> HANDLERS = new ConcurrentHashMap<>();

	public static void register(String cloudId, String appId, String serviceName, String methodName,
			Function<Object[], Object> handler) {
		HANDLERS.put(String.join("/", cloudId, appId, serviceName, methodName), handler);
	}

	public static Object invokeBizService(String cloudId, String appId, String serviceName, String methodName,
			Object... params) {
		String key = String.join("/", cloudId, appId, serviceName, methodName);
		Function<Object[], Object> handler = HANDLERS.get(key);
		if (handler == null) {
			throw new IllegalStateException("no service registered for " + key);
		}
		return handler.apply(params);
	}
}
