package host;

import com.mmall.jz.xf.XFoundation;
import com.mmall.jz.xf.XFApplication;

import java.util.Map;

/**
 * The framework's application with only XFoundation installed, for tests of parts whose screens run
 * without the app's whole start-up.
 */
public class FrameworkTestApplication extends XFApplication {
    @Override
    public void onCreate() {
        XFoundation.install(this);
    }

    @Override
    public void clearHeader() {
    }

    @Override
    public void onLogin() {
    }

    @Override
    public void onLogin(Map<String, String> map) {
    }

    @Override
    public void onLogout() {
    }
}
