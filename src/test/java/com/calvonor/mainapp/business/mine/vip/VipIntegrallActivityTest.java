package com.calvonor.mainapp.business.mine.vip;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonor.mainapp.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import host.AppHost;
import standin.StandInServer;

/**
 * The score shop: goods paged ten at a time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class VipIntegrallActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aFailedNextPageKeepsTheGoodsShown() throws Exception {
        Path data = host.Served.copyData(folder.getRoot().toPath());
        Path list = data.resolve("api/userscore/goods/list.json");
        Files.createDirectories(list.getParent());
        StringBuilder goods = new StringBuilder();
        // Builds ten entries, 礼品1 to 礼品10. Each one after the first is preceded by a comma, so the
        // result is a valid JSON array.
        for (int i = 1; i <= 10; i++) {
            goods.append(i == 1 ? "" : ",").append("{\"id\":").append(i).append(",\"name\":\"礼品").append(i)
                    .append("\",\"costScore\":100,\"remaining\":5}");
        }
        // Ten entries fill one page, which is what lets the list go on to a next page.
        Files.write(list, ("{\"code\":\"200\",\"message\":\"ok\",\"data\":[" + goods + "]}").getBytes(StandardCharsets.UTF_8));
        // A second list file with pageNo=2 in its name answers the next page with code 500 and a
        // busy message.
        Files.write(data.resolve("api/userscore/goods/list@pageNo=2.json"),
                "{\"code\":\"500\",\"message\":\"服务繁忙\"}".getBytes(StandardCharsets.UTF_8));
        StandInServer server = new StandInServer(0, data.toFile(), new PrintStream(new ByteArrayOutputStream())).start();
        System.setProperty("calvonor.server", server.url());
        try {
            VipIntegrallActivity activity = Robolectric.buildActivity(VipIntegrallActivity.class).setup().get();
            AppHost.settle(2000);
            RecyclerView recycler = activity.findViewById(R.id.recycler_view);
            assertTrue(AppHost.shows(activity.getWindow().getDecorView(), "礼品1"));

            // Scrolls far past the end so the last row comes into view and the next page is
            // requested.
            recycler.scrollBy(0, 100000);
            AppHost.settle(2000);

            // Proves that the failed page was actually requested; otherwise the count check below
            // would pass without testing anything.
            assertTrue(server.received().toString(), server.received().stream().anyMatch(line -> line.contains("pageNo=2")));
            // The ten goods stay listed (with the header row).
            assertTrue(String.valueOf(recycler.getAdapter().getItemCount()), recycler.getAdapter().getItemCount() > 10);
        } finally {
            host.Served.stop(server);
        }
    }
}
