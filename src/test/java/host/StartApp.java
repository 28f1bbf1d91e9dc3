package host;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import standin.StandInServer;

/**
 * Starts the program as a user would: the stand-in server, then the manifest's launcher under
 * Robolectric, following each screen it opens; prints each screen's view tree and writes a PNG of it
 * to target/screens.
 */
public class StartApp {

    public static final String LAUNCHER = "com.calvonor.content.app.business.launch.SplashActivity";

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(0, new File(System.getProperty("calvonor.data", "stubs/server-data")), System.out).start();
        System.setProperty("calvonor.server", server.url());
        Result result = new JUnitCore().run(Request.method(Run.class, "start"));
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h800dp")
    public static class Run {
        @Test
        public void start() throws Exception {
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClassName(RuntimeEnvironment.getApplication(), LAUNCHER);
            new AppHost(System.out, new File("target/screens")).tap("tv_ok", "skipBtn").walk(launch, 6);
        }
    }
}
