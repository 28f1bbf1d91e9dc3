/*
 * Checks the repository's interaction pipeline end to end against a JDK HttpServer bound to a free
 * loopback port. Repository.SERVER_PROPERTY points requests at that server, and a counting
 * CallAdapterCreator shows how many adapters the call needs. Repository.getInteraction turns the
 * annotated TopicInteraction interface into a callable. The success test pumps the main looper
 * until a flag is set, then checks the request URI, a deviceId header, the list view model's
 * contents and its change events. The cancellation test holds the server's answer open, cancels by
 * tag through a Presenter and watches the default uncaught-exception handler; tearDown resets the
 * shared property and server after each test.
 */
package com.mmall.jz.repository.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.databinding.ObservableList;

import com.mmall.jz.handler.framework.DefaultCallback;
import com.mmall.jz.handler.framework.presenter.Presenter;
import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;
import com.mmall.jz.repository.framework.interaction.CallAdapter;
import com.mmall.jz.repository.framework.interaction.CallAdapterCreator;
import com.mmall.jz.repository.framework.interaction.DefaultCallAdapter;
import com.mmall.jz.repository.framework.interaction.ICallback;
import com.mmall.jz.repository.framework.interaction.QueryCallBack;
import com.mmall.jz.repository.framework.interaction.QueryClass;
import com.mmall.jz.repository.framework.interaction.QueryMap;
import com.mmall.jz.repository.framework.interaction.QueryString;
import com.mmall.jz.repository.framework.interaction.QueryTag;
import com.mmall.jz.repository.framework.interaction.RequestMapping;
import com.mmall.jz.repository.framework.interaction.RequestMethod;
import com.mmall.jz.repository.framework.interaction.ResultType;
import com.mmall.jz.repository.framework.interaction.Server;
import com.mmall.jz.xf.utils.http.HttpManager;
import com.mmall.jz.xf.utils.http.SimpleBean;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import host.FrameworkTestApplication;

/**
 * An interaction call goes through Repository's proxy, the registered CallAdapter and the
 * project's http layer to a local server; the parsed answer reaches a list view model, whose
 * observers are told.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FrameworkTestApplication.class)
public class RepositoryInteractionTest {


    /**
     * Bean the JSON list items are parsed into; its fields match the keys name and count.
     */
    public static class Topic {
        public String name;
        public int count;
    }

    /**
     * List row view model that the success callback fills from each Topic.
     */
    public static class TopicItem extends XItemViewModel {
        public String name;
        public int count;
    }

    /**
     * The base URL's path part, /c-api, is expected to reach the local server, while the host and
     * port come from SERVER_PROPERTY.
     */
    @Server("https://content-api.example/c-api")
    public interface TopicInteraction {
        /**
         * The annotations tell the proxy how to use each argument. The tag is the key later used
         * for cancelling, and the map becomes query parameters. The cityCode string fills the
         * {cityCode} path segment, not the query. The class names the bean type for the LIST_BEAN
         * result, and the callback receives the outcome.
         */
        @RequestMapping(method = RequestMethod.GET, type = ResultType.LIST_BEAN, value = "/c/topic/{cityCode}/list")
        void topics(@QueryTag Object tag, @QueryMap Map<String, String> params, @QueryString("cityCode") String cityCode,
                    @QueryClass Class<Topic> clazz, @QueryCallBack ICallback<List<Topic>> callback);
    }

    /**
     * Set by whichever test starts a server so that tearDown can stop it; stays null if creation
     * never happened.
     */
    private HttpServer server;

    @After
    public void tearDown() {
        // Cleared so that a later test does not send requests to a port that is already closed.
        System.clearProperty(Repository.SERVER_PROPERTY);
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void interactionResultReachesTheViewModel() throws Exception {
        final AtomicReference<String> requestUri = new AtomicReference<>();
        final AtomicReference<String> deviceIdHeader = new AtomicReference<>();
        // Port 0 lets the system choose a free port, which is read back from getAddress() for
        // SERVER_PROPERTY; a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                // The handler runs on the server's thread, so AtomicReference carries the URI and
                // header back to the test thread.
                requestUri.set(exchange.getRequestURI().toString());
                deviceIdHeader.set(exchange.getRequestHeaders().getFirst("deviceId"));
                // The body carries code "200" and a data array of two topics, which the assertions
                // below expect as Sofa/3 and Lamp/5.
                byte[] body = "{\"code\":\"200\",\"message\":\"ok\",\"data\":[{\"name\":\"Sofa\",\"count\":3},{\"name\":\"Lamp\",\"count\":5}]}"
                        .getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
                // Passing the exact body length makes the server send a fixed Content-Length
                // instead of chunked output.
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
        System.setProperty(Repository.SERVER_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());

        // A one-slot array lets the anonymous creator increase a count the test reads later;
        // exactly one adapter is expected for the single call.
        final int[] adaptersMade = {0};
        Repository.setCallAdapterCreator(new CallAdapterCreator() {
            @Override
            public CallAdapter createAdapter() {
                adaptersMade[0]++;
                return new DefaultCallAdapter();
            }
        });

        final ListViewModel<TopicItem> viewModel = new ListViewModel<>();
        final List<String> listEvents = new ArrayList<>();
        // Records every kind of change notification, so the test can check that the list fired one
        // onChanged and nothing else.
        viewModel.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<TopicItem>>() {
            @Override
            public void onChanged(ObservableList<TopicItem> sender) {
                listEvents.add("changed:" + sender.size());
            }

            @Override
            public void onItemRangeChanged(ObservableList<TopicItem> sender, int positionStart, int itemCount) {
                listEvents.add("rangeChanged");
            }

            @Override
            public void onItemRangeInserted(ObservableList<TopicItem> sender, int positionStart, int itemCount) {
                listEvents.add("inserted");
            }

            @Override
            public void onItemRangeMoved(ObservableList<TopicItem> sender, int fromPosition, int toPosition, int itemCount) {
                listEvents.add("moved");
            }

            @Override
            public void onItemRangeRemoved(ObservableList<TopicItem> sender, int positionStart, int itemCount) {
                listEvents.add("removed");
            }
        });
        final Presenter<ListViewModel<TopicItem>> presenter = new Presenter<>();
        // Attaches the view model under the tag "topics", the same tag the call passes as its
        // QueryTag.
        presenter.attachView("topics", null, viewModel);

        final boolean[] done = {false};
        final AtomicReference<SimpleBean> problem = new AtomicReference<>();
        Map<String, String> params = new HashMap<>();
        // Page number and size come from the view model's defaults; the assertions expect pageNo=1
        // and pageSize=10.
        params.put("pageNo", String.valueOf(viewModel.getPageNO()));
        params.put("pageSize", String.valueOf(viewModel.getPageSize()));
        Repository.getInteraction(TopicInteraction.class).topics("topics", params, "310100", Topic.class,
                new DefaultCallback<List<Topic>>(presenter) {
                    @Override
                    public void onSuccess(List<Topic> topics) {
                        // DefaultCallback's own onSuccess runs before the list is rebuilt.
                        super.onSuccess(topics);
                        ListViewModel<TopicItem> list = viewModel;
                        // The test expects clear and add with false to notify no observer, so the
                        // single notifyChanged below produces the one "changed:2" event asserted
                        // later.
                        list.clear(false);
                        for (Topic topic : topics) {
                            TopicItem item = new TopicItem();
                            item.name = topic.name;
                            item.count = topic.count;
                            list.add(item, false);
                        }
                        list.setHasMore(false);
                        list.notifyChanged();
                        done[0] = true;
                    }

                    @Override
                    public void onFailure(SimpleBean bean) {
                        // Failure and error also end the wait loop, and they store the bean so the
                        // assertion message shows what went wrong.
                        problem.set(bean);
                        done[0] = true;
                    }

                    @Override
                    public void onError(SimpleBean bean) {
                        problem.set(bean);
                        done[0] = true;
                    }
                });

        // The answer comes back through the main looper.
        long deadline = System.currentTimeMillis() + 10000;
        // Polls for up to ten seconds. Each pass sleeps 10 ms to give the network thread time,
        // then runs whatever that thread posted to the main looper.
        while (!done[0] && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue("no answer within 10 s", done[0]);
        assertNull("request failed: " + problem.get(), problem.get());
        // One adapter means the creator was asked exactly once for this single call.
        assertEquals(1, adaptersMade[0]);
        assertNotNull(requestUri.get());
        assertTrue(requestUri.get(), requestUri.get().startsWith("/c-api/c/topic/310100/list?"));
        assertTrue(requestUri.get(), requestUri.get().contains("pageNo=1"));
        assertTrue(requestUri.get(), requestUri.get().contains("pageSize=10"));
        // cityCode was used for the path placeholder and must not also appear as a query
        // parameter.
        assertFalse(requestUri.get(), requestUri.get().contains("cityCode="));
        assertNotNull("common parameters were not sent", deviceIdHeader.get());
        assertFalse(deviceIdHeader.get().isEmpty());

        assertEquals(2, viewModel.size());
        assertEquals("Sofa", viewModel.get(0).name);
        assertEquals(3, viewModel.get(0).count);
        assertEquals("Lamp", viewModel.get(1).name);
        assertEquals(5, viewModel.get(1).count);
        assertFalse(viewModel.getHasMore());
        assertEquals(1, listEvents.size());
        assertEquals("changed:2", listEvents.get(0));

        // The device id sent with the request was kept in the store and is the same next time.
        assertEquals(deviceIdHeader.get(), com.mmall.jz.repository.framework.statistics.UserDataManage.getDeviceId());
    }

    @Test
    public void cancellingARequestInFlightDoesNotCrash() throws Exception {
        // arrived tells the test that the request reached the server. answer holds the handler
        // until the test is done, so the call is still running when it is cancelled.
        final CountDownLatch arrived = new CountDownLatch(1);
        final CountDownLatch answer = new CountDownLatch(1);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                arrived.countDown();
                try {
                    // Waits at most ten seconds so that a failing test cannot hold the server
                    // thread forever.
                    answer.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                // A length of -1 sends the response with no body.
                exchange.sendResponseHeaders(200, -1);
                exchange.close();
            }
        });
        server.start();
        System.setProperty(Repository.SERVER_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        Repository.setCallAdapterCreator(new CallAdapterCreator() {
            @Override
            public CallAdapter createAdapter() {
                return new DefaultCallAdapter();
            }
        });
        final AtomicReference<Throwable> crash = new AtomicReference<>();
        // The previous handler is saved and restored in finally because the replacement records
        // crashes from every thread in the JVM.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                crash.set(e);
            }
        });
        try {
            Presenter<ListViewModel<TopicItem>> presenter = new Presenter<>();
            // The callback overrides nothing, so only DefaultCallback's own handling deals with
            // the cancelled call.
            Repository.getInteraction(TopicInteraction.class).topics("leaving", new HashMap<String, String>(), "310100", Topic.class,
                    new DefaultCallback<List<Topic>>(presenter) {
                    });
            assertTrue("the request did not arrive", arrived.await(10, TimeUnit.SECONDS));
            // A screen that closes while its request runs cancels it; OkHttp then reports the
            // canceled call as a failure on its own thread.
            presenter.cancel("leaving");
            long deadline = System.currentTimeMillis() + 10000;
            // Waits up to ten seconds for OkHttp's dispatcher, reached through the project's
            // HttpManager, to report no running calls.
            while (HttpManager.getInstance().getHttpCallFactory().client.dispatcher().runningCallsCount() > 0
                    && System.currentTimeMillis() < deadline) {
                Thread.sleep(10);
            }
            // The dispatcher counts the call finished just before an exception leaves its thread.
            Thread.sleep(300);
            // Runs anything the failure posted to the main looper, so a crash in main-thread
            // handling would also be caught.
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // Releases the held handler whatever happened, so the server can finish the exchange
            // before tearDown stops it.
            answer.countDown();
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
        assertNull("the canceled call crashed: " + crash.get(), crash.get());
    }
}
