/*
 * Produces the IoService singleton after initialising it with the io executor of the job's
 * executors, which must be SdkExecutors or the cast fails; each invoke repeats the init.
 */
package ads.runtime;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ads.executor.SdkExecutors;
import ads.util.IoService;

public final class ExecutorInitializer extends Lambda implements Function0 {
    final Job job;

    public ExecutorInitializer(Job job) {
        super(0);
        this.job = job;
    }

    @Override
    public final IoService invoke() {
        IoService ioService = IoService.Companion.getInstance();
        ioService.init(((SdkExecutors) this.job.getExecutors()).getIoExecutor());
        return ioService;
    }
}
