package com.galtarix.shoppingguide;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galtarix.shoppingguide.page.personal.login.UserLoginActivity;
import com.galtarix.shoppingguide.stub.ApiServer;
import com.galtarix.shoppingguide.stub.StatCollector;
import com.galtarix.shoppingguide.ui.fragment.base.BaseChildFragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/** Starts the stand-in servers once, waits on the main Looper, finds the shown tab, finds and taps views by their text, swipes a finger, logs in. */
public class TestUtil {
    public static ApiServer api;
    public static StatCollector collector;

    public static void startServers() throws Exception {
        if (api == null) {
            api = ApiServer.start();
            collector = StatCollector.start();
        }
    }

    /** Idles the main Looper until the condition holds, for at most five seconds. */
    public static boolean idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    /** The bottom tab's fragment on screen: the one visible tab in the activity's fragment manager. */
    public static Fragment shownTab(Activity activity) {
        List<Fragment> shown = activity.getFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BaseChildFragment && f.isVisible()).collect(Collectors.toList());
        if (shown.size() != 1) {
            throw new AssertionError("shown tabs: " + shown);
        }
        return shown.get(0);
    }

    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The shown view whose text is exactly the given one, or null. */
    public static TextView findText(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A finger's vertical swipe through the window, from the middle of the view by dy pixels (down is positive): down, ten moves, up. */
    public static void swipe(View view, int dy) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long start = SystemClock.uptimeMillis();
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(start, start + i * 50, action, at[0] + view.getWidth() / 2f,
                    at[1] + view.getHeight() / 2f + dy * Math.min(i, 10) / 10f, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
    }

    public static void tap(Activity activity, String text) {
        TextView view = findText(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no shown view with text " + text);
        }
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps a bottom tab (IndexActivity.TABS) in the bar under the shown tab, whose own texts can repeat a tab's name; runs nothing after, so the tab's first look can be seen. */
    public static void tapTab(Activity activity, String name) {
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        findText(root.getChildAt(root.getChildCount() - 1), name).performClick();
    }

    /** Runs the steps with the API setting pointed at a path the stand-in doesn't serve, then points it back. */
    public static void withApiMissing(Runnable steps) {
        String url = System.getProperty("shopguide.api");
        System.setProperty("shopguide.api", url + "missing/");
        try {
            steps.run();
        } finally {
            System.setProperty("shopguide.api", url);
        }
    }

    /** On the login screen that the intent opens, the activity behind it stopped: types the name, taps its button, and the activity behind comes back. */
    public static void logIn(ActivityController<?> behind, Intent intent, String user) {
        behind.pause().stop();
        Activity login = Robolectric.buildActivity(UserLoginActivity.class, intent).setup().get();
        View name = ((ViewGroup) ((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        for (KeyEvent key : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(user.toCharArray())) {
            name.dispatchKeyEvent(key);
        }
        tap(login, "Log in");
        behind.restart().resume();
    }
}
