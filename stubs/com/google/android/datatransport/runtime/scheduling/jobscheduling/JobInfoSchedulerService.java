// Stand-in for Firebase datatransport's JobInfoSchedulerService, which no registry serves. Used only
// by a merged case of app.media.util.DispatchTask that the app's own code never constructs. No
// upload job is ever scheduled here.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    public static int a;

    /**
     * No upload runs here and the job ends at once. The library's service uploads and returns
     * true.
     */
    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
