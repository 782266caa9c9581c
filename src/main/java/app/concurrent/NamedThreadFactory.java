/*
 * Creates pool threads that run each task wrapped in a WrappedTask on a PriorityThread, and gives
 * each thread a unique sequential name.
 */
package app.concurrent;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import app.tasks.WrappedTask;
import com.bumptech.glide.load.engine.executor.GlideExecutor;

public final class NamedThreadFactory implements ThreadFactory {

  public final ThreadFactory priorityHolder;
  public final String namePrefix;
  /**
   * getAndIncrement is atomic, so concurrent newThread calls never reuse a number.
   */
  public final AtomicInteger threadCount = new AtomicInteger();
  public final boolean daemon;
  public final GlideExecutor.UncaughtThrowableStrategy policy;

  public NamedThreadFactory(
      ThreadFactory priorityHolder, String prefix, boolean daemon) {
    this.priorityHolder = priorityHolder;
    namePrefix = prefix;
    this.policy = GlideExecutor.UncaughtThrowableStrategy.DEFAULT;
    this.daemon = daemon;
  }

  @Override
  public Thread newThread(Runnable runnable) {
    Runnable wrapped = new WrappedTask(this, runnable, 27, false);
    Thread result = new PriorityThread(wrapped);
    // For the prefix "disk", the first two threads are named glide-disk-thread-0 and
    // glide-disk-thread-1.
    result.setName("glide-" + namePrefix + "-thread-" + threadCount.getAndIncrement());

    return result;
  }

}
