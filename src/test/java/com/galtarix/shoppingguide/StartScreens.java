/*
 * Starts IndexActivity with native graphics so that views draw into real bitmaps. For each
 * comma-separated name in start.tabs that matches an entry of IndexActivity.TABS, ignoring case,
 * it clicks that bottom tab and records the screen. Each record idles for 1.5 seconds, writes a
 * numbered PNG and prints the visible texts.
 */
package com.galtarix.shoppingguide;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import com.galtarix.shoppingguide.page.index.aindex.IndexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** Run by Launcher: starts IndexActivity, taps the named bottom tabs, saves a PNG and prints the texts of each screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreens {

    @Test
    public void start() throws Exception {
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        int n = 0;
        show(activity, n++ + "-start");
        // When the property is empty, splitting gives one empty name, which matches no tab, so
        // only the start screen is saved.
        for (String tab : System.getProperty("start.tabs", "").split(",")) {
            for (String name : IndexActivity.TABS) {
                if (name.equalsIgnoreCase(tab.trim())) {
                    ViewGroup content = activity.findViewById(android.R.id.content);
                    // Only child 1 of the root layout is searched, so a tab name repeated
                    // elsewhere on screen is not clicked.
                    TestUtil.findText(((ViewGroup) content.getChildAt(0)).getChildAt(1), name).performClick();
                    show(activity, n++ + "-" + name);
                }
            }
        }
    }

    private void show(IndexActivity activity, String name) throws Exception {
        long end = System.currentTimeMillis() + 1500;
        // The condition turns true only after 1.5 seconds, so the main Looper is idled throughout
        // that time.
        TestUtil.idleUntil(() -> System.currentTimeMillis() > end);
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // n numbers the files in order, for example "0-start" and then "1-Nine".
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + file + ": " + String.join(" | ", TestUtil.visibleTexts(root)));
    }
}
