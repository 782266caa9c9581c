/*
 * A thread whose run behavior depends on which constructor built it. The Runnable form runs its
 * task one step more favorable than background priority, while the group-and-name form parks at
 * the lowest priority until interrupted.
 */
package app.concurrent;

import static android.os.Process.THREAD_PRIORITY_BACKGROUND;
import static android.os.Process.THREAD_PRIORITY_LOWEST;
import static android.os.Process.THREAD_PRIORITY_MORE_FAVORABLE;

import android.os.Process;

public final class PriorityThread extends Thread {
  /**
   * Fixed by the constructor: 0 for a task thread, 1 for an idle thread.
   */
  public final int kind;

  public PriorityThread(Runnable r) {
    super(r);
    this.kind = 0;
  }

  public PriorityThread(ThreadGroup group, String name) {
    super(group, name);
    this.kind = 1;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        // The priority is set inside run so that it applies to this thread, not to the thread that
        // constructed it.
        Process.setThreadPriority(THREAD_PRIORITY_BACKGROUND + THREAD_PRIORITY_MORE_FAVORABLE);
        super.run();
        break;
      default:
        // Idle thread: waits at the lowest priority until interrupted.
        Process.setThreadPriority(THREAD_PRIORITY_LOWEST);
        synchronized (this) {
          try {
            while (true) {
              // Waiting in a loop means a spurious wakeup or a notify does not end the thread.
              wait();
            }
          } catch (InterruptedException ignored) {
            // Interruption ends the thread.
          }
        }
        break;
    }
  }
}
