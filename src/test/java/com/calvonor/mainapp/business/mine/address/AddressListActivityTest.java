/*
 * Walks the delivery-address screens against a shared test server, checking both what the screens
 * show and what reached the server. The long test runs through the list, setting a default,
 * deleting an address, adding one with validation and the region picker, and then editing. The
 * search tests type in the detail field of the add or edit screen, pick a listed place, and check
 * that no second search was sent. The last test starts its own server on a trimmed copy of the
 * data, so only one address is listed, and swaps the answer file before deleting that address.
 * sent() filters the shared server's request log by path and decoded content, and tap() refuses
 * any view that is not shown with a size.
 */
package com.calvonor.mainapp.business.mine.address;

import static host.AppHost.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.calvonor.mainapp.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;

import host.AppHost;
import host.Served;
import standin.StandInServer;

/**
 * Delivery addresses: the list shows the server's addresses, one is made default and one deleted;
 * a new address is refused without a city and without a consignee, and sent once complete, with
 * the city chosen in the region picker; an edited address is sent with its id. A place search from
 * the detail field lists places, and the one picked fills the detail without a new search.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddressListActivityTest {

    private static StandInServer server;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void startServer() throws Exception {
        server = Served.start();
    }

    @AfterClass
    public static void stopServer() {
        Served.stop(server);
    }

    @Test
    public void listDefaultDeleteAndAdd() throws Exception {
        // Settings' "收货地址" starts the list with a plain intent.
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddressListActivity.class)).setup().get();
        AppHost.settle(2000);
        View root = list.getWindow().getDecorView();
        assertNotNull(shown(root, "王小明"));
        // Two getParent steps climb from the name's text view to its card, so the card's buttons
        // found below belong to the second address, id 6002.
        View second = (View) shown(root, "李小红").getParent().getParent();

        tap(second.findViewById(R.id.address_item_default_linearLayout));
        AppHost.settle(1000);
        // Exactly one matching request; two would mean the tap was handled twice.
        assertEquals(1, sent("/api/userAddress/updateDefaultUserAddress", "userAddressId=6002").size());

        tap(second.findViewById(R.id.address_item_delete_textView));
        AppHost.settle(300);
        // The delete asks for confirmation first; tv_right in the latest dialog is the button that
        // confirms it.
        Dialog confirm = ShadowDialog.getLatestDialog();
        tap(confirm.findViewById(R.id.tv_right));
        AppHost.settle(1000);
        assertEquals(1, sent("/api/userAddress/deleteUserAddressInfo", "userAddressId=6002").size());

        tap(list.findViewById(R.id.btn_add_address));
        Intent addIntent = shadowOf(list).getNextStartedActivity();
        AddressAddActivity add = Robolectric.buildActivity(AddressAddActivity.class, addIntent).setup().get();
        AppHost.settle(1500);   // the regions load from the asset on their own thread
        tap(add.findViewById(R.id.btn_confirm));
        // No city has been picked yet, so the confirm stops at the city check.
        assertEquals("请选择城市", ShadowToast.getTextOfLatestToast());

        tap(add.findViewById(R.id.rl_address_city));
        AppHost.settle(300);
        PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(picker.isShowing());
        // Confirming the picker without moving it takes its initial choice, which gives 上海市 上海市
        // 徐汇区.
        tap(picker.getContentView().findViewById(R.id.confirm));
        assertEquals("上海市 上海市 徐汇区", add.addressCityText.getText().toString().trim());

        add.detailEditText.setText("漕溪北路88号");
        add.phoneEditText.setText("13800138000");
        tap(add.findViewById(R.id.btn_confirm));
        assertEquals("请填写收货人", ShadowToast.getTextOfLatestToast());
        // The half-second settle gives any wrongly sent request time to reach the server before
        // the zero count is checked.
        AppHost.settle(500);
        assertEquals(0, sent("/api/userAddress/mergeUserAddressInfo", "").size());

        add.consigneeEditText.setText("王小明");
        tap(add.findViewById(R.id.btn_confirm));
        AppHost.settle(1000);
        List<String> merged = sent("/api/userAddress/mergeUserAddressInfo", "");
        assertEquals(1, merged.size());
        // Each value, from the picker and from the three fields, must appear in the single merge
        // request.
        for (String value : new String[]{"310000", "310104", "徐汇区", "漕溪北路88号", "王小明", "13800138000"}) {
            assertTrue(merged.get(0), merged.get(0).contains(value));
        }
        assertTrue(add.isFinishing());

        // Editing the first address sends it with its id.
        tap(list.findViewById(R.id.address_item_edit_textView));
        Intent editIntent = shadowOf(list).getNextStartedActivity();
        AddressModifyActivity edit = Robolectric.buildActivity(AddressModifyActivity.class, editIntent).setup().get();
        AppHost.settle(1000);
        assertEquals("漕溪北路88号", edit.etAddressDetail.getText().toString());
        edit.etAddressDetail.setText("漕溪北路99号");
        edit.etPhone.setText("13800138000");
        tap(edit.addressModifyButton);
        AppHost.settle(1000);
        // Filtering by the new detail keeps the add's earlier merge request out of the count.
        assertEquals(1, sent("/api/userAddress/mergeUserAddressInfo", "漕溪北路99号").size());
        assertTrue(sent("/api/userAddress/mergeUserAddressInfo", "漕溪北路99号").get(0).contains("id=6001"));
    }

    @Test
    public void addressSearchFillsTheDetail() throws Exception {
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddressListActivity.class)).setup().get();
        AppHost.settle(1000);
        tap(list.findViewById(R.id.btn_add_address));
        AddressAddActivity add = Robolectric.buildActivity(AddressAddActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        AppHost.settle(1500);

        // Typing two characters in the focused detail field searches places and lists them.
        add.detailEditText.requestFocus();
        add.detailEditText.setText("漕溪");
        AppHost.settle(1500);
        // One request to /query with the typed text as keyword means that the two characters
        // triggered exactly one search.
        assertEquals(1, sent("/query", "keyword=漕溪").size());
        View row = (View) shown(add.addressSearchList, "漕溪北路41号[漕溪大厦]").getParent();
        // lin_address is hidden while search results are listed, and the tests below expect it
        // shown again once a place is picked.
        assertTrue(!add.findViewById(R.id.lin_address).isShown());
        new AppHost(new PrintStream(OutputStream.nullOutputStream()), new File("target/screens")).show(add);

        tap(row);
        AppHost.settle(500);
        assertEquals("漕溪北路41号[漕溪大厦]", add.detailEditText.getText().toString());
        // The picked place's id is kept alongside its text.
        assertEquals("a3002", add.selectedAddressId);
    }

    @Test
    public void pickedPlaceIsNotSearchedAgain() throws Exception {
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddressListActivity.class)).setup().get();
        AppHost.settle(1000);
        tap(list.findViewById(R.id.btn_add_address));
        AddressAddActivity add = Robolectric.buildActivity(AddressAddActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        AppHost.settle(1500);
        add.detailEditText.requestFocus();
        add.detailEditText.setText("漕溪");
        AppHost.settle(1500);

        tap((View) shown(add.addressSearchList, "漕溪北路41号[漕溪大厦]").getParent());
        AppHost.settle(1500);
        // A new search for the picked text would carry 漕溪北路41号 as its keyword; none may reach the
        // server within the 1.5 s settle.
        assertEquals(0, sent("/query", "keyword=漕溪北路41号").size());
        assertTrue(add.findViewById(R.id.lin_address).isShown());
    }

    @Test
    public void placePickedWhileEditingIsNotSearchedAgain() throws Exception {
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddressListActivity.class)).setup().get();
        AppHost.settle(2000);
        tap(list.findViewById(R.id.address_item_edit_textView));
        AddressModifyActivity edit = Robolectric.buildActivity(AddressModifyActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        AppHost.settle(1000);
        edit.etAddressDetail.requestFocus();
        edit.etAddressDetail.setText("漕溪");
        AppHost.settle(1500);

        tap((View) shown(edit.loadMoreRecyclerView, "漕溪北路41号[漕溪大厦]").getParent());
        AppHost.settle(1500);
        assertEquals("漕溪北路41号[漕溪大厦]", edit.etAddressDetail.getText().toString());
        assertEquals(0, sent("/query", "keyword=漕溪北路41号").size());
        assertTrue(edit.findViewById(R.id.lin_address).isShown());
    }

    @Test
    public void deletedLastAddressLeavesTheList() throws Exception {
        // A per-test copy, so rewriting the address file leaves the shared server's data
        // untouched.
        Path data = Served.copyData(folder.getRoot().toPath());
        Path addresses = data.resolve("api/userAddress/findUserAddressByUserId.json");
        String all = new String(Files.readAllBytes(addresses), StandardCharsets.UTF_8);
        // The DOTALL pattern removes everything from {"id":6001 to the first } that is followed by
        // a comma and optional white space, which drops the first address's object when it holds
        // no nested braces and another entry follows.
        Files.write(addresses, all.replaceAll("(?s)\\{\"id\":6001.*?\\},\\s*", "").getBytes(StandardCharsets.UTF_8));
        // This server's log goes to a buffer that nothing reads, and sent() reads only the shared
        // server, so this test checks the screen alone.
        StandInServer one = new StandInServer(0, data.toFile(), new PrintStream(new ByteArrayOutputStream())).start();
        System.setProperty("calvonor.server", one.url());
        try {
            AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), AddressListActivity.class)).setup().get();
            AppHost.settle(2000);
            View root = list.getWindow().getDecorView();
            assertFalse(AppHost.shows(root, "王小明"));
            View card = (View) shown(root, "李小红").getParent().getParent();

            // The list answer is emptied before the delete, so any reload after it gets no
            // addresses.
            Files.write(addresses, "{\"code\":\"200\",\"message\":\"ok\",\"data\":[]}".getBytes(StandardCharsets.UTF_8));
            tap(card.findViewById(R.id.address_item_delete_textView));
            AppHost.settle(300);
            tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
            AppHost.settle(1500);
            assertFalse(AppHost.shows(root, "李小红"));
            assertEquals(0, list.adapter.getData().size());
        } finally {
            // Restores the shared server's address for the other tests, even when an assertion
            // fails.
            System.setProperty("calvonor.server", server.url());
            one.stop();
        }
    }

    private static List<String> sent(String path, String part) throws Exception {
        // Lines are first kept by their raw path, then URL-decoded so that Chinese text and
        // encoded = signs can match; a line that fails to decode is kept as it was.
        return server.received().stream().filter(line -> line.contains(path))
                .map(line -> { try { return URLDecoder.decode(line, "UTF-8"); } catch (Exception e) { return line; } })
                .filter(line -> line.contains(part)).collect(Collectors.toList());
    }

    private static void tap(View view) {
        assertNotNull(view);
        // The message names the view; a view with zero width or height fails here, because no user
        // could tap it.
        assertTrue(view + " is not shown", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
    }
}
