package com.belnorex.frame.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * Loading dialog: an indeterminate progress bar, shown in the theme it is given.
 */
public class CustomProgressDlg extends Dialog {

    public CustomProgressDlg(Context context, int theme) {
        super(context, theme);
        // getContext() is the theme-wrapped context, so the bar is styled by the given theme.
        setContentView(new ProgressBar(getContext()));
    }
}
