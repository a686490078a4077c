// Stand-in for Lottie's LottieDrawable: repeat constants.
package com.airbnb.lottie;

public class LottieDrawable {
    public static final int RESTART = 1;
    public static final int INFINITE = -1;
}
