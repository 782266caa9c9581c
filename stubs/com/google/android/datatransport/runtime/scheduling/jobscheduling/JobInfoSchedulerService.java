// Stand-in for datatransport's JobInfoSchedulerService (u = the scheduler state field, absent from the published library).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobService;

public abstract class JobInfoSchedulerService extends JobService {
    public static int u;
}
