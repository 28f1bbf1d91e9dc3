package host;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;

import standin.StandInServer;

/**
 * The stand-in server on stubs/server-data that a test class runs against: started quietly with
 * the app pointed at it ("calvonor.server"), and stopped.
 */
public final class Served {

    private Served() {
    }

    public static StandInServer start() throws IOException {
        StandInServer server = new StandInServer(0, new File("stubs/server-data"), new PrintStream(OutputStream.nullOutputStream())).start();
        System.setProperty("calvonor.server", server.url());
        return server;
    }

    public static void stop(StandInServer server) {
        System.clearProperty("calvonor.server");
        server.stop();
    }
}
