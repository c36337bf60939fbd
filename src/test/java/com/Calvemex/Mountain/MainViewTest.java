/*
 * Exercises each MainView add method on a fresh view and reads the widget back out of the row it
 * appended, checking its text, colour, pixel size and background. The xhdpi qualifier gives
 * density 2, so every expected pixel size is twice the sp or dp value passed in. Each test adds
 * exactly one row, so the widget under test is always in row 0.
 */
package com.Calvemex.Mountain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rows of a MainView, at density 2 so that dp and sp sizes differ from pixels. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class MainViewTest {
    private MainView view;

    @Before
    public void startMain() {
        // A new MainView per test, built on a launched Main; Main's own form is a separate view,
        // so rows here start at index 0.
        view = new MainView(Robolectric.buildActivity(Main.class).setup().get());
    }

    /**
     * Each row is a container holding exactly one widget; this unwraps the widget from the given
     * row.
     */
    private View onlyChildOfRow(int row) {
        return ((ViewGroup) view.getChildAt(row)).getChildAt(0);
    }

    /**
     * Assumes a GradientDrawable with a solid colour; any other drawable type makes the cast throw
     * and fails the test.
     */
    private static int colorOf(Drawable drawable) {
        return ((GradientDrawable) drawable).getColor().getDefaultColor();
    }

    @Test
    public void titleRowIsBoldInTheGivenColourAndSpSize() {
        view.addTitleText("Peak", Color.RED, 18);
        TextView title = (TextView) onlyChildOfRow(0);
        assertEquals("Peak", title.getText().toString());
        assertEquals(Color.RED, title.getCurrentTextColor());
        // 18 sp at scale 2 gives 36 px.
        assertEquals(36f, title.getTextSize(), 0.01f);
        assertSame(Typeface.DEFAULT_BOLD, title.getTypeface());
    }

    @Test
    public void editRowHoldsAOneLineFieldWithCursorAfterTheText() {
        EditText field = view.addEditText("start", Color.BLUE, 12, "hint", Color.GRAY);
        assertSame(field, onlyChildOfRow(0));
        assertEquals("start", field.getText().toString());
        // 5 is the length of "start", so the cursor sits after the initial text.
        assertEquals(5, field.getSelectionStart());
        assertEquals(Color.BLUE, field.getCurrentTextColor());
        // 12 sp at scale 2 gives 24 px.
        assertEquals(24f, field.getTextSize(), 0.01f);
        assertEquals("hint", field.getHint().toString());
        assertEquals(Color.GRAY, field.getCurrentHintTextColor());
        assertEquals(1, field.getMaxLines());
        assertEquals(Color.WHITE, colorOf(field.getBackground()));
    }

    @Test
    public void secondEditRowIsInsetBy160dp() {
        EditText field = view.addEditText2("", Color.BLACK, 12, "hint", Color.GRAY);
        View row = view.getChildAt(0);
        assertSame(field, onlyChildOfRow(0));
        // 160 dp at density 2 is 320 px, applied on the left and on the right.
        assertEquals(320, row.getPaddingLeft());
        assertEquals(320, row.getPaddingRight());
    }

    @Test
    public void buttonRowDrawsPressedStateAndCallsTheListenerOnEachClick() {
        // A one-element array, so the lambda can change the count.
        final int[] clicks = {0};
        view.addButton("Go", Color.WHITE, 14, Color.BLUE, Color.GREEN, 4, v -> clicks[0]++);
        Button button = (Button) onlyChildOfRow(0);
        assertEquals("Go", button.getText().toString());
        assertEquals(Color.WHITE, button.getCurrentTextColor());
        // 14 sp at scale 2 gives 28 px.
        assertEquals(28f, button.getTextSize(), 0.01f);

        Drawable background = button.getBackground();
        // The background is a state list: pressed plus enabled selects the pressed colour, and
        // enabled alone selects the normal one.
        background.setState(new int[] {android.R.attr.state_pressed, android.R.attr.state_enabled});
        assertEquals(Color.GREEN, colorOf(background.getCurrent()));
        background.setState(new int[] {android.R.attr.state_enabled});
        assertEquals(Color.BLUE, colorOf(background.getCurrent()));

        // Two clicks giving a count of 2 show that the listener fires on every click, not just the
        // first.
        button.performClick();
        button.performClick();
        assertEquals(2, clicks[0]);
    }
}
