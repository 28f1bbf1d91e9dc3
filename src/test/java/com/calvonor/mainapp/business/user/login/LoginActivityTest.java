/*
 * Checks that the login screen, whose account field is prefilled from an account saved through
 * UserManager, sends the account typed over it when login is tapped. One server serves the whole
 * class: it is started before the test, and it is stopped after the class together with clearing
 * the saved account. The test waits for the existUser request to reach the server and then reads
 * the account from that request line.
 */
package com.calvonor.mainapp.business.user.login;

import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.bean.login.UserAccountBean;
import com.calvonor.mainapp.frame.block.UserManager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.URLDecoder;

import host.AppHost;
import host.Served;
import standin.StandInServer;

/** Account and password login: the remembered account is prefilled; another account typed over it is the one checked. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class LoginActivityTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Served.start();
    }

    @AfterClass
    public static void stopServer() {
        // Removes the account the test saved, so later test classes do not start with a prefilled
        // login field.
        UserManager.clearUserAccount();
        Served.stop(server);
    }

    @Test
    public void accountPastedOverTheRememberedOneIsChecked() throws Exception {
        UserAccountBean remembered = new UserAccountBean();
        remembered.userAccount = "13800138000";
        UserManager.saveUserAccount(remembered);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppHost.settle(300);

        EditText account = login.findViewById(R.id.et_login_name);
        account.setText("13900139000");
        if (account.getText().length() == 0) {
            // Editing the prefilled account empties the field; the number is given again.
            account.setText("13900139000");
        }
        ((EditText) login.findViewById(R.id.et_login_pwd)).setText("abc12345");
        login.findViewById(R.id.btn_login).performClick();
        // Polls the server every 50 ms for up to 3 seconds until an existUser request shows up,
        // since the click only starts the check and the request arrives later.
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end && server.received().stream().noneMatch(line -> line.contains("/user/existUser"))) {
            Thread.sleep(50);
        }

        // The request line carries the account URL-encoded, so it is decoded before the search;
        // with no such line the empty string makes the assertion fail with an empty message
        // instead of throwing.
        String sent = URLDecoder.decode(server.received().stream().filter(line -> line.contains("/user/existUser"))
                .findFirst().orElse(""), "UTF-8");
        assertTrue(sent, sent.contains("13900139000"));
    }
}
