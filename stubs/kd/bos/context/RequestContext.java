// Stand-in for the Kingdee Cosmic platform's RequestContext: one context per thread, made on first use.
package kd.bos.context;

public class RequestContext {

	private static final ThreadLocal<RequestContext> CURRENT = ThreadLocal.withInitial(RequestContext::new);

	public static RequestContext get() {
		return CURRENT.get();
	}

	public static void set(RequestContext context) {
		CURRENT.set(context);
	}
}
