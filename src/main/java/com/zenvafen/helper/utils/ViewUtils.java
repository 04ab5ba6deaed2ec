package com.zenvafen.helper.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.StringRes;

public class ViewUtils {

    /**
     * Shows the text in a small popup next to the anchor (below it for Gravity.BOTTOM, above it
     * otherwise); a tap on the popup closes it. The listener, if any, hears when it is closed.
     */
    public static void showTooltip(Context context, View anchor, @StringRes int text, int gravity,
                                   PopupWindow.OnDismissListener onDismissListener) {
        TextView textView = new TextView(context);
        textView.setText(text);
        // This is 8 dp in pixels: density 2.0 gives 16 px.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setBackgroundColor(0xE0333333);
        textView.setTextColor(0xFFFFFFFF);

        PopupWindow popupWindow = new PopupWindow(textView, android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(onDismissListener);
        textView.setOnClickListener(v -> popupWindow.dismiss());

        if (gravity == Gravity.BOTTOM) {
            popupWindow.showAsDropDown(anchor);
        } else {
            // The popup's height is needed before it is shown. showAsDropDown places it below the
            // anchor, so shifting it up by anchor plus popup height puts it just above: 48 + 60
            // gives -108.
            textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            popupWindow.showAsDropDown(anchor, 0, -(anchor.getHeight() + textView.getMeasuredHeight()));
        }
    }
}
