package host;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitor;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;

/**
 * When Robolectric ends a test's application (onTerminate, before the application's own clean-up),
 * the screens the test opened and left alive are paused, stopped and destroyed as the system would,
 * so that their onDestroy unregisters them from the app's static event buses and they don't answer
 * the events of later tests in the same sandbox. Named in robolectric.properties.
 */
@Implements(Application.class)
public class LeftScreens extends ShadowApplication {

    @Implementation
    public void onTerminate() {
        ActivityLifecycleMonitor monitor = ActivityLifecycleMonitorRegistry.getInstance();
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        for (Activity activity : monitor.getActivitiesInStage(Stage.RESUMED)) {
            instrumentation.callActivityOnPause(activity);
        }
        for (Stage stage : new Stage[] {Stage.PAUSED, Stage.STARTED, Stage.RESTARTED}) {
            for (Activity activity : monitor.getActivitiesInStage(stage)) {
                instrumentation.callActivityOnStop(activity);
            }
        }
        for (Stage stage : new Stage[] {Stage.STOPPED, Stage.CREATED}) {
            for (Activity activity : monitor.getActivitiesInStage(stage)) {
                instrumentation.callActivityOnDestroy(activity);
            }
        }
    }
}
