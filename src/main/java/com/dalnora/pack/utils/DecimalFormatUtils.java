/*
 * Turns doubles into display strings. A value with no fractional part prints as a bare integer.
 * Any other value goes through one of several policies before printing: floor to two places,
 * half-up to a chosen scale, the raw double text, or half-up to two places. formatTwoDecimals
 * always keeps two places.
 */
package com.dalnora.pack.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

public class DecimalFormatUtils {

    /**
     * 1.整数不取小数点后的数字
     * 2.非整数向下截取到两位小数，第二位为0时只保留一位小数
     */
    public static String formatFloor(double number) {
        // Equal ceil and floor means there is no fractional part, so 3.0 gives "3"; the int cast
        // drops the ".0".
        if (Math.ceil(number) == Math.floor(number)) {
            return "" + ((int) number);
        } else {
            // BigDecimal.valueOf uses the double's shortest decimal text, so 1.29 floors to 1.29
            // rather than slipping to 1.28. FLOOR rounds toward negative infinity, so -1.234
            // becomes -1.24.
            number = BigDecimal.valueOf(number).setScale(2, RoundingMode.FLOOR).doubleValue();
            // Positive values under 0.01, such as 0.004, floor to 0 and print as "0" instead of
            // "0.00".
            if (number == 0) {
                return "0";
            } else {
                // Checks whether the second decimal is zero: 1.5 gives 15 == 15 and prints "1.5",
                // while 1.25 gives 12.5 and falls through to "1.25". The default locale sets the
                // separator, so some locales print "1,5".
                if (number * 10 == (long) (number * 10)) {
                    return String.format(Locale.getDefault(), "%.1f", number);
                }
                return String.format(Locale.getDefault(), "%.2f", number);
            }
        }
    }

    /**
     * 1.整数不取小数点后的数字
     * 2.非整数保留scale位小数，超过scale时四舍五入，少于scale位时按实际位数
     *
     * @param number 需要转换的number
     * @param scale  保留小数位数
     */
    public static String formatScale(double number, int scale) {
        if (Math.ceil(number) == Math.floor(number)) {
            return "" + ((int) number);
        } else {
            BigDecimal bigDecimal = BigDecimal.valueOf(number);
            // With scale 2, 2.345 rounds to 2.35 and 2.301 to "2.3" after stripping zeros. 9.999
            // rounds to 10.00, and toPlainString prints "10" instead of the "1E+1" that stripping
            // would otherwise produce.
            return bigDecimal.setScale(scale, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        }
    }

    /**
     * 1.整数不取小数点后的数字
     * 2.非整数不进行四舍五入，直接取出
     */
    public static String formatRaw(double number) {
        if (Math.ceil(number) == Math.floor(number)) {
            return "" + ((int) number);
        } else {
            // Uses Double.toString, so 0.1 prints "0.1" but 0.0001 prints "1.0E-4".
            return "" + number;
        }
    }

    /**
     * 1.整数不取小数点后的数字
     * 2.非整数四舍五入到两位小数，第二位为0时只保留一位小数
     *
     * @param format 未使用，始终四舍五入
     */
    public static String formatRounded(double number, boolean format) {
        if (Math.ceil(number) == Math.floor(number)) {
            return "" + ((int) number);
        } else {
            // Example: 1.256 becomes 125.6, which rounds to 126 and gives 1.26.
            number = (double) Math.round(number * 100) / 100;
            if (number == 0) {
                return "0";
            } else {
                if (number * 10 == (long) (number * 10)) {
                    return String.format(Locale.getDefault(), "%.1f", number);
                }
                return String.format(Locale.getDefault(), "%.2f", number);
            }
        }
    }

    /**
     * Keeps exactly two decimals even for whole numbers, so 3 gives "3.00". Because valueOf reads
     * 1.005 as the exact decimal, it rounds half-up to "1.01".
     */
    public static String formatTwoDecimals(double num) {
        BigDecimal bigDecimal = BigDecimal.valueOf(num);
        BigDecimal rounded = bigDecimal.setScale(2, RoundingMode.HALF_UP);
        return rounded.toString();
    }

}
