/*
 * Robolectric tests that start the app as a launcher would and check two things: the shared static
 * state, and the one user flow, where typing into the field and pressing the button shows a short
 * toast with that text.
 */
package com.Calvemex.Mountain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The start: the host creates App from the manifest and launches Main, as a launcher would. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Test
    public void appIsTheRunningApplication() {
        // Passes only if App holds the same Application instance that the runner created from the
        // manifest.
        assertSame(RuntimeEnvironment.getApplication(), App.getApp());
    }

    @Test
    public void clickToastsTheTypedText() {
        Main main = Robolectric.buildActivity(Main.class).setup().get();
        assertSame(main, Main.context);

        // The content frame's first child is the MainView, and each of its three rows wraps one
        // widget, so index 1 is the field and index 2 the button, in the order Main adds them.
        ViewGroup form = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(3, form.getChildCount());
        EditText field = (EditText) ((ViewGroup) form.getChildAt(1)).getChildAt(0);
        Button button = (Button) ((ViewGroup) form.getChildAt(2)).getChildAt(0);

        field.setText("hello mountain");
        button.performClick();

        assertEquals("hello mountain", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
    }
}
