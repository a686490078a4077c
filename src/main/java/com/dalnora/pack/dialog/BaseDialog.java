/*
 * Dialog subclass that applies a theme and sets cancelability once at construction; the
 * two-argument form keeps it cancelable.
 */
package com.dalnora.pack.dialog;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId) {
        this(context, themeResId, true);
    }

    /**
     * @param isShowClose 为 false 时返回键不关闭对话框
     */
    public BaseDialog(Context context, int themeResId, boolean isShowClose) {
        super(context, themeResId);
        setCancelable(isShowClose);
    }
}
