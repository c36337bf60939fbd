/*
 * Launches Main under Robolectric to get a real window, then checks that
 * WindowCompat.requireViewById returns the same view findViewById finds for the content frame and
 * throws IllegalArgumentException for an id it does not find.
 */
package android.support.v4.view;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.Window;

import com.Calvemex.Mountain.Main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WindowCompatTest {

    @Test
    public void requireViewByIdFindsTheViewOrThrows() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        Window window = main.getWindow();
        assertSame(main.findViewById(android.R.id.content), WindowCompat.requireViewById(window, android.R.id.content));
        assertThrows(IllegalArgumentException.class, () -> WindowCompat.requireViewById(window, 0x7f0a0001));
    }
}
