/*
 * Stand-in for the app's backends (content, shop, decoration, user, push, CMS hosts), which are not
 * rebuilt here. A plain HTTP server on 127.0.0.1 that answers each API path with the JSON file of the
 * same path under a data folder (".json" added), whatever the method and query, and logs what it was
 * sent. Where one path serves several kinds of answer by a query value, a file named
 * "<path>@<name>=<value>.json" answers the requests that carry that query value (or that value in a
 * form or JSON body), before "<path>.json".
 * A file named as the whole path (an image such as "img/ad1.png", a package) is sent as it is, its
 * content type picked by the file ending, or only the byte range a "Range" header asks for (206).
 * The system property "calvonor.server" (e.g. http://127.0.0.1:8089) points the app's base URLs
 * at it. A path with no file gets 404 with a plain-text body, as a server's not-found page (no envelope).
 * An upload of a file's bytes (a body of a video, audio, image or octet-stream type, as a video
 * cloud's store takes one) is kept as a file under "standin-uploads" in the temp folder, at its
 * path, and logged by its size and that file; with no file of its path it is answered 200, empty.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StandInServer {

    private final HttpServer server;
    private final File dataDir;
    private final PrintStream log;
    private final List<String> received = Collections.synchronizedList(new ArrayList<String>());
    private final File uploads = new File(System.getProperty("java.io.tmpdir"), "standin-uploads");

    public StandInServer(int port, File dataDir, PrintStream log) throws IOException {
        this.dataDir = dataDir;
        this.log = log;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::answer);
    }

    public StandInServer start() {
        server.start();
        log.println("stand-in server on " + url() + ", data from " + dataDir);
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The address to give the app as "calvonor.server". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Each request as "METHOD path?query body", in the order received. */
    public List<String> received() {
        return new ArrayList<>(received);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        String query = exchange.getRequestURI().getRawQuery();
        byte[] sent = readAll(exchange.getRequestBody());
        String body = new String(sent, StandardCharsets.UTF_8);
        File kept = null;
        if (String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).matches("(video|audio|image)/.*|application/octet-stream.*")) {
            kept = new File(uploads, path);
            kept.getParentFile().mkdirs();
            Files.write(kept.toPath(), sent);
            body = "(" + sent.length + " bytes, kept in " + kept + ")";
        }
        String line = exchange.getRequestMethod() + " " + path + (query == null ? "" : "?" + query)
                + (body.isEmpty() ? "" : " " + body);
        received.add(line);
        String base = path.replaceAll("/+$", "");
        File file = new File(dataDir, base + ".json").getCanonicalFile();
        String type = "application/json;charset=UTF-8";
        File asNamed = new File(dataDir, base).getCanonicalFile();
        if (asNamed.isFile()) {
            file = asNamed;
            type = base.endsWith(".png") ? "image/png" : base.endsWith(".apk") ? "application/vnd.android.package-archive"
                    : "application/octet-stream";
        }
        List<String> pairs = new ArrayList<>();
        String form = "application/x-www-form-urlencoded".equals(String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")).split(";")[0].trim()) ? body : "";
        for (String pair : ((query == null ? "" : query) + "&" + form).split("&")) {
            pairs.add(java.net.URLDecoder.decode(pair, "UTF-8"));
        }
        java.util.regex.Matcher value = java.util.regex.Pattern.compile("\"(\\w+)\":\"?([^\",{}\\[\\]]*)\"?[,}]").matcher(body.startsWith("{") ? body : "");
        while (value.find()) {
            pairs.add(value.group(1) + "=" + value.group(2));
        }
        for (String pair : pairs) {
            File byQuery = new File(dataDir, base + "@" + pair + ".json").getCanonicalFile();
            if (byQuery.isFile()) {
                file = byQuery;
                break;
            }
        }
        boolean found = file.getPath().startsWith(dataDir.getCanonicalPath()) && file.isFile();
        byte[] answer = found ? Files.readAllBytes(file.toPath())
                : kept != null ? new byte[0] : ("no stand-in data for " + path).getBytes(StandardCharsets.UTF_8);
        int status = found || kept != null ? 200 : 404;
        java.util.regex.Matcher range = java.util.regex.Pattern.compile("bytes=(\\d+)-(\\d*)")
                .matcher(String.valueOf(exchange.getRequestHeaders().getFirst("Range")));
        if (found && file.equals(asNamed) && range.matches() && Long.parseLong(range.group(1)) < answer.length) {
            // A file sent as it is answers the byte range asked for, as a web server does.
            int from = Integer.parseInt(range.group(1));
            int to = range.group(2).isEmpty() ? answer.length - 1 : (int) Math.min(Long.parseLong(range.group(2)), answer.length - 1);
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + answer.length);
            answer = java.util.Arrays.copyOfRange(answer, from, to + 1);
            status = 206;
        }
        log.println("stand-in server: " + line + " -> " + status);
        exchange.getResponseHeaders().set("Content-Type", found ? type : "text/plain;charset=UTF-8");
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Runs the server alone: java standin.StandInServer [port] [data folder]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        File data = new File(args.length > 1 ? args[1] : "stubs/server-data");
        new StandInServer(port, data, System.out).start();
    }
}
