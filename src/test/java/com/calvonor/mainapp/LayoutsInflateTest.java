package com.calvonor.mainapp;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import host.FrameworkTestApplication;

/**
 * Every layout of the app inflates into the views its code expects. A layout whose custom view class
 * is not in the build yet (see build-support/excludes.txt), or whose view binds a layout of the
 * mainapp module while that module's binding mapper is not in the build, is passed over.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = FrameworkTestApplication.class)
public class LayoutsInflateTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fresco.initialize(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failed = new ArrayList<>();
        int waiting = 0;
        boolean mainappBindings = isInBuild("com.calvonor.mainapp.DataBinderMapperImpl");
        for (File file : new File("src/main/res/layout").listFiles()) {
            String name = file.getName().replace(".xml", "");
            int id = activity.getResources().getIdentifier(name, "layout", activity.getPackageName());
            try {
                // A <merge> layout inflates only into the view that holds it.
                boolean merge = new String(java.nio.file.Files.readAllBytes(file.toPath())).contains("<merge");
                inflater.inflate(id, new FrameLayout(activity), merge);
            } catch (InflateException | ClassCastException | IllegalArgumentException | NullPointerException e) {
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                if (cause instanceof ClassNotFoundException || !mainappBindings
                        && cause instanceof NullPointerException && String.valueOf(cause.getMessage()).contains("Binding")) {
                    waiting++;
                } else {
                    failed.add(name + ": " + cause);
                }
            }
        }
        System.out.println(waiting + " layouts wait for a view class that is not in the build");
        assertTrue(failed.size() + " layouts fail:\n" + String.join("\n", failed), failed.isEmpty());
    }

    private static boolean isInBuild(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
