/*
 * Shows a rest-time dialog through CommonDialogs when the local hour falls outside 8 to 21
 * inclusive, and otherwise does nothing.
 */
package com.dalnora.pack.utils;

import android.app.Activity;

import com.dalnora.pack.dialog.CommonDialogs;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;

import java.util.Calendar;

public class AntiAddictionVerifier {

    public AntiAddictionVerifier(Activity activity) {
    }

    // Play is closed between 22:00 and 8:00.
    public void startVerification(Activity activity) {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        // At 21:59 the hour is 21 and the method returns; at 22:00 or at 07:59 the dialog is built
        // and shown.
        if (hour >= 8 && hour < 22) {
            return;
        }
        AntiAddictRet ret = new AntiAddictRet();
        ret.type = 2;
        ret.title = "健康游戏提示";
        ret.content = "22:00至次日8:00为休息时间，请合理安排游戏时间，注意休息。";
        CommonDialogs.showAntiAddictDialog(ret);
    }
}
