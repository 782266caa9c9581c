// Stand-in for the Google Mobile Ads SDK's executors: both run the task on the calling thread.
package adsutil;

import java.util.concurrent.Executor;

public final class AdsExecutors {
    public static final Executor backgroundExecutor = Runnable::run;
    public static final Executor secondaryExecutor = Runnable::run;
}
