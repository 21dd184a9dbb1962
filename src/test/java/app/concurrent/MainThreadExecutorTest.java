/*
 * Checks that MainThreadExecutor posts work to the main looper instead of running it inside the
 * caller's call. The task may only run once the looper is idled.
 */
package app.concurrent;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainThreadExecutorTest {
    @Test
    public void executeQueuesOnTheMainLooperInsteadOfRunningInline() {
        List<String> order = new ArrayList<>();
        MainThreadExecutor.INSTANCE.execute(() -> order.add("task"));
        order.add("caller");
        // Draining the looper runs the posted task only now, after "caller" was added, so the
        // expected order proves the task was deferred.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("caller", "task"), order);
    }
}
