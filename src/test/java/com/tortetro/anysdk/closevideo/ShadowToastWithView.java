package com.tortetro.anysdk.closevideo;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Toast.makeText as Android gives it to an app that targets below 30: the toast has a view, a
 * framed layout whose child 0 is the message's TextView.
 */
@Implements(Toast.class)
public class ShadowToastWithView extends ShadowToast {
    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = new Toast(context);
        LinearLayout frame = new LinearLayout(context);
        frame.setBackground(new ColorDrawable(Color.DKGRAY));
        TextView message = new TextView(context);
        message.setText(text);
        frame.addView(message);
        toast.setView(frame);
        toast.setText(text);
        toast.setDuration(duration);
        return toast;
    }
}
