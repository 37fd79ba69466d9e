/*
 * A TextView whose isFocused override lets an ellipsize marquee scroll without the view holding
 * real input focus; its two-argument constructor allows inflation from layout XML.
 */
package com.solveto.qyoubrowser.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class MarqueeTextView extends TextView {
    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    // Always reports focus so the marquee keeps running.
    @Override
    public final boolean isFocused() { return true; }
}
