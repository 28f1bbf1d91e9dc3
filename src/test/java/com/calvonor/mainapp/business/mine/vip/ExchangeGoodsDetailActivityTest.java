package com.calvonor.mainapp.business.mine.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.calvonor.mainapp.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import host.AppHost;
import standin.StandInServer;

/**
 * The score goods detail: the amount to exchange.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class ExchangeGoodsDetailActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void subtractKeepsTheAmountAtOne() throws Exception {
        // The copy lives in the rule's temporary folder, so the added detail file never reaches
        // the shared stubs.
        Path data = host.Served.copyData(folder.getRoot().toPath());
        // The file path ends in the goods id, 7, which is the same id put in the intent below.
        Path detail = data.resolve("api/userscore/goods/detail/7.json");
        // The goods detail folder is created first because the copied data may not contain it.
        Files.createDirectories(detail.getParent());
        // Five items are in stock, which is well above one. So only the lower bound can stop the
        // amount at one, not a lack of stock.
        Files.write(detail, ("{\"code\":\"200\",\"message\":\"ok\",\"data\":{\"id\":7,\"name\":\"靠垫\",\"costScore\":100,"
                + "\"remaining\":5,\"unit\":\"个\",\"cityRepertoryList\":[{\"cityName\":\"上海\",\"citycode\":\"310100\","
                + "\"remaining\":5}]}}").getBytes(StandardCharsets.UTF_8));
        StandInServer server = new StandInServer(0, data.toFile(), new PrintStream(new ByteArrayOutputStream())).start();
        // The property is not restored after this test; only the server is stopped.
        System.setProperty("calvonor.server", server.url());
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExchangeGoodsDetailActivity.class)
                    .putExtra(ExchangeGoodsDetailActivity.EXTRA_GOODS_ID, 7);
            ExchangeGoodsDetailActivity activity = Robolectric.buildActivity(ExchangeGoodsDetailActivity.class, intent).setup().get();
            AppHost.settle(2000);
            TextView amount = activity.findViewById(R.id.tv_amount);
            // The goods name being shown proves the detail loaded. On failure, the message lists
            // what the server received.
            assertTrue(server.received().toString(), AppHost.shows(activity.getWindow().getDecorView(), "靠垫"));
            // The amount starts at 1 once the detail has loaded.
            assertEquals("1", amount.getText().toString());

            activity.findViewById(R.id.tv_subtract).performClick();

            // The amount is read again right after the click with no settle, and it must still be
            // 1.
            assertEquals("1", amount.getText().toString());
        } finally {
            host.Served.stop(server);
        }
    }
}
