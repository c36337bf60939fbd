/*
 * Builds a vertical form panel entirely in code and hands the input fields back to the caller. The
 * constructor stores the context and makes this view a full-width, wrap-content vertical
 * LinearLayout. Callers then append rows by calling addTitleText, addEditText, addEditText2 and
 * addButton in any order. Each call adds a padded LinearLayout wrapper holding one child. Almost
 * every setter goes through a small static helper that forwards to one Android method. Backgrounds
 * are built from GradientDrawable, and the button combines two of them in a StateListDrawable so
 * its color changes while pressed.
 */
package com.Calvemex.Mountain;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Rows are only ever appended with addView and never removed or reordered, so the order on screen
 * is the order of the add calls.
 */
public class MainView extends LinearLayout {
    /**
     * Every child view and wrapper is created with this context through the contextFor...
     * accessors, so it must be assigned before any add method runs.
     */
    private Context context;
    public MainView(Context context) {
        super(context);
        this.context=context;

        
        // Runs after the field assignment above. init only sets this view's own params and
        // orientation, so it needs no children yet.
        initView(this);

    }
     

    /**
     * The width fills the parent and the height wraps, so the panel grows by each added row's
     * height, and vertical orientation stacks the rows top to bottom.
     */
    private void init(){
        applyViewLayoutParams(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setViewOrientation(this, LinearLayout.VERTICAL);
        
    }
    public static int dpBottomPadding(int value) { return Tools.dp(value); }

    /**
     * Every contextFor... accessor returns this same stored field, whatever row its name mentions.
     */
    public static Context contextForButton(MainView owner) { return owner.context; }

    public static int dpButtonHeight(int value) { return Tools.dp(value); }

    public static int spButtonTextSize() { return Tools.sp(); }

    public static Context contextForLayout(MainView owner) { return owner.context; }

    public static int dpEditLayoutHeight(int value) { return Tools.dp(value); }

    /**
     * These one-line static helpers add no logic. Each passes its arguments unchanged to one
     * Android setter or addView, so using one behaves exactly like calling that method directly.
     */
    public static void applyLayoutParams(LinearLayout view, ViewGroup.LayoutParams layoutParams) { view.setLayoutParams(layoutParams); }

    public static int dpEditPaddingLeft(int value) { return Tools.dp(value); }

    public static int dpEditPaddingTop(int value) { return Tools.dp(value); }

    public static int dpEditPaddingRight(int value) { return Tools.dp(value); }

    public static int dpEditPaddingBottom(int value) { return Tools.dp(value); }

    public static void addChildView(MainView target, View child) { target.addView(child); }

    public static Context contextForEditText(MainView owner) { return owner.context; }

    public static int dpEditTextHeight(int value) { return Tools.dp(value); }

    public static void applyEditLayoutParams(EditText view, ViewGroup.LayoutParams layoutParams) { view.setLayoutParams(layoutParams); }

    public static void setEditText(EditText view, CharSequence text) { view.setText(text); }

    public static void setEditTextColor(EditText view, int textColor) { view.setTextColor(textColor); }

    public static int spEditTextSize() { return Tools.sp(); }

    public static void setEditTextSize(EditText view, int unit, float size) { view.setTextSize(unit, size); }

    /**
     * A null value throws NullPointerException here, which is how a null initial text fails inside
     * addEditText.
     */
    public static int textLength(String value) { return value.length(); }

    public static void selectEditText(EditText view, int selection) { view.setSelection(selection); }

    public static void setEditHint(EditText view, CharSequence hint) { view.setHint(hint); }

    public static void setEditHintColor(EditText view, int textColor) { view.setHintTextColor(textColor); }

    public static void setEditMaxLines(EditText view, int maxLines) { view.setMaxLines(maxLines); }

    public static boolean requestEditFocus(EditText view) { return view.requestFocus(); }

    /**
     * Static route to the private getEditTextBackground. Each call builds a fresh drawable, so no
     * two fields share a background.
     */
    public static Drawable editTextBackground(MainView owner, int color, float radius) { return owner.getEditTextBackground(color, radius); }

    /**
     * Called from the constructor. Calling it again only reapplies the same params and
     * orientation.
     */
    public static void initView(MainView target) { target.init(); }

    public static void setDrawableColor(GradientDrawable drawable, int color) { drawable.setColor(color); }

    public static void setDrawableCornerRadius(GradientDrawable drawable, float radius) { drawable.setCornerRadius(radius); }

    public static void setClickDrawableColor(GradientDrawable drawable, int color) { drawable.setColor(color); }

    public static void setClickDrawableRadius(GradientDrawable drawable, float radius) { drawable.setCornerRadius(radius); }

    public static void addNormalState(StateListDrawable drawable, int[] state, Drawable stateDrawable) { drawable.addState(state, stateDrawable); }

    public static void addPressedState(StateListDrawable drawable, int[] state, Drawable stateDrawable) { drawable.addState(state, stateDrawable); }

    public static void setEditDrawableColor(GradientDrawable drawable, int color) { drawable.setColor(color); }

    public static void setEditDrawableRadius(GradientDrawable drawable, float radius) { drawable.setCornerRadius(radius); }

    public static void applyViewLayoutParams(MainView view, ViewGroup.LayoutParams layoutParams) { view.setLayoutParams(layoutParams); }

    public static void setViewOrientation(MainView view, int orientation) { view.setOrientation(orientation); }

    public static StringBuilder newBuilder() { return new StringBuilder(); }

    public static char[] toCharArray(String value) { return value.toCharArray(); }

    /**
     * Whatever their names suggest, these four append helpers all do the same thing: they append
     * the char exactly as given. Any transform happens in decrypt before the call.
     */
    public static StringBuilder appendInverted(StringBuilder builder, char value) { return builder.append(value); }

    public static StringBuilder appendXorFirst(StringBuilder builder, char value) { return builder.append(value); }

    public static StringBuilder appendXorSecond(StringBuilder builder, char value) { return builder.append(value); }

    public static StringBuilder appendXorThird(StringBuilder builder, char value) { return builder.append(value); }

    public static String builderToString(StringBuilder builder) { return builder.toString(); }

    public static Context contextForButtonLayout(MainView owner) { return owner.context; }

    public static int dpButtonLayoutHeight(int value) { return Tools.dp(value); }

    public static int dpButtonPaddingLeft(int value) { return Tools.dp(value); }

    public static int dpButtonPaddingTop(int value) { return Tools.dp(value); }

    public static int dpButtonPaddingRight(int value) { return Tools.dp(value); }

    public static Context contextForTitleLayout(MainView owner) { return owner.context; }

    public static void applyTitleLayoutParams(LinearLayout view, ViewGroup.LayoutParams layoutParams) { view.setLayoutParams(layoutParams); }

    public static int dpTitlePaddingTop(int value) { return Tools.dp(value); }

    public static int dpTitlePaddingBottom(int value) { return Tools.dp(value); }

    public static void addTitleLayout(MainView target, View child) { target.addView(child); }

    public static Context contextForTitle(MainView owner) { return owner.context; }

    public static int dpTitleMarginLeft(int value) { return Tools.dp(value); }

    public static void applyTitleViewLayoutParams(TextView view, ViewGroup.LayoutParams layoutParams) { view.setLayoutParams(layoutParams); }

    public static void setTitleText(TextView view, CharSequence text) { view.setText(text); }

    public static void setTitleTextColor(TextView view, int textColor) { view.setTextColor(textColor); }

    public static int spTitleTextSize() { return Tools.sp(); }

    public static void setTitleTextSize(TextView view, int unit, float size) { view.setTextSize(unit, size); }

    public static void setTitleTypeface(TextView view, Typeface typeface) { view.setTypeface(typeface); }

    public static void addTitleView(LinearLayout target, View child) { target.addView(child); }

    public static void setEditBackground(EditText view, Drawable drawable) { view.setBackground(drawable); }

    public static void addEditLayoutChild(LinearLayout target, View child) { target.addView(child); }

    public static Context contextForSecondLayout(MainView owner) { return owner.context; }

    public static int dpSecondEditLayoutHeight(int value) { return Tools.dp(value); }

    public static void applySecondLayoutParams(LinearLayout view, ViewGroup.LayoutParams layoutParams) { view.setLayoutParams(layoutParams); }

    public static int dpSecondPaddingLeft(int value) { return Tools.dp(value); }

    public static int dpSecondPaddingTop(int value) { return Tools.dp(value); }

    public static int dpSecondPaddingRight(int value) { return Tools.dp(value); }

    public static int dpSecondPaddingBottom(int value) { return Tools.dp(value); }

    public static void addSecondLayout(MainView target, View child) { target.addView(child); }

    public static Context contextForEditText2(MainView owner) { return owner.context; }

    public static int dpSecondEditTextHeight(int value) { return Tools.dp(value); }

    public static void applySecondEditLayoutParams(EditText view, ViewGroup.LayoutParams layoutParams) { view.setLayoutParams(layoutParams); }

    public static void setSecondEditText(EditText view, CharSequence text) { view.setText(text); }

    public static void setSecondEditTextColor(EditText view, int textColor) { view.setTextColor(textColor); }

    public static int spSecondEditTextSize() { return Tools.sp(); }

    public static void setSecondEditTextSize(EditText view, int unit, float size) { view.setTextSize(unit, size); }

    public static int secondTextLength(String value) { return value.length(); }

    public static void selectSecondEditText(EditText view, int selection) { view.setSelection(selection); }

    public static void setSecondEditHint(EditText view, CharSequence hint) { view.setHint(hint); }

    public static void setSecondEditHintColor(EditText view, int textColor) { view.setHintTextColor(textColor); }

    public static void setSecondEditMaxLines(EditText view, int maxLines) { view.setMaxLines(maxLines); }

    public static boolean requestSecondEditFocus(EditText view) { return view.requestFocus(); }

    public static Drawable secondEditTextBackground(MainView owner, int color, float radius) { return owner.getEditTextBackground(color, radius); }

    public static void setSecondEditBackground(EditText view, Drawable drawable) { view.setBackground(drawable); }

    public static void addSecondLayoutChild(LinearLayout target, View child) { target.addView(child); }

    /**
     * The title row's wrapper has only vertical padding. The TextView gets its horizontal inset
     * from a 15 left margin and is drawn bold in the given color and size.
     */
    public void addTitleText(String title, int titleTextColor, int titleTextSize){

        LinearLayout layout = new LinearLayout(contextForTitleLayout(this));
        applyTitleLayoutParams(layout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // No left or right padding is set here, because the text view's leftMargin below supplies
        // the horizontal offset.
        layout.setPadding(0, dpTitlePaddingTop(10), 0, dpTitlePaddingBottom(10));
        addTitleLayout(this, layout);

        TextView textView = new TextView(contextForTitle(this));

        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = dpTitleMarginLeft(15);
        applyTitleViewLayoutParams(textView, layoutParams);
        setTitleText(textView, title);
        setTitleTextColor(textView, titleTextColor);                //设置颜色

        // The int size widens to float. The unit is whatever Tools.sp() returns, not a fixed
        // constant.
        setTitleTextSize(textView, spTitleTextSize(), titleTextSize);//设置文本大小
        setTitleTypeface(textView, Typeface.DEFAULT_BOLD);           //设置粗体
        addTitleView(layout, textView);

    }
    /**
     * Returns the field so the caller can read its text later.
     */
    public EditText addEditText(String text, int color, int textSize, String hint, int hintColor){
        LinearLayout layout = new LinearLayout(contextForLayout(this));    //创建 LinearLayout
        // Fixed row height: 50 minus 10 top and 10 bottom padding leaves 30, the height given to
        // the field below, so the field fills the space between the paddings.
        applyLayoutParams(layout, new LayoutParams(LayoutParams.MATCH_PARENT, dpEditLayoutHeight(50)));
        layout.setPadding(dpEditPaddingLeft(15), dpEditPaddingTop(10), dpEditPaddingRight(15), dpEditPaddingBottom(10));               //内边距
        // The wrapper is attached before its EditText exists, so the row's place in the panel is
        // fixed now even though the field is added last.
        addChildView(this, layout);
        
        EditText editText = new EditText(contextForEditText(this));
        applyEditLayoutParams(editText, new LayoutParams(LayoutParams.MATCH_PARENT, dpEditTextHeight(30)));
        setEditText(editText, text);
        setEditTextColor(editText, color);

        // The field's textSize is read in the unit that spEditTextSize returns, so callers pass
        // plain numbers such as 14.
        setEditTextSize(editText, spEditTextSize(), textSize);

        // Puts the cursor after the initial text, which must not be null, because its length() is
        // read here.
        selectEditText(editText, textLength(text));


        //设置 hint（提示文本）
        setEditHint(editText, hint);
        // The hint shows only while the field is empty; the initial text fills it, so a non-empty
        // one hides the hint from the start.
        setEditHintColor(editText, hintColor);

        //可选：设置单行输入模式
        setEditMaxLines(editText, 1);


        //可选：使输入框获取焦点
        requestEditFocus(editText);


        //可选：设置背景
         setEditBackground(editText, editTextBackground(this, Color.WHITE, 1));





        //将 EditText 添加到布局中
        addEditLayoutChild(layout, editText);

        // The field is already attached to its wrapper, which is attached to this view. The
        // wrapper is not returned, so callers reach the row only through the field.
        return editText;
    }

    /**
     * Follows the same steps as addEditText and uses the same 50-high row, 30-high field, single
     * line and one-pixel white background. Only the horizontal padding differs: 160 on each side
     * instead of 15, which squeezes the field toward the middle of the row.
     */
    public EditText addEditText2(String text, int color, int textSize, String hint, int hintColor){
        LinearLayout layout = new LinearLayout(contextForSecondLayout(this));    //创建 LinearLayout
        applySecondLayoutParams(layout, new LayoutParams(LayoutParams.MATCH_PARENT, dpSecondEditLayoutHeight(50)));
        // A MATCH_PARENT child gets the parent width minus padding, clamped at zero. For example,
        // a 300-wide row gives 300 − 160 − 160 = −20, which becomes 0, so the field is invisible
        // on rows narrower than 320 in these units.
        layout.setPadding(dpSecondPaddingLeft(160), dpSecondPaddingTop(10), dpSecondPaddingRight(160), dpSecondPaddingBottom(10));               //内边距
        addSecondLayout(this, layout);

        EditText editText = new EditText(contextForEditText2(this));
        applySecondEditLayoutParams(editText, new LayoutParams(LayoutParams.MATCH_PARENT, dpSecondEditTextHeight(30)));
        setSecondEditText(editText, text);
        setSecondEditTextColor(editText, color);

        setSecondEditTextSize(editText, spSecondEditTextSize(), textSize);

        // Puts the cursor after the initial text, which must not be null, because its length() is
        // read here.
        selectSecondEditText(editText, secondTextLength(text));


        //设置 hint（提示文本）
        setSecondEditHint(editText, hint);
        // The hint shows only while the field is empty; the initial text fills it, so a non-empty
        // one hides the hint from the start.
        setSecondEditHintColor(editText, hintColor);

        //可选：设置单行输入模式
        setSecondEditMaxLines(editText, 1);


        //可选：使输入框获取焦点
        requestSecondEditFocus(editText);


        //可选：设置背景
        setSecondEditBackground(editText, secondEditTextBackground(this, Color.WHITE, 1));





        //将 EditText 添加到布局中
        addSecondLayoutChild(layout, editText);

        return editText;
    }
    // 获取 EditText 背景的圆角和颜色
    private Drawable getEditTextBackground(int color, float cornerRadius) {
        // 创建 GradientDrawable
        GradientDrawable gradientDrawable = new GradientDrawable();

        // 设置背景颜色
        setEditDrawableColor(gradientDrawable, color);

        // 设置圆角
        setEditDrawableRadius(gradientDrawable, cornerRadius);

        // setCornerRadius takes pixels, and the radius is not passed through Tools.dp. The 1 that
        // both edit methods pass is therefore one pixel, whatever the screen density.
        return gradientDrawable;
    }
    /**
     * Adds a button row laid out like the edit rows: a 50-high wrapper padded 15 and 10 holds a
     * full-width, 30-high button. The button's background switches between backgroundColor and
     * clickBackgroundColor while pressed, and onClickListener is attached as given, so null leaves
     * the button without a handler.
     */
    public void addButton(String text, int textColor, int textSize, int backgroundColor, int clickBackgroundColor, float radius, View.OnClickListener onClickListener) {
        // 创建 LinearLayout
        LinearLayout linearLayout = new LinearLayout(contextForButtonLayout(this));
        linearLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, dpButtonLayoutHeight(50))); // 自定义高度
        // The bottom inset goes through dpBottomPadding rather than a dpButtonPadding helper. All
        // four forward to Tools.dp with the value given.
        linearLayout.setPadding(dpButtonPaddingLeft(15), dpButtonPaddingTop(10), dpButtonPaddingRight(15), dpBottomPadding(10)); // 设置内边距
        // The wrapper is attached before the button is created, so the row's position is fixed by
        // the order of calls.
        this.addView(linearLayout);

        // 创建 Button
        Button button = new Button(contextForButton(this));
        button.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, dpButtonHeight(30))); // 自定义高度
        button.setText(text);
        button.setTextColor(textColor);
        // textSize is read in the unit that spButtonTextSize returns, the same way as for the
        // titles and fields.
        button.setTextSize(spButtonTextSize(), textSize);



        // 设置背景（实现点击时的背景改变）
        button.setBackground(getButtonBackground(backgroundColor, clickBackgroundColor ,radius));

        // 禁用默认点击动画
        button.setStateListAnimator(null);

        // 设置点击监听器（点击事件）
        button.setOnClickListener(onClickListener);

        // 将按钮添加到 LinearLayout
        linearLayout.addView(button);
    }
    // 创建按钮背景的 Drawable
    private Drawable getButtonBackground(int backgroundColor, int clickBackgroundColor, float radius) {
        // 创建 GradientDrawable
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Both state drawables get the same radius, so the corners keep their shape when the press
        // changes the color. The radius is in pixels, as passed.
        setDrawableColor(gradientDrawable, backgroundColor);
        setDrawableCornerRadius(gradientDrawable, radius);

        // 创建 GradientDrawable
        GradientDrawable clickGradientDrawable = new GradientDrawable();
        setClickDrawableColor(clickGradientDrawable, clickBackgroundColor);
        setClickDrawableRadius(clickGradientDrawable, radius);

        // 定义选择器
        StateListDrawable stateListDrawable = new StateListDrawable();
        // A StateListDrawable shows the first entry whose state set matches. The negated
        // state_pressed matches only when the button is not pressed, and the next entry only when
        // it is, so exactly one entry always matches and their order does not change the result.
        addNormalState(stateListDrawable, new int[]{-android.R.attr.state_pressed}, gradientDrawable);
        addPressedState(stateListDrawable, new int[]{android.R.attr.state_pressed}, clickGradientDrawable);

        return stateListDrawable;
    }

    /**
     * Changes a string one char at a time by position: the index mod 4 picks one of three XOR
     * masks or a bitwise complement. The output has the same length as the input.
     */
    private static String decrypt(String text) {
        StringBuilder result = newBuilder();
        char[] chars = toCharArray(text);
        for (int i = 0; i < chars.length; i++) {
            // Example: index 6 gives 6 % 4 = 2 and takes the third mask, and index 7 gives 3 and
            // falls to the complement in default.
            switch (i % 4) {
                // XOR works on the int-promoted char, and the cast back to char keeps only the low
                // 16 bits. So only each mask's low 16 bits affect the output, and applying the
                // same mask twice restores the char.
                case 0: appendXorFirst(result, (char) (chars[i] ^ 0x3f70c)); break;
                case 1: appendXorSecond(result, (char) (chars[i] ^ 0x5857eebf)); break;
                case 2: appendXorThird(result, (char) (chars[i] ^ 0x44d0c045)); break;
                // ~ flips every bit of the promoted int, and the cast truncates back to 16 bits,
                // so complementing a char twice gives it back unchanged.
                default: appendInverted(result, (char) (~chars[i])); break;
            }
        }
        return builderToString(result);
    }
}
