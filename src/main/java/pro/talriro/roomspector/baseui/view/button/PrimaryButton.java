package pro.talriro.roomspector.baseui.view.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import pro.talriro.roomspector.baseui.R;

/**
 * The main call-to-action button: a text on a pressed-aware background. Its text comes from
 * android:text in a layout or from setPrimaryText. Java, so Kotlin may write both
 * primaryText = x and setPrimaryText(x).
 */
public class PrimaryButton extends FrameLayout {

    private final TextView primaryTv;

    public PrimaryButton(Context context) {
        this(context, null);
    }

    public PrimaryButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrimaryButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_button_primary, this);
        primaryTv = findViewById(R.id.primaryTextLayoutPrimaryTv);
        setClickable(true);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        CharSequence text = a.getText(0);
        a.recycle();
        if (text != null) {
            primaryTv.setText(text);
        }
    }

    public CharSequence getPrimaryText() {
        return primaryTv.getText();
    }

    public void setPrimaryText(CharSequence text) {
        primaryTv.setText(text);
    }
}
