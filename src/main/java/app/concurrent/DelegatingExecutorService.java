/*
 * Wraps a ThreadPoolExecutor as a plain ExecutorService and passes every call straight to it,
 * adding no logic of its own. Submission, bulk invocation, shutdown and termination checks all act
 * on the one wrapped pool. The pool's queue, threads and lifecycle state are therefore the only
 * state involved, and callers see exactly the pool's results and exceptions.
 */
package app.concurrent;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService {

  /**
   * Ten seconds in milliseconds: 10 × 1000 = 10000.
   */
  public static final long KEEP_ALIVE_MILLIS = TimeUnit.SECONDS.toMillis(10);
  /**
   * Static and volatile, so every instance shares one value and a write on one thread is visible
   * to reads on others.
   */
  public static volatile int poolSize = 0;

  /**
   * Public and final, so code holding it can reconfigure or shut down the pool directly; every
   * method here reports that same state.
   */
  public final ThreadPoolExecutor delegate;

  public DelegatingExecutorService(ThreadPoolExecutor delegate) {
    this.delegate = delegate;
  }

  @Override
  public void execute(Runnable runnable) {
    delegate.execute(runnable);
  }

  @Override
  public boolean awaitTermination(long timeout, TimeUnit timeUnit) throws InterruptedException {
    return delegate.awaitTermination(timeout, timeUnit);
  }

  @Override
  public List invokeAll(Collection collection) throws InterruptedException {
    return delegate.invokeAll(collection);
  }

  @Override
  public List invokeAll(Collection collection, long timeout,
      TimeUnit timeUnit) throws InterruptedException {
    return delegate.invokeAll(collection, timeout, timeUnit);
  }

  @Override
  public Object invokeAny(Collection collection) throws
          InterruptedException, ExecutionException {
    return delegate.invokeAny(collection);
  }

  @Override
  public Object invokeAny(Collection collection, long timeout,
      TimeUnit timeUnit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return delegate.invokeAny(collection, timeout, timeUnit);
  }

  @Override
  public boolean isShutdown() {
    return delegate.isShutdown();
  }

  @Override
  public boolean isTerminated() {
    return delegate.isTerminated();
  }

  @Override
  public void shutdown() {
    delegate.shutdown();
  }

  @Override
  public List<Runnable> shutdownNow() {
    // Returns the tasks the pool had queued but never started.
    return delegate.shutdownNow();
  }

  @Override
  public <T> Future<T> submit(Callable<T> callable) {
    return delegate.submit(callable);
  }

  @Override
  public Future<?> submit(Runnable runnable) {
    return delegate.submit(runnable);
  }

  @Override
  public <T> Future<T> submit(Runnable runnable, T result) {
    return delegate.submit(runnable, result);
  }

  @Override
  public String toString() {
    return delegate.toString();
  }
}
