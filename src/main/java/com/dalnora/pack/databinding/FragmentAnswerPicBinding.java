/*
 * Holds direct references to the views of the fragment_answer_pic layout, so callers can reach
 * them without looking each one up again. The two inflate methods build the view tree from that
 * layout and pass its root to bind. Bind can also be called on its own when the tree was inflated
 * elsewhere. It finds every child view by ID and hands them all to the private constructor. Every
 * field is final and set once, and bind refuses to build an instance if any lookup fails, so a
 * finished binding never holds a null view.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;
import com.dalnora.pack.view.SmoothScrollLayout;
import com.dalnora.pack.view.StrokeTextView;
import com.dalnora.pack.view.VideoPlayer;

/**
 * Implementing ViewBinding lets code that handles bindings generically call getRoot to get the
 * view to show, without knowing this layout's fields.
 */
public final class FragmentAnswerPicBinding implements ViewBinding {
    /**
     * The layout's top view, the same object bind received. It is typed as RelativeLayout because
     * bind casts it, and outside code reaches it only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView ivAnswerOneDown;

    @NonNull
    public final TextView ivAnswerTwoDown;

    @NonNull
    public final ImageView ivAutoType;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivChat;

    @NonNull
    public final ImageView ivFxt;

    @NonNull
    public final ImageView ivGuideOne;

    @NonNull
    public final ImageView ivGuideTwo;

    @NonNull
    public final ImageView ivOneSongHeight;

    @NonNull
    public final ImageView ivPeopleBg;

    @NonNull
    public final ImageView ivProBg;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final ImageView ivZl;

    @NonNull
    public final ImageButton levelProgress;

    @NonNull
    public final LinearLayout linOneSong;

    @NonNull
    public final RelativeLayout rlAnswer;

    @NonNull
    public final RelativeLayout rlAuto;

    @NonNull
    public final RelativeLayout rlBottomBarrage;

    @NonNull
    public final RelativeLayout rlChat;

    @NonNull
    public final RelativeLayout rlLevelPro;

    @NonNull
    public final RelativeLayout rlReceiveDouble;

    @NonNull
    public final RelativeLayout rlReceiveTv;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final RelativeLayout rlZl;

    /**
     * SmoothScrollLayout, StrokeTextView and VideoPlayer fields keep their own classes, so their
     * specific methods can be called without a cast.
     */
    @NonNull
    public final SmoothScrollLayout smoothScroll;

    @NonNull
    public final TextView tvAnswerOne;

    @NonNull
    public final TextView tvAnswerTwo;

    @NonNull
    public final TextView tvBd;

    @NonNull
    public final StrokeTextView tvDoubleCash;

    @NonNull
    public final TextView tvGuideView;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final StrokeTextView tvLevelTxt;

    @NonNull
    public final TextView tvOneSongReward;

    @NonNull
    public final StrokeTextView tvProAnimation;

    @NonNull
    public final StrokeTextView tvUnit;

    @NonNull
    public final TextView tvXms;

    @NonNull
    public final ImageView vhBg;

    @NonNull
    public final VideoPlayer videoLayout;

    /**
     * Private, so only bind can create an instance, and bind calls it only after every lookup has
     * succeeded; that is what makes the NonNull markings hold. Arguments are matched by position,
     * so adding a view means inserting it at the same place in the field list, this parameter list
     * and bind's constructor call.
     */
    private FragmentAnswerPicBinding(@NonNull RelativeLayout rootView, @NonNull TextView ivAnswerOneDown,
            @NonNull TextView ivAnswerTwoDown, @NonNull ImageView ivAutoType, @NonNull ImageView ivBg,
            @NonNull ImageView ivChat, @NonNull ImageView ivFxt, @NonNull ImageView ivGuideOne,
            @NonNull ImageView ivGuideTwo, @NonNull ImageView ivOneSongHeight, @NonNull ImageView ivPeopleBg,
            @NonNull ImageView ivProBg, @NonNull ImageView ivSetting, @NonNull ImageView ivZl,
            @NonNull ImageButton levelProgress, @NonNull LinearLayout linOneSong, @NonNull RelativeLayout rlAnswer,
            @NonNull RelativeLayout rlAuto, @NonNull RelativeLayout rlBottomBarrage, @NonNull RelativeLayout rlChat,
            @NonNull RelativeLayout rlLevelPro, @NonNull RelativeLayout rlReceiveDouble,
            @NonNull RelativeLayout rlReceiveTv, @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlZl,
            @NonNull SmoothScrollLayout smoothScroll, @NonNull TextView tvAnswerOne, @NonNull TextView tvAnswerTwo,
            @NonNull TextView tvBd, @NonNull StrokeTextView tvDoubleCash, @NonNull TextView tvGuideView,
            @NonNull TextView tvLevel, @NonNull StrokeTextView tvLevelTxt, @NonNull TextView tvOneSongReward,
            @NonNull StrokeTextView tvProAnimation, @NonNull StrokeTextView tvUnit, @NonNull TextView tvXms,
            @NonNull ImageView vhBg, @NonNull VideoPlayer videoLayout) {
        this.rootView = rootView;
        this.ivAnswerOneDown = ivAnswerOneDown;
        this.ivAnswerTwoDown = ivAnswerTwoDown;
        this.ivAutoType = ivAutoType;
        this.ivBg = ivBg;
        this.ivChat = ivChat;
        this.ivFxt = ivFxt;
        this.ivGuideOne = ivGuideOne;
        this.ivGuideTwo = ivGuideTwo;
        this.ivOneSongHeight = ivOneSongHeight;
        this.ivPeopleBg = ivPeopleBg;
        this.ivProBg = ivProBg;
        this.ivSetting = ivSetting;
        this.ivZl = ivZl;
        this.levelProgress = levelProgress;
        this.linOneSong = linOneSong;
        this.rlAnswer = rlAnswer;
        this.rlAuto = rlAuto;
        this.rlBottomBarrage = rlBottomBarrage;
        this.rlChat = rlChat;
        this.rlLevelPro = rlLevelPro;
        this.rlReceiveDouble = rlReceiveDouble;
        this.rlReceiveTv = rlReceiveTv;
        this.rlTop = rlTop;
        this.rlZl = rlZl;
        this.smoothScroll = smoothScroll;
        this.tvAnswerOne = tvAnswerOne;
        this.tvAnswerTwo = tvAnswerTwo;
        this.tvBd = tvBd;
        this.tvDoubleCash = tvDoubleCash;
        this.tvGuideView = tvGuideView;
        this.tvLevel = tvLevel;
        this.tvLevelTxt = tvLevelTxt;
        this.tvOneSongReward = tvOneSongReward;
        this.tvProAnimation = tvProAnimation;
        this.tvUnit = tvUnit;
        this.tvXms = tvXms;
        this.vhBg = vhBg;
        this.videoLayout = videoLayout;
    }

    /**
     * Returns the root, not a child: this is the view a fragment or activity should display or add
     * to a container.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no layout parameters from a
     * container. Use the three-argument form when the parent is known.
     */
    @NonNull
    public static FragmentAnswerPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, since it is used directly below.
     */
    @NonNull
    public static FragmentAnswerPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters that suit it.
        // Attaching is always false here and is done by hand below, so root is the layout's own
        // root view rather than the parent.
        View root = inflater.inflate(R.layout.fragment_answer_pic, parent, false);
        // With a null parent this branch throws NullPointerException from addView before any view
        // is bound.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the add, so if a lookup fails the exception is thrown while root
        // is already inside parent.
        return bind(root);
    }

    /**
     * Accepts a root inflated by other code as long as it is a RelativeLayout containing every
     * required ID. The inflate methods also end here.
     */
    @NonNull
    public static FragmentAnswerPicBinding bind(@NonNull View rootView) {
        // Reports the first missing view by its field name.
        String missingId;
        // Each step sets missingId before searching, so a break leaves the name of the view that
        // failed. A run in which all lookups succeed returns from inside the block and never
        // reaches the throw.
        missingId: {
            missingId = "ivAnswerOneDown";
            // findViewById searches rootView and all its descendants, so a required view may sit
            // at any depth in the layout.
            TextView ivAnswerOneDown = rootView.findViewById(R.id.iv_answer_one_down);
            if (ivAnswerOneDown == null) {
                break missingId;
            }

            missingId = "ivAnswerTwoDown";
            TextView ivAnswerTwoDown = rootView.findViewById(R.id.iv_answer_two_down);
            if (ivAnswerTwoDown == null) {
                break missingId;
            }

            missingId = "ivAutoType";
            ImageView ivAutoType = rootView.findViewById(R.id.iv_auto_type);
            if (ivAutoType == null) {
                break missingId;
            }

            missingId = "ivBg";
            ImageView ivBg = rootView.findViewById(R.id.iv_bg);
            if (ivBg == null) {
                break missingId;
            }

            missingId = "ivChat";
            ImageView ivChat = rootView.findViewById(R.id.iv_chat);
            if (ivChat == null) {
                break missingId;
            }

            missingId = "ivFxt";
            ImageView ivFxt = rootView.findViewById(R.id.iv_fxt);
            if (ivFxt == null) {
                break missingId;
            }

            missingId = "ivGuideOne";
            ImageView ivGuideOne = rootView.findViewById(R.id.iv_guide_one);
            if (ivGuideOne == null) {
                break missingId;
            }

            missingId = "ivGuideTwo";
            ImageView ivGuideTwo = rootView.findViewById(R.id.iv_guide_two);
            if (ivGuideTwo == null) {
                break missingId;
            }

            missingId = "ivOneSongHeight";
            ImageView ivOneSongHeight = rootView.findViewById(R.id.iv_one_song_height);
            if (ivOneSongHeight == null) {
                break missingId;
            }

            missingId = "ivPeopleBg";
            ImageView ivPeopleBg = rootView.findViewById(R.id.iv_people_bg);
            if (ivPeopleBg == null) {
                break missingId;
            }

            missingId = "ivProBg";
            ImageView ivProBg = rootView.findViewById(R.id.iv_pro_bg);
            if (ivProBg == null) {
                break missingId;
            }

            missingId = "ivSetting";
            ImageView ivSetting = rootView.findViewById(R.id.iv_setting);
            if (ivSetting == null) {
                break missingId;
            }

            missingId = "ivZl";
            ImageView ivZl = rootView.findViewById(R.id.iv_zl);
            if (ivZl == null) {
                break missingId;
            }

            missingId = "levelProgress";
            ImageButton levelProgress = rootView.findViewById(R.id.level_progress);
            if (levelProgress == null) {
                break missingId;
            }

            missingId = "linOneSong";
            LinearLayout linOneSong = rootView.findViewById(R.id.lin_one_song);
            if (linOneSong == null) {
                break missingId;
            }

            missingId = "rlAnswer";
            RelativeLayout rlAnswer = rootView.findViewById(R.id.rl_answer);
            if (rlAnswer == null) {
                break missingId;
            }

            missingId = "rlAuto";
            RelativeLayout rlAuto = rootView.findViewById(R.id.rl_auto);
            if (rlAuto == null) {
                break missingId;
            }

            missingId = "rlBottomBarrage";
            RelativeLayout rlBottomBarrage = rootView.findViewById(R.id.rl_bottom_barrage);
            if (rlBottomBarrage == null) {
                break missingId;
            }

            missingId = "rlChat";
            RelativeLayout rlChat = rootView.findViewById(R.id.rl_chat);
            if (rlChat == null) {
                break missingId;
            }

            missingId = "rlLevelPro";
            RelativeLayout rlLevelPro = rootView.findViewById(R.id.rl_level_pro);
            if (rlLevelPro == null) {
                break missingId;
            }

            missingId = "rlReceiveDouble";
            RelativeLayout rlReceiveDouble = rootView.findViewById(R.id.rl_receive_double);
            if (rlReceiveDouble == null) {
                break missingId;
            }

            missingId = "rlReceiveTv";
            RelativeLayout rlReceiveTv = rootView.findViewById(R.id.rl_receive_tv);
            if (rlReceiveTv == null) {
                break missingId;
            }

            missingId = "rlTop";
            RelativeLayout rlTop = rootView.findViewById(R.id.rl_top);
            if (rlTop == null) {
                break missingId;
            }

            missingId = "rlZl";
            RelativeLayout rlZl = rootView.findViewById(R.id.rl_zl);
            if (rlZl == null) {
                break missingId;
            }

            missingId = "smoothScroll";
            // The view with this ID must really be of the declared class. findViewById returns it
            // under the variable's type, and a different class fails the assignment with
            // ClassCastException rather than being reported as missing.
            SmoothScrollLayout smoothScroll = rootView.findViewById(R.id.smooth_scroll);
            if (smoothScroll == null) {
                break missingId;
            }

            missingId = "tvAnswerOne";
            TextView tvAnswerOne = rootView.findViewById(R.id.tv_answer_one);
            if (tvAnswerOne == null) {
                break missingId;
            }

            missingId = "tvAnswerTwo";
            TextView tvAnswerTwo = rootView.findViewById(R.id.tv_answer_two);
            if (tvAnswerTwo == null) {
                break missingId;
            }

            missingId = "tvBd";
            TextView tvBd = rootView.findViewById(R.id.tv_bd);
            if (tvBd == null) {
                break missingId;
            }

            missingId = "tvDoubleCash";
            StrokeTextView tvDoubleCash = rootView.findViewById(R.id.tv_double_cash);
            if (tvDoubleCash == null) {
                break missingId;
            }

            missingId = "tvGuideView";
            TextView tvGuideView = rootView.findViewById(R.id.tv_guide_view);
            if (tvGuideView == null) {
                break missingId;
            }

            missingId = "tvLevel";
            TextView tvLevel = rootView.findViewById(R.id.tv_level);
            if (tvLevel == null) {
                break missingId;
            }

            missingId = "tvLevelTxt";
            StrokeTextView tvLevelTxt = rootView.findViewById(R.id.tv_level_txt);
            if (tvLevelTxt == null) {
                break missingId;
            }

            missingId = "tvOneSongReward";
            TextView tvOneSongReward = rootView.findViewById(R.id.tv_one_song_reward);
            if (tvOneSongReward == null) {
                break missingId;
            }

            missingId = "tvProAnimation";
            StrokeTextView tvProAnimation = rootView.findViewById(R.id.tv_pro_animation);
            if (tvProAnimation == null) {
                break missingId;
            }

            missingId = "tvUnit";
            StrokeTextView tvUnit = rootView.findViewById(R.id.tv_unit);
            if (tvUnit == null) {
                break missingId;
            }

            missingId = "tvXms";
            TextView tvXms = rootView.findViewById(R.id.tv_xms);
            if (tvXms == null) {
                break missingId;
            }

            missingId = "vhBg";
            ImageView vhBg = rootView.findViewById(R.id.vh_bg);
            if (vhBg == null) {
                break missingId;
            }

            // Last lookup; once it succeeds, every local holds a non-null view and control reaches
            // the return.
            missingId = "videoLayout";
            VideoPlayer videoLayout = rootView.findViewById(R.id.video_layout);
            if (videoLayout == null) {
                break missingId;
            }

            // The cast to RelativeLayout comes only after all lookups succeed. A root of another
            // type that has every ID fails here with ClassCastException instead of the
            // NullPointerException below.
            return new FragmentAnswerPicBinding((RelativeLayout) rootView, ivAnswerOneDown, ivAnswerTwoDown,
                    ivAutoType, ivBg, ivChat, ivFxt, ivGuideOne, ivGuideTwo, ivOneSongHeight, ivPeopleBg, ivProBg,
                    ivSetting, ivZl, levelProgress, linOneSong, rlAnswer, rlAuto, rlBottomBarrage, rlChat, rlLevelPro,
                    rlReceiveDouble, rlReceiveTv, rlTop, rlZl, smoothScroll, tvAnswerOne, tvAnswerTwo, tvBd,
                    tvDoubleCash, tvGuideView, tvLevel, tvLevelTxt, tvOneSongReward, tvProAnimation, tvUnit, tvXms,
                    vhBg, videoLayout);
        }
        // Example: if every view up to tvAnswerTwo is found but tv_bd is absent, the message reads
        // "Missing required view with ID: tvBd", naming the field rather than the resource, and
        // later views are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
