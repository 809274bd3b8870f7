// Plain stand-in for the Kingdee Cosmic platform's tracing: it records nothing.
package kd.bos.trace;

public class Tracer {

	public static TraceSpan create(String type, String name) {
		return () -> {
		};
	}
}
