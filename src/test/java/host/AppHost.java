package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Does the host's part for the app under Robolectric: starts an Activity as the system would, lets
 * its work (main looper, network answers) run, follows each Activity it starts, gives its services
 * free storage and binds those it declares in their own process, and shows every screen as a view
 * tree and a PNG.
 */
public class AppHost {

    private static final Map<String, IBinder> ownProcessBinders = new HashMap<>();
    private static Application servicesBoundFor;

    private final PrintStream out;
    private final File screenDir;
    private final List<Activity> screens = new ArrayList<>();
    private final List<String> taps = new ArrayList<>();

    public AppHost(PrintStream out, File screenDir) {
        this.out = out;
        this.screenDir = screenDir;
    }

    /**
     * The user's part: while a screen or its dialog shows a view with one of these id names, it is
     * tapped (once per screen), e.g. the accept button of a first-run dialog.
     */
    public AppHost tap(String... idNames) {
        taps.addAll(java.util.Arrays.asList(idNames));
        return this;
    }

    /** Starts the given activity and follows the started ones, at most maxScreens; returns the last. */
    public Activity walk(Intent launch, int maxScreens) throws Exception {
        bindServices();
        Intent intent = launch;
        Activity activity = null;
        while (intent != null && screens.size() < maxScreens) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            activity = controller.get();
            screens.add(activity);
            settle(controller, 3000);
            show(activity);
            intent = nextStarted(activity);
            if (intent == null && tapShown(activity)) {
                settle(controller, 4000);
                intent = nextStarted(activity);
            }
        }
        return activity;
    }

    /**
     * The system's part that the app's services need: the device's storage has free space (a
     * downloader checks it), and the services the manifest declares in a process of their own (the
     * downloader's) hand their binder to whoever binds them. Here that process is this one, where a
     * library's singletons are shared by its app side and its service side; so each such service
     * is made once, before the app side sets up what the service side would otherwise replace (the
     * downloader's message receiver), and every later application of the run gets its binder too.
     */
    public static void bindServices() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (app == servicesBoundFor) {
            return;
        }
        servicesBoundFor = app;
        ShadowStatFs.registerStats("/", 1 << 20, 1 << 19, 1 << 19);
        ServiceInfo[] services = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services;
        for (ServiceInfo info : services == null ? new ServiceInfo[0] : services) {
            if (info.processName == null || info.processName.equals(app.getPackageName())) {
                continue;
            }
            Intent bind = new Intent().setClassName(app, info.name);
            IBinder binder = ownProcessBinders.get(info.name);
            if (binder == null) {
                binder = Robolectric.buildService(Class.forName(info.name).asSubclass(Service.class), bind).create().get().onBind(bind);
                ownProcessBinders.put(info.name, binder);
            }
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), binder);
        }
    }

    private Intent nextStarted(Activity activity) {
        Intent intent;
        do {
            intent = shadowOf(activity).getNextStartedActivity();
            if (intent == null) {
                intent = shadowOf(activity.getApplication()).getNextStartedActivity();
            }
            if (intent != null && intent.getComponent() == null) {
                out.println("  (started without a component: " + intent + ")");
            }
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    /** Taps the first shown view whose id is one of the tap names, in a dialog or the screen. */
    private boolean tapShown(Activity activity) {
        List<View> roots = new ArrayList<>();
        if (activity instanceof androidx.fragment.app.FragmentActivity) {
            for (androidx.fragment.app.Fragment fragment : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) fragment).getDialog() != null) {
                    View dialogRoot = ((androidx.fragment.app.DialogFragment) fragment).getDialog().getWindow().getDecorView();
                    out.println("  dialog " + fragment.getClass().getName());
                    print(dialogRoot, "    ");
                    roots.add(dialogRoot);
                }
            }
        }
        roots.add(activity.getWindow().getDecorView());
        for (View root : roots) {
            for (String name : taps) {
                int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
                View view = id == 0 ? null : root.findViewById(id);
                if (view != null && view.isShown()) {
                    out.println("  tap #" + name);
                    view.performClick();
                    return true;
                }
            }
        }
        return false;
    }

    public List<Activity> screens() {
        return screens;
    }

    /** Runs the main looper's work, its delayed messages and what network threads post, for up to millis. */
    public static void settle(long millis) throws InterruptedException {
        settle(null, millis);
    }

    /**
     * Like settle(millis), and a screen (the controller's, if any) that finishes is destroyed at
     * once, as the system does, so that its pending messages are dropped in its onDestroy.
     */
    private static void settle(ActivityController<? extends Activity> controller, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            if (controller != null && controller.get().isFinishing() && !controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Prints the screen's view tree and writes its picture. */
    public void show(Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() > 0) {
            // A last layout pass, so rows that arrived since the last frame are laid out too.
            root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
            root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
        }
        out.println("== screen " + screens.size() + ": " + activity.getClass().getName());
        print(root, "  ");
        if (screenDir != null) {
            screenDir.mkdirs();
            int width = root.getWidth() > 0 ? root.getWidth() : 1080;
            int height = root.getHeight() > 0 ? root.getHeight() : 1920;
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File(screenDir, screens.size() + "-" + activity.getClass().getSimpleName() + ".png");
            try (OutputStream png = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
            out.println("  picture: " + file);
        }
    }

    private void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof androidx.recyclerview.widget.RecyclerView && ((androidx.recyclerview.widget.RecyclerView) view).getAdapter() != null) {
            line.append(" (").append(((androidx.recyclerview.widget.RecyclerView) view).getAdapter().getItemCount()).append(" items)");
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    /**
     * Draws the screen a frame each 50 ms for a second, as a device does, so that what moves as
     * frames are drawn (the drawer sliding in) gets to its end.
     */
    public static void drawFrames(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 20; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            decor.draw(canvas);
        }
    }

    /** Where a view lies in its window. */
    public static Rect bounds(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /**
     * The user's swipe to a view in a scrolling parent (the drawer's entries): the parents scroll
     * it into their bounds; fails when it is still out of sight.
     */
    public static View scrolledTo(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        if (!view.getGlobalVisibleRect(new Rect())) {
            throw new AssertionError(view + " is out of sight");
        }
        return view;
    }

    /** Whether a TextView with exactly this text shows, with a size, under view. */
    public static boolean shows(View view, String text) {
        return shown(view, text) != null;
    }

    /** The first TextView under view with exactly this text that shows with a size, or null. */
    public static View shown(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())
                && view.isShown() && view.getHeight() > 0) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the TextViews under view, shown or not, in layout order. */
    public static List<String> texts(View view) {
        List<String> into = new ArrayList<>();
        collectTexts(view, into);
        return into;
    }

    private static void collectTexts(View view, List<String> into) {
        if (view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }
}
