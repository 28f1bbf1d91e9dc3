package host;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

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

    /** Copies stubs/server-data into the folder, for a test that changes some answers on its own copy. */
    public static Path copyData(Path folder) throws IOException {
        Path from = Paths.get("stubs/server-data");
        try (Stream<Path> files = Files.walk(from)) {
            for (Path path : (Iterable<Path>) files::iterator) {
                Path to = folder.resolve(from.relativize(path).toString());
                if (Files.isDirectory(path)) {
                    Files.createDirectories(to);
                } else {
                    Files.copy(path, to, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        return folder;
    }

    public static void stop(StandInServer server) {
        System.clearProperty("calvonor.server");
        server.stop();
    }
}
