/*
 * Starts a JDK HttpServer on a free loopback port before each test and points
 * Repository.SERVER_PROPERTY at it, so requests built for the app's host reach it instead. Two
 * contexts answer fixed envelopes. /api/city records each request and returns one city under data;
 * /api/cities returns a list under dataMap, with msg in place of message. Each test executes an
 * HttpJsonRequest and pumps the main looper with await until a callback stores a ResponseData. It
 * then checks the parsed bean and, through seen, the method, path, body and versionName header
 * that went out.
 */
package com.calvonor.library.network.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calvonor.library.network.assist.ResponseData;
import com.calvonor.library.network.assist.UserCallback;
import com.mmall.jz.repository.framework.Repository;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import host.FrameworkTestApplication;

/**
 * An HttpJsonRequest goes to a local server (reached through the calvonor.server property, which
 * replaces the host of the app's URL), and the JSON envelope it answers is parsed into the
 * caller's bean and handed to the callback on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FrameworkTestApplication.class)
public class HttpJsonRequestTest {


    /**
     * Target bean for both envelopes; its public fields take the cityCode and cityName keys of
     * each returned object.
     */
    public static class City {
        public String cityCode;
        public String cityName;
    }

    private HttpServer server;
    /**
     * Written on the server's handler thread and read on the test thread, so both sides lock on
     * it.
     */
    private final List<String> seen = new ArrayList<>();

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port, which is read back below for the property; a
        // backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/city", exchange -> {
            String body = read(exchange.getRequestBody());
            synchronized (seen) {
                // One line per request: method, URI, body, then the versionName header, which
                // reads "versionName=null" when the header is absent. The tests match on the start
                // and the end of this line.
                seen.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + body
                        + " versionName=" + exchange.getRequestHeaders().getFirst("versionName"));
            }
            // This envelope uses code, message and data, and the first test checks that each one
            // lands in the matching ResponseData field.
            byte[] answer = ("{\"code\":\"200\",\"message\":\"ok\",\"data\":"
                    + "{\"cityCode\":\"310100\",\"cityName\":\"上海\"}}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            // The content length is the byte count of the UTF-8 encoding, not the string length,
            // because the city name is not ASCII.
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.createContext("/api/cities", exchange -> {
            // This envelope puts an array under dataMap and uses msg, so the parser has to accept
            // another data key and build a List of City. This context does not record requests in
            // seen.
            byte[] answer = ("{\"code\":\"200\",\"msg\":\"ok\",\"dataMap\":"
                    + "[{\"cityCode\":\"110100\",\"cityName\":\"北京\"},{\"cityCode\":\"440100\",\"cityName\":\"广州\"}]}")
                    .getBytes(StandardCharsets.UTF_8);
            // No charset is given here, so the name assertions in the GET test depend on the body
            // being decoded as UTF-8 without that hint.
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        // Set after start so that the real port is known; every request in the test is sent to
        // this address.
        System.setProperty(Repository.SERVER_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void tearDown() {
        // Cleared before stopping so that no later test sends requests to a closed port; stop(0)
        // does not wait for open exchanges.
        System.clearProperty(Repository.SERVER_PROPERTY);
        server.stop(0);
    }

    /**
     * Drains the stream to its end in 1024-byte chunks and decodes all the bytes as UTF-8; an
     * empty body gives an empty string.
     */
    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int n;
        while ((n = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toString("UTF-8");
    }

    /**
     * Runs the main looper until the callback has been called.
     */
    private static void await(AtomicReference<?> result) throws InterruptedException {
        // Ten-second limit: if no callback arrives, the loop ends and the test fails on its
        // assertNotNull instead of hanging.
        long end = System.currentTimeMillis() + 10_000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            // The callback is delivered on the main looper, so it only runs when this call idles
            // the looper; the short sleep leaves time for the network thread between turns.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // One more idle runs anything posted after the callback set the reference.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void jsonPostReachesTheServerAndTheBeanReachesTheCallback() throws Exception {
        final AtomicReference<ResponseData> success = new AtomicReference<>();
        final AtomicReference<ResponseData> failure = new AtomicReference<>();
        // An array so that the anonymous callback can write to it; it becomes true only if
        // onSuccess ran on the main looper's thread.
        final boolean[] onMainThread = new boolean[1];
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", "沙发");

        new HttpJsonRequest<City>(RuntimeEnvironment.getApplication())
                .setUrl("https://api.shop.example/api/city")
                .usePost()
                .setJsonBody(true)
                .setParams(params)
                .setResponseClass(City.class)
                .setCallback(new UserCallback<City>() {
                    @Override
                    public void onSuccess(ResponseData<City> data) {
                        onMainThread[0] = Looper.myLooper() == Looper.getMainLooper();
                        success.set(data);
                    }

                    @Override
                    public void onFailure(ResponseData<City> data) {
                        // onFailure also sets success so that await stops at once; failure is then
                        // non-null and the first assertion below reports it.
                        failure.set(data);
                        success.set(data);
                    }
                })
                .execute();
        await(success);

        assertEquals(null, failure.get());
        ResponseData data = success.get();
        assertNotNull("no callback", data);
        assertTrue(onMainThread[0]);
        assertTrue(data.success);
        assertEquals("200", data.code);
        assertEquals("ok", data.message);
        City city = (City) data.data;
        assertEquals("310100", city.cityCode);
        assertEquals("上海", city.cityName);
        synchronized (seen) {
            assertEquals(1, seen.size());
            String request = seen.get(0);
            // The body has to be the params as a JSON object, because setJsonBody(true) was
            // called.
            assertTrue(request, request.startsWith("POST /api/city {\"keyword\":\"沙发\"}"));
            // The versionName header has to be present with some value; its exact value is not
            // checked.
            assertFalse(request, request.endsWith("versionName=null"));
        }
    }

    @Test
    public void getWithQueryReadsAListUnderAnotherDataKey() throws Exception {
        final AtomicReference<ResponseData> result = new AtomicReference<>();
        Map<String, Object> params = new HashMap<>();
        // An Integer parameter sent on a GET; the /api/cities handler records nothing, so only the
        // response side is checked.
        params.put("page", 1);

        new HttpJsonRequest<City>(RuntimeEnvironment.getApplication())
                .setUrl("https://api.shop.example/api/cities")
                .useGet()
                .setParams(params)
                .setResponseClass(City.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        result.set(data);
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        result.set(data);
                    }
                })
                .execute();
        await(result);

        ResponseData data = result.get();
        assertNotNull("no callback", data);
        assertTrue(data.success);
        // This envelope's msg key lands in ResponseData.msg, a separate field from message.
        assertEquals("ok", data.msg);
        // With an array under the data key, data holds a List of City beans in the server's order.
        List<?> cities = (List<?>) data.data;
        assertEquals(2, cities.size());
        assertEquals("北京", ((City) cities.get(0)).cityName);
        assertEquals("440100", ((City) cities.get(1)).cityCode);
    }

    @Test
    public void formPostSendsAListOfMapsAsJson() throws Exception {
        final AtomicReference<ResponseData> result = new AtomicReference<>();
        Map<String, Object> item = new HashMap<>();
        item.put("orderItemId", "7001");
        List<Map<String, Object>> items = new ArrayList<>();
        items.add(item);
        Map<String, Object> params = new HashMap<>();
        params.put("items", items);

        // The same endpoint without setJsonBody, so the params go as a form body, and the nested
        // list of maps has to be written as its JSON text.
        new HttpJsonRequest<City>(RuntimeEnvironment.getApplication())
                .setUrl("https://api.shop.example/api/city")
                .usePost()
                .setParams(params)
                .setResponseClass(City.class)
                .setCallback(new UserCallback() {
                    @Override
                    public void onSuccess(ResponseData data) {
                        result.set(data);
                    }

                    @Override
                    public void onFailure(ResponseData data) {
                        result.set(data);
                    }
                })
                .execute();
        await(result);

        synchronized (seen) {
            assertEquals(1, seen.size());
            // The form body is URL-encoded, so the whole recorded line is decoded first. The
            // trailing space in the expected prefix means items is the only form field.
            String request = java.net.URLDecoder.decode(seen.get(0), "UTF-8");
            assertTrue(request, request.startsWith("POST /api/city items=[{\"orderItemId\":\"7001\"}] "));
        }
    }
}
