package com.calvonor.mainapp.frame.block.scanblock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.widget.TextView;

import com.calvonor.mainapp.R;

import com.calvonor.mainapp.business.publicbusiness.scan.ScanActivity;
import com.calvonor.mainapp.business.publicbusiness.scan.ScanResultActivity;
import com.calvonor.mainapp.business.webview.HtmlActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import host.AppHost;
import host.Served;
import standin.StandInServer;

/**
 * Scan: what the scan screen decodes is routed by the result handler: a web address to the web
 * page screen, any other code to the scan result screen, which shows it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp")
public class ScanResultHandlerTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = Served.start();
    }

    @AfterClass
    public static void stopServer() {
        Served.stop(server);
    }

    @Test
    public void scannedUrlAndCodeOpenTheirScreens() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

        ScanResultHandler.handle(caller, scan("https://h5.example/shop.html?id=9"));
        Intent page = shadowOf(caller).getNextStartedActivity();
        assertEquals(HtmlActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://h5.example/shop.html?id=9", page.getStringExtra(HtmlActivity.KEY_URL));

        ScanResultHandler.handle(caller, scan("6901234567892"));
        Intent result = shadowOf(caller).getNextStartedActivity();
        assertEquals(ScanResultActivity.class.getName(), result.getComponent().getClassName());
        ScanResultActivity shown = Robolectric.buildActivity(ScanResultActivity.class, result).setup().get();
        assertEquals("扫描结果:6901234567892", ((TextView) shown.findViewById(R.id.tv_scan_result)).getText().toString());
    }

    /** The scan screen decodes the text and returns it to its caller. */
    private static Intent scan(String text) throws Exception {
        // the phone is on silent, so the scan screen plays no beep (Robolectric's file descriptors need JVM opens)
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
        ScanActivity scanner = Robolectric.buildActivity(ScanActivity.class).setup().get();
        scanner.handleDecode(new Result(text, null, null, BarcodeFormat.QR_CODE), null);
        AppHost.settle(100);
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        return shadowOf(scanner).getResultIntent();
    }
}
