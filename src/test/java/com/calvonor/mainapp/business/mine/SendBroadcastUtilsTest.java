/*
 * Checks that SendBroadcastUtils.postRefreshOrderList reaches a subscriber on EventBus's default
 * bus, and stops reaching it once it is unregistered. The test registers a recording subscriber,
 * posts, and idles the main looper so that main-thread delivery runs; it then expects exactly one
 * REFRESH_LIST. After unregistering, a second post must leave the count at one.
 */
package com.calvonor.mainapp.business.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.calvonor.mainapp.frame.bean.mine.order.OrderEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * postRefreshOrderList goes through EventBus's default bus, so an order list registered there
 * (as the order fragments do with @Subscribe(threadMode = MAIN)) hears REFRESH_LIST.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SendBroadcastUtilsTest {

    /** Stands for an order list screen: it records the order events it receives. */
    public static class OrderListSubscriber {
        /**
         * Written only from main-thread delivery, as the MAIN thread mode requires.
         */
        final List<OrderEvent> received = new ArrayList<>();

        /**
         * EventBus finds this method by the annotation, and the parameter type decides which posts
         * reach it; the class and method are public so the bus can call them.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onOrderEvent(OrderEvent event) {
            received.add(event);
        }
    }

    @Test
    public void refreshOrderListReachesRegisteredSubscriberUntilUnregistered() {
        Context context = RuntimeEnvironment.getApplication();
        OrderListSubscriber subscriber = new OrderListSubscriber();
        EventBus.getDefault().register(subscriber);
        try {
            SendBroadcastUtils.postRefreshOrderList(context, 0);
            // A post from the main thread in MAIN mode may be delivered at once; idling also
            // covers delivery that was queued.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, subscriber.received.size());
            assertEquals(OrderEvent.REFRESH_LIST, subscriber.received.get(0));
        } finally {
            // Unregistering in finally keeps the subscriber off the process-wide bus even when an
            // assertion fails, so later posts in this JVM don't reach it.
            EventBus.getDefault().unregister(subscriber);
        }

        SendBroadcastUtils.postRefreshOrderList(context, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, subscriber.received.size());
    }
}
