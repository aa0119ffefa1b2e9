/*
 * Builds and resumes MainActivity and drains the main looper. If a category is named, it taps that
 * category's cell and drains the looper again. It then prints the texts of each attached
 * RecyclerView row and draws the whole window into a bitmap. NATIVE graphics mode makes the
 * drawing real pixels, and the xhdpi qualifier makes the picture twice the dp size.
 */
package com.obtenor.washington.likes.followers.boost;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Starts the launcher activity under Robolectric and prints its screen, a line a row; with
 * -Dcategory=NAME it taps that category's icon first. A picture of the screen goes to
 * target/screen.png. Run by hand (see README), not among the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        String category = System.getProperty("category");
        if (category != null) {
            // The index in the keys of sets is the category's grid position, since showGrid
            // follows that key order.
            int position = new ArrayList<>(activity.sets.keySet()).indexOf(category);
            // A 640 dp screen may not lay out every grid cell, so the cell is scrolled into view
            // before findViewByPosition looks it up.
            activity.recyclerView.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            activity.recyclerView.getLayoutManager().findViewByPosition(position).findViewById(R.id.category_image).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // getChildCount covers only the rows currently attached, so rows scrolled off screen are
        // not printed.
        for (int i = 0; i < activity.recyclerView.getChildCount(); i++) {
            StringBuilder line = new StringBuilder();
            texts(activity.recyclerView.getChildAt(i), line);
            System.out.println(line.toString().trim());
        }
        View screen = activity.getWindow().getDecorView();
        // The decor view has its laid-out size here, so the bitmap matches the window's pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream throws if the target directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Walks the views depth first and appends each TextView's text followed by two spaces. Views
     * that are neither TextViews nor groups add nothing, and the caller trims the trailing spaces.
     */
    private static void texts(View view, StringBuilder line) {
        if (view instanceof TextView) {
            line.append(((TextView) view).getText()).append("  ");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), line);
            }
        }
    }
}
