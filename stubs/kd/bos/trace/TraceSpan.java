// Stand-in for the Kingdee Cosmic platform's TraceSpan.
package kd.bos.trace;

public interface TraceSpan extends AutoCloseable {

	@Override
	void close();
}
