// Stand-in for ImmersionBar: transparent status bar, content under it, dark icons on statusBarDarkFont(true).
package com.gyf.immersionbar;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Sets only the status bar, with no Android-version check; ImmersionBar also handles the
 * navigation bar and older Android versions.
 */
public class ImmersionBar {
    private final Window window;
    private boolean darkFont;

    private ImmersionBar(Window window) {
        this.window = window;
    }

    public static ImmersionBar with(Activity activity, Dialog dialog) {
        return new ImmersionBar(dialog.getWindow());
    }

    public static ImmersionBar with(Fragment fragment) {
        Activity activity = fragment.getActivity();
        return new ImmersionBar(activity == null ? null : activity.getWindow());
    }

    public ImmersionBar statusBarDarkFont(boolean dark) {
        darkFont = dark;
        return this;
    }

    public void init() {
        if (window == null) {
            return;
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decor.setSystemUiVisibility(darkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags);
    }
}
