// Stand-in for the Kingdee Cosmic platform's ThreadPool: hands on to a java.util.concurrent executor.
package kd.bos.threads;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import kd.bos.context.RequestContext;

public class ThreadPool {

	private final ExecutorService executor;

	ThreadPool(ExecutorService executor) {
		this.executor = executor;
	}

	public <T> Future<T> submit(Callable<T> task, RequestContext ctx) {
		return executor.submit(() -> {
			RequestContext.set(ctx);
			return task.call();
		});
	}
}
