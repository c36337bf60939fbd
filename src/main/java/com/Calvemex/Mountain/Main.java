/*
 * Builds the app's only screen in code and stores the running activity in a static field before
 * the form exists.
 */
package com.Calvemex.Mountain;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

/**
 * The launcher Activity. It sets context, which every Tools helper reads, then shows one form:
 * a title, an input field and a button that toasts the field's text.
 */
public class Main extends Activity {
    public static Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reassigned on every onCreate, so after the activity is recreated the field points at the
        // newest Main instance.
        context = this;

        MainView mainView = new MainView(this);
        mainView.addTitleText("Mountain", Color.BLACK, 20);
        // Final so that the anonymous listener can capture it; the text is read at click time, not
        // when the form is built.
        final EditText editText = mainView.addEditText("", Color.BLACK, 14, "Text", Color.GRAY);
        mainView.addButton("Show", Color.WHITE, 14, 0xFF2196F3, 0xFF1565C0, 8, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Tools.showToast(editText.getText().toString());
            }
        });
        setContentView(mainView);
    }
}
