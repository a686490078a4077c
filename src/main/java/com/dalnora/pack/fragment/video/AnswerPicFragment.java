/*
 * Runs a two-choice guessing round: each question's audio clip plays, the player taps one of two
 * answer buttons, and server replies move a level progress bar, credit balances and open follow-up
 * dialogs. Control starts in onCreateView with startGame, which loads level state and then calls
 * getQuestion; setQuestionData fills the buttons and starts the clip; submitAnswer posts the
 * choice and opens either a lucky reward, a level-finish sequence or the checkUpRate,
 * checkLockPeople, checkBdDialog chain that ends in the next getQuestion. Shared state includes
 * the main-thread handler, the answer-timing fields, two countdowns and the last submit reply in
 * data. Lifecycle callbacks and EventBus events pause and resume the clip and its countdowns.
 */
package com.dalnora.pack.fragment.video;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jzvd.JZDataSource;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.ApiErrorHandler;
import com.appbox.baseutils.ChannelUtils;
import com.appbox.baseutils.ClickUtils;
import com.appbox.baseutils.ImageLoader;
import com.appbox.baseutils.SpUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.R;
import com.dalnora.pack.ad.AdManager;
import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.config.RemoteConfig;
import com.dalnora.pack.databinding.FragmentAnswerPicBinding;
import com.dalnora.pack.dialog.CommonDialogs;
import com.dalnora.pack.dialog.WithdrawDialogs;
import com.dalnora.pack.fragment.redgroup.ChatListActivity;
import com.dalnora.pack.fragment.video.entity.GameConfigEntity;
import com.dalnora.pack.fragment.video.entity.GetQuestionEntity;
import com.dalnora.pack.fragment.video.entity.PeopleInfoEntity;
import com.dalnora.pack.fragment.video.entity.SubmitAnswerEntity;
import com.dalnora.pack.account.AccountManager;
import com.dalnora.pack.media.MusicPlayer;
import com.dalnora.pack.media.SoundPlayer;
import com.dalnora.pack.message.BarrageMessageEvent;
import com.dalnora.pack.message.ControlVideoMessageEvent;
import com.dalnora.pack.stats.EventTracker;
import com.dalnora.pack.utils.DisplayUtils;
import com.dalnora.pack.utils.JZIjkMediaPlayer;
import com.dalnora.pack.utils.GuideHighlighter;
import com.dalnora.pack.utils.AntiAddictionVerifier;
import com.dalnora.pack.utils.NotificationHelper;
import com.dalnora.pack.utils.TouchFeedback;
import com.dalnora.pack.utils.GuideVideoHelper;
import com.dalnora.pack.utils.DecimalFormatUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import common.risk.device.BlackBoxHelper;

/**
 * Registers itself as an AccountManager listener, but of those callbacks only updateAccountInfo
 * does any work: it reloads the background through setPeopleBg.
 */
public class AnswerPicFragment extends BaseFragment implements View.OnClickListener, AccountManager.AccountListener {

    /**
     * Created in onCreateView and used by almost every method and callback here, including network
     * callbacks and delayed runnables that can fire later; only setPeopleBg and the
     * money-animation listener check it for null.
     */
    private FragmentAnswerPicBinding binding;
    private Animation topPopAnimation;
    private Animation translateAnimation;
    /**
     * The first setPeopleBg call with the video flag on builds the player with setUp and
     * startVideo; every later call clears this flag's path and only swaps the URL with changeUrl.
     */
    private boolean isFirstStart = true;
    /**
     * Wall-clock millis at which the current visible stretch of the question began; reset when a
     * question loads, on becoming visible, on onResume and on ControlVideoMessageEvent code 1.
     */
    private long playTime = 0;
    /**
     * Holds visible time from earlier stretches of the same question, not paused time: each pause
     * adds now minus playTime. Answer time is then now - playTime + pausePlayTime. Example: 4000
     * ms visible, a pause, then 3000 ms more gives 3000 + 4000 = 7000 ms.
     */
    private long pausePlayTime = 0;
    /**
     * Every delayed step, dialog chain and 3-second retry is posted to this one main-thread
     * handler, so onDestroyView can drop all of them with removeCallbacksAndMessages(null).
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Animation moneyAnimation;
    private MusicPlayer musicPlayer;
    /**
     * Last parsed get_question reply; playMusic and setUserVisibleHint leave the player alone
     * while it is still null, before the first question has arrived.
     */
    private GetQuestionEntity getQuestionEntity;
    private SubmitAnswerEntity submitAnswerEntity;
    /**
     * DataBean of the latest submit_game reply; checkLockPeople and checkBdDialog read it
     * directly, so they may only run after submitAnswer has assigned it.
     */
    private SubmitAnswerEntity.DataBean data;
    private CountDownTimer answerTimer;
    private AccountManager accountManager;
    private String mQuestionId;
    private boolean isLoadCasheImg = false;
    /**
     * Each of these four fields captures one part of the latest submit reply, so that runnables
     * posted 1300 ms or more later, and the onClick settings case, can still reach it.
     */
    private SubmitAnswerEntity.DataBean.LuckyRewardInfoBean lucky_reward_info;
    private SubmitAnswerEntity.DataBean.UserLevelInfoBean user_level_info = null;
    private SubmitAnswerEntity.DataBean.FinishRewardInfoBean finish_reward_info;
    private SubmitAnswerEntity.DataBean.CashExtractUpInfoBean cash_extract_up_info;
    private Controller answerGuide;
    /**
     * autoSubmitTime holds the remaining milliseconds of the auto-answer countdown; onTick keeps
     * updating it, so a countdown stopped by pauseMusic continues from what was left rather than
     * from the full period.
     */
    private CountDownTimer autoTimer;
    private long autoSubmitTime;
    /**
     * Remaining milliseconds of the fund-reward countdown, kept the same way as autoSubmitTime and
     * reset to the full TTL when it runs out or after its reward dialog closes.
     */
    private long fhTime;
    /**
     * Level from start_game: level 1 highlights the right answer, levels up to 2 skip the
     * post-answer double or relive banner, and level 3 and above show the auto-answer toggle and
     * accumulate intervalTime.
     */
    private int game_level = 1;
    /**
     * Last known main-level progress in percent; submitAnswer compares the new value against it to
     * show the gained amount, then stores the new value.
     */
    private double gameProcess = 0;
    private String process_dec;
    private boolean isShowGuide = false;
    /**
     * mIsVisible gates playback in playMusic; mIsResumePlay records whether the fragment was
     * visible when onPause ran, so onResume only restarts audio for a page that had been showing.
     */
    private boolean mIsVisible = true;
    private boolean mIsResumePlay = true;

    /**
     * Cleared while the background or anchor selection dialog is open, so onResume does not
     * restart the clip behind that dialog; set again when it is dismissed.
     */
    private boolean isPlay = true;
    private JZDataSource mJzDataSource;
    /**
     * Cleared at the start of getQuestion and set in submitAnswer; autoCall checks it so an
     * expiring countdown cannot answer a question the player already answered.
     */
    private boolean isAnswerSubmitted = false;
    /**
     * Set to 1 by autoCall just before it clicks an answer; subEvent reports it as is_auto and
     * clears it, so only the next reported answer carries the mark.
     */
    private int autoSubmit = 0;

    private CountDownTimer fhDownTimer;
    /**
     * Answer time in milliseconds summed over questions at level 3 and above, sent with each
     * submit in whole seconds and reset to 0 when a lucky reward pops.
     */
    private long intervalTime = 0;

    /**
     * Pager visibility changes add or restart the visible-time stretch, and pause or resume the
     * clip and its countdowns, but only once a question has loaded. While isFirstEnter is set, the
     * accumulated time is discarded and the clip is paused rather than resumed.
     */
    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        mIsVisible = visible;
        if (visible) {
            playTime = System.currentTimeMillis();
        } else {
            pausePlayTime += (System.currentTimeMillis() - playTime);
        }
        if (isFirstEnter) {
            pausePlayTime = 0;
        }
        if (musicPlayer != null && getQuestionEntity != null) {
            if (visible && !isFirstEnter) {
                resumeMusic();
            } else {
                pauseMusic();
            }
        }
    }

    /**
     * Registers for EventBus events and account updates here; both are undone in onDestroyView.
     * When the saved guide step is 1 or 3, which updateGuideStep writes after a guided level
     * finishes, the withdraw dialog is shown first and the game only starts once it is dismissed.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAnswerPicBinding.inflate(getLayoutInflater());
        EventBus.getDefault().register(this);
        AccountManager.getInstance().addListener(this);

        EventTracker.track("u_enter_home", null);
        accountManager = AccountManager.getInstance();
        // Both remote settings are read in seconds and turned into milliseconds for the
        // countdowns. For example, a 15-second setting gives 15000.
        autoSubmitTime = RemoteConfig.getAutoSubmitTime() * 1000;
        fhTime = RemoteConfig.getFundExtractRewardTtl() * 1000L;
        initView();
        setAnswerTouch();

        if (accountManager.getGuideStep() == 1 || accountManager.getGuideStep() == 3){
            WithdrawDialogs.showWxWithDialog(getActivity(), true, new WithdrawDialogs.DismissCallback() {
                @Override
                public void onDismissed() {
                    startGame(true);
                }
            });
        }else {
            startGame(true);
        }
        checkNotification();
        // After 200 ms, and only while RemoteConfig.unusedFlag is set, otherFlag chooses between
        // showing the guide video, when GuideVideoHelper is enabled, and starting anti-addiction
        // verification; with the outer flag off nothing happens.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(RemoteConfig.unusedFlag) {
                    if (RemoteConfig.otherFlag) {
                        if (GuideVideoHelper.enabled) {
                            GuideVideoHelper.show();
                        }
                    } else {
                        AntiAddictionVerifier verifyHelper = new AntiAddictionVerifier(getActivity());
                        verifyHelper.startVerification(getActivity());
                    }
                }
            }
        }, 200);
        // vhBg visibility follows the huaweiReviewer flag directly: visible when it is set, gone
        // otherwise.
        setPeopleBg();
        if (accountManager.huaweiReviewer){
            binding.vhBg.setVisibility(View.VISIBLE);
        }else {
            binding.vhBg.setVisibility(View.GONE);
        }

        return binding.getRoot();
    }

    /**
     * Runs only for non-reviewer accounts whose notify flag is "s1". On Android 13 (TIRAMISU) and
     * newer the notification is shown at once and again after 5 seconds; on older versions it is
     * shown once.
     */
    private void checkNotification() {
        if (!AccountManager.getInstance().isReviewer && AccountManager.getInstance().getAppNotifyFlag().equals("s1")){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                NotificationHelper.showNotification(getActivity(), getNotificationDec());
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        NotificationHelper.showNotification(getActivity(), getNotificationDec());
                    }
                }, 5000);
            }else {
                NotificationHelper.showNotification(getActivity(),getNotificationDec());
            }
        }
    }

    /**
     * Looks up the background config for the chosen background id and does nothing if there is no
     * binding or no matching config. With the mp4 flag "s1" it shows the cover as a poster and
     * plays the config's video on loop; otherwise it hides the video and shows a static image,
     * using the bundled drawable for id "1" and the remote image for any other id.
     */
    private void setPeopleBg() {
        if (binding != null){
            GameConfigEntity.DataBean.BgImgCfgBean configBgInfo = RemoteConfig.findBgImgCfg(accountManager.getChoiceBgId());
            if (configBgInfo != null){
                if (accountManager.getAbContentMp4Flag().equals("s1")){
                    binding.videoLayout.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(binding.videoLayout.findViewById(R.id.poster),configBgInfo.getCover());

                    if (isFirstStart){
                        isFirstStart = false;
                        // The first setup passes a one-entry quality map to the player; later
                        // switches only hand a single URL to changeUrl at index 0.
                        LinkedHashMap<String, String> map = new LinkedHashMap<>();
                        map.put("高清",configBgInfo.getMp4());
                        mJzDataSource = new JZDataSource(map, "");
                        mJzDataSource.looping = true;
                        binding.videoLayout.setUp(mJzDataSource, 0, JZIjkMediaPlayer.class);
                        binding.videoLayout.startVideo();
                    }else {
                        mJzDataSource = new JZDataSource(configBgInfo.getMp4(), "");
                        mJzDataSource.looping = true;
                        binding.videoLayout.changeUrl(mJzDataSource,0);
                    }

                }else {
                    binding.videoLayout.setVisibility(View.GONE);
                    if (accountManager.getChoiceBgId().equals("1")){
                        binding.ivPeopleBg.setImageResource(R.drawable.one_person);
                    }else {
                        ImageLoader.loadImage(binding.ivPeopleBg,configBgInfo.getBg());
                    }

                }

            }

        }

    }

    /**
     * Posts start_game, applies the reply's level, progress header and per-answer reward to the
     * UI, and then decides whether a new-user dialog or a level reward dialog comes before the
     * first question. With isToGetQuestion false only the header is refreshed, because callers
     * that pass false request the next question themselves.
     */
    private void startGame(boolean isToGetQuestion) {
        RetrofitHttpManager.post("http://game-api.example/game/start_game")
                .execute(new SimpleCallBack() {
                    @Override
                    public void onSuccess(Object o) {
                        handleResponse((String) o);
                    }

                    public void handleResponse(String response) {
                        super.onSuccess(response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.optInt("code");
                            if (code == 1) {
                                JSONObject data = jsonObject.optJSONObject("data");
                                // Only the first element of add_process_range is shown, as the
                                // minimum percentage each guess adds; an absent or empty array
                                // hides the label.
                                JSONArray add_process_range = data.optJSONArray("add_process_range");
                                if (add_process_range != null && add_process_range.length() > 0){
                                    binding.tvBd.setVisibility(View.VISIBLE);
                                    binding.tvBd.setText("每猜一首\n保底增加" + add_process_range.get(0)+"%");
                                }else {
                                    binding.tvBd.setVisibility(View.GONE);
                                }

                                game_level = data.optInt("game_level");
                                // Copied to RemoteConfig because startFhDownTimer gates the fund
                                // countdown on this static value, not on the field.
                                RemoteConfig.gameLevel = game_level;
                                if (game_level == 2) {
                                    EventTracker.track("u_guide_answer_7", null);
                                } else if (game_level == 3) {
                                    EventTracker.track("u_guide_answer_10", null);
                                }
                                String process_type = data.optString("process_type");
                                double finish_process = data.optDouble("finish_process");
                                gameProcess = data.optDouble("game_process");
                                process_dec = data.optString("process_dec");
                                // The bar's width is 295 dp scaled by the progress fraction. In
                                // game_main mode, 40 percent gives 295 × 0.40 = 118 dp, converted
                                // to pixels. Up to 87 percent the label is floored; above that two
                                // decimals are shown, so 88.456 prints as 88.46 in most locales.
                                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.levelProgress.getLayoutParams();
                                if (process_type.equals("game_main")) {
                                    binding.rlTop.setVisibility(View.VISIBLE);
                                    binding.tvLevel.setText("关卡" + game_level + "：完成进度");
                                    params.width = (int) (DisplayUtils.dpToPx(getActivity(), 295) * (gameProcess / 100));
                                    if (gameProcess <= 87){
                                        binding.tvLevelTxt.setText(" " + DecimalFormatUtils.formatFloor(gameProcess) + "% ");
                                    }else {
                                        binding.tvLevelTxt.setText(" " + String.format(Locale.getDefault(),"%.2f",gameProcess) + "% ");
                                    }
                                } else if (process_type.equals("fund_balance")) {
                                    binding.rlTop.setVisibility(View.VISIBLE);
                                    binding.ivFxt.setVisibility(View.VISIBLE);
                                    binding.tvLevel.setText(Html.fromHtml(process_dec));
                                    // In fund_balance mode the fraction is balance over target,
                                    // for example 30 / 50 gives 177 dp. A finish_process of 0
                                    // makes the ratio infinite or NaN, which the int cast turns
                                    // into Integer.MAX_VALUE or 0.
                                    params.width = (int) (DisplayUtils.dpToPx(getActivity(), 295) * (gameProcess / finish_process));
                                    binding.tvLevelTxt.setText(" " + DecimalFormatUtils.formatFloor(gameProcess) + "/" + DecimalFormatUtils.formatFloor(finish_process) + " ");
                                } else {
                                    binding.ivFxt.setVisibility(View.VISIBLE);
                                    binding.rlTop.setVisibility(View.INVISIBLE);
                                }

                                binding.levelProgress.setLayoutParams(params);
                                String right_fund_reward = data.optString("right_fund_reward");
                                RemoteConfig.rightFundReward = right_fund_reward;
                                binding.tvOneSongReward.setText(right_fund_reward + "元");

                                boolean show_max_mark = data.optBoolean("show_max_mark");
                                if (show_max_mark) {
                                    binding.ivOneSongHeight.setVisibility(View.VISIBLE);
                                } else {
                                    binding.ivOneSongHeight.setVisibility(View.GONE);
                                }

                                JSONArray right_fund_up = data.optJSONArray("right_fund_up");
                                // key_double_level stores the last level whose reward dialog was
                                // shown, so that dialog appears at most once per level across
                                // launches.
                                int lastLevel = SpUtils.getInt("key_double_level", 0);
                                // A brand-new player (level 1 with progress 0) gets the new-user
                                // sound and dialog, and the first question is only requested once
                                // that dialog is dismissed.
                                if (game_level == 1 && gameProcess == 0) {
                                    SoundPlayer.getInstance().play(getActivity(), R.raw.new_user);
                                    Dialog showNewUserDialog = WithdrawDialogs.showNewUserDialog(getActivity());
                                    showNewUserDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface d) {
                                            EventTracker.track("u_start_game", null);
                                            if (isToGetQuestion) {
                                                getQuestion(0, null, false, 0);
                                            }

                                        }
                                    });

                                }else {
                                    // With no right_fund_up list, or a level already recorded, the
                                    // question is requested at once. Otherwise the level is
                                    // recorded and, if the list holds at least two values, the
                                    // reward dialog runs before the question.
                                    if (right_fund_up == null || game_level == lastLevel) {
                                        if (isToGetQuestion){
                                            getQuestion(0, null, true, 0);
                                        }
                                    } else {
                                        SpUtils.putInt("key_double_level", game_level);
                                        List<Double> doubleList = com.alibaba.fastjson.JSONObject.parseArray(right_fund_up.toString(), Double.class);
                                        if (doubleList != null && doubleList.size() > 1) {
                                            Dialog rewardDialog = WithdrawDialogs.showRewardDialog(getActivity(), doubleList);
                                            rewardDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                @Override
                                                public void onDismiss(DialogInterface d) {
                                                    if (isToGetQuestion){
                                                        getQuestion(0, null, false, 0);
                                                    }

                                                }
                                            });
                                        } else {
                                            if (isToGetQuestion){
                                                getQuestion(0, null, true, 0);
                                            }
                                        }

                                    }
                                }

                                // From level 3 on, the auto-answer toggle is shown. The rlZl entry
                                // stays hidden only for reviewer accounts on the vivo or huawei
                                // channel; everyone else sees it.
                                if (game_level >= 3) {
                                    setAutoType();
                                    if (AccountManager.getInstance().isReviewer){
                                        if ("vivo".equals(ChannelUtils.getChannel(BaseApplication.getContext())) || "huawei".equals(ChannelUtils.getChannel(BaseApplication.getContext()))){
                                            binding.rlZl.setVisibility(View.GONE);
                                        }else {
                                            binding.rlZl.setVisibility(View.VISIBLE);
                                        }
                                    }else {
                                        binding.rlZl.setVisibility(View.VISIBLE);
                                    }
                                }

                                Map<String, String> eventMap = new HashMap<>();
                                eventMap.put("game_level", game_level + "");
                                EventTracker.track("u_start_level", eventMap);

                            }
                        } catch (Exception e) {
                            // A parse or UI exception is routed to onError with null, which skips
                            // ApiErrorHandler but still schedules the 3-second retry.
                            onError(null);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (e != null) {
                            ApiErrorHandler.handle(e);
                        }
                        // 3秒后重试；页面销毁时（onDestroyView）一并取消
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startGame(isToGetQuestion);
                            }
                        }, 3000);
                    }
                });
    }

    /**
     * Shows the auto-answer toggle with an icon matching the stored state. A click, debounced per
     * view id, asks the server to flip the setting; requestAutoSubmit then calls this method again
     * to redraw the icon and set the click handler again.
     */
    private void setAutoType() {
        binding.rlAuto.setVisibility(View.VISIBLE);
        TouchFeedback.attachTouchFeedback(binding.rlAuto);
        if (AccountManager.getInstance().isAutoSubmit()){
            binding.ivAutoType.setBackgroundResource(R.drawable.auto_song_open);
        }else {
            binding.ivAutoType.setBackgroundResource(R.drawable.auto_song_close);
        }
        binding.rlAuto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick(v.getId())) return;
                requestAutoSubmit(null);
            }
        });
    }

    /**
     * Loads the animations, takes the shared MusicPlayer instance and routes the header buttons to
     * onClick. The chat entry is hidden when any one of three account or app flags is set.
     */
    private void initView() {
        translateAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.left_right_animation);
        translateAnimation.setFillAfter(true);
        topPopAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.poo_animation);
        topPopAnimation.setFillAfter(true);
        musicPlayer = MusicPlayer.getInstance();

        TouchFeedback.attachTouchFeedback(binding.ivSetting);
        binding.ivSetting.setOnClickListener(this);
        TouchFeedback.attachTouchFeedback(binding.rlZl);
        binding.rlZl.setOnClickListener(this);
        TouchFeedback.attachTouchFeedback(binding.ivFxt);
        binding.ivFxt.setOnClickListener(this);
        TouchFeedback.attachTouchFeedback(binding.rlReceiveDouble);
        binding.rlReceiveDouble.setOnClickListener(this);

        TouchFeedback.attachTouchFeedback(binding.rlChat);
        binding.rlChat.setOnClickListener(this);

        if (AccountManager.getInstance().xiaomiReviewer == 1 || AccountManager.getInstance().chatGroupBanned || BaseApplication.chatHidden){
            binding.rlChat.setVisibility(View.GONE);
        }else {
            binding.rlChat.setVisibility(View.VISIBLE);
        }

        // The end listener hides the floating gain label, so showTvProAnim's label is only visible
        // while the animation runs.
        moneyAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.cash_up_anim);
        moneyAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (binding != null) {
                    binding.tvProAnimation.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // With the anchor flag "s1" the entry shows the anchor icon and hides tvXms; onClick
        // checks the same flag to choose which dialog opens.
        if (AccountManager.getInstance().getCheckZhuboFlag().equals("s1")){
            binding.ivZl.setImageResource(R.drawable.zb_icon);
            binding.tvXms.setVisibility(View.GONE);
        }else {
            binding.ivZl.setImageResource(R.drawable.zl_icon);
            binding.tvXms.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取题目
     */
    private void getQuestion(int isRelive, String questionId, boolean isRefresh, long delay) {
        // isRelive 1 adds is_relive and, with questionId, asks for the same question again after a
        // relive video; delay is how long setQuestionData waits before the clip starts. The flag
        // is cleared before the request, so autoCall may answer the incoming question.
        isAnswerSubmitted = false;
        Map<String, Object> map = new HashMap<>();
        if (questionId != null) {
            map.put("question_id", questionId);
        }
        if (isRelive == 1) {
            map.put("is_relive", isRelive);
        }

        String body = null;
        // The same pattern is used by every request that carries a body here: the map is turned
        // into JSON, AES-encrypted when RemoteConfig.encryptEnabled is set, and sent as the
        // business_data form field.
        if (RemoteConfig.encryptEnabled) {
            body = AesUtils.encrypt(new Gson().toJson(map));
        } else {
            body = new Gson().toJson(map);
        }

        RetrofitHttpManager.post("http://game-api.example/game/get_question")
                .params("business_data", body)
                .execute(new SimpleCallBack() {
                    @Override
                    public void onSuccess(Object o) {
                        handleResponse((String) o);
                    }

                    public void handleResponse(String response) {
                        super.onSuccess(response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.optInt("code");
                            // Replies with any code other than 1 are dropped with no retry and no
                            // UI change; only thrown exceptions lead to the 3-second retry.
                            if (code == 1) {
                                getQuestionEntity = GsonUtils.getGson().fromJson(response, GetQuestionEntity.class);
                                if (getQuestionEntity != null) {
                                    setQuestionData(getQuestionEntity, isRefresh, delay);
                                }
                            }
                        } catch (Exception e) {
                            onError(null);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (e != null) {
                            ApiErrorHandler.handle(e);
                        }
                        // 3秒后重试；页面销毁时（onDestroyView）一并取消
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getQuestion(isRelive, questionId, isRefresh, delay);
                            }
                        }, 3000);
                    }
                });
    }

    /**
     * Resets the auto-answer countdown to its full length and restarts answer timing for the new
     * question, then fills the two buttons, plays their entry animation, sets up the level-1 guide
     * hint, wires the clicks and starts the clip after the requested delay. Nothing happens when
     * the reply has no this_question.
     */
    private void setQuestionData(GetQuestionEntity getQuestionEntity, boolean isRefresh, long delay) {
        autoSubmitTime = RemoteConfig.getAutoSubmitTime() * 1000;
        pausePlayTime = 0;
        playTime = System.currentTimeMillis();
        GetQuestionEntity.DataBean.GameInfoBean game_info = getQuestionEntity.getData().getGame_info();
        GetQuestionEntity.DataBean.GameInfoBean.ThisQuestionBean this_question = game_info.getThis_question();
        if (this_question != null) {
            binding.tvAnswerOne.setEnabled(true);
            binding.tvAnswerTwo.setEnabled(true);
            List<GetQuestionEntity.DataBean.GameInfoBean.ThisQuestionBean.GameDataBean.AnswerBean> answerBeans = this_question.getGame_data().getAnswer();
            // The buttons are filled only when exactly two answers arrive; any other count leaves
            // the previous text and tags. Each tag holds is_right (1 marks the right answer),
            // which submitAnswer, autoCall and the guide hint read back with an int cast.
            if (answerBeans != null && answerBeans.size() == 2) {
                binding.tvAnswerOne.setText(answerBeans.get(0).getAnswer_name());
                binding.tvAnswerOne.setTag(answerBeans.get(0).getIs_right());
                binding.tvAnswerOne.setTextColor(Color.parseColor("#FFFFFF"));
                binding.tvAnswerOne.setBackgroundResource(R.drawable.answer_wait_btn_bg);
                // The pressed-state views mirror each answer's text; setAnswerTouch shows them
                // while a finger is down.
                binding.ivAnswerOneDown.setText(answerBeans.get(0).getAnswer_name());

                binding.tvAnswerTwo.setText(answerBeans.get(1).getAnswer_name());
                binding.tvAnswerTwo.setTag(answerBeans.get(1).getIs_right());
                binding.tvAnswerTwo.setTextColor(Color.parseColor("#FFFFFF"));
                binding.tvAnswerTwo.setBackgroundResource(R.drawable.answer_wait_btn_bg);
                binding.ivAnswerTwoDown.setText(answerBeans.get(1).getAnswer_name());
                // Answer names longer than 6 characters use 20 sp and shorter ones 22 sp, for
                // example a 7-character answer drops to 20 sp on both its button and its
                // pressed-state view.
                if (answerBeans.get(0).getAnswer_name().length() > 6) {
                    binding.tvAnswerOne.setTextSize(20);
                    binding.ivAnswerOneDown.setTextSize(20);
                } else {
                    binding.tvAnswerOne.setTextSize(22);
                    binding.ivAnswerOneDown.setTextSize(22);
                }

                if (answerBeans.get(1).getAnswer_name().length() > 6) {
                    binding.tvAnswerTwo.setTextSize(20);
                    binding.ivAnswerTwoDown.setTextSize(20);
                } else {
                    binding.tvAnswerTwo.setTextSize(22);
                    binding.ivAnswerTwoDown.setTextSize(22);
                }

            }
            mQuestionId = game_info.getQuestion_id();
            binding.tvAnswerOne.setVisibility(View.VISIBLE);
            binding.tvAnswerTwo.setVisibility(View.VISIBLE);
            // A single Animation instance drives both buttons, so they slide in together.
            Animation animationFromRight = AnimationUtils.loadAnimation(getActivity(), R.anim.item_animation_from_right);
            binding.tvAnswerOne.startAnimation(animationFromRight);
            binding.tvAnswerTwo.startAnimation(animationFromRight);

            // After 500 ms, level 1 shows the pointing hint on whichever button is tagged 1; other
            // levels hide both hints.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (game_level == 1) {
                        GuideHighlighter.hide(binding.ivGuideOne);
                        GuideHighlighter.hide(binding.ivGuideTwo);

                        int tag = (int) binding.tvAnswerOne.getTag();
                        if (tag == 1) {
                            GuideHighlighter.show(binding.ivGuideOne);
                        } else {
                            GuideHighlighter.show(binding.ivGuideTwo);
                        }
                    } else {
                        GuideHighlighter.hide(binding.ivGuideOne);
                        GuideHighlighter.hide(binding.ivGuideTwo);
                    }
                }
            }, 500);

            setAnswerClick(game_info.getQuestion_id(), this_question.getSubject_id());

            // playMusic only starts the clip and its countdowns while the fragment is visible;
            // otherwise the clip waits until resumeMusic is called.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    playMusic(this_question.getPlay_url());
                }
            }, delay);

        }
    }

    /**
     * Both buttons are disabled before submitting, so a second tap or an autoCall click cannot
     * submit the same question twice; setQuestionData enables them again for the next question.
     */
    private void setAnswerClick(String questionId, String subjectId) {
        binding.tvAnswerOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.tvAnswerOne.setEnabled(false);
                binding.tvAnswerTwo.setEnabled(false);
                submitAnswer(binding.tvAnswerOne, questionId, subjectId, false);

            }
        });

        binding.tvAnswerTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvAnswerOne.setEnabled(false);
                binding.tvAnswerTwo.setEnabled(false);
                submitAnswer(binding.tvAnswerTwo, questionId, subjectId, false);
            }
        });
    }

    /**
     * Colors the chosen button by its tag, posts the answer with its timing, and then dispatches
     * on the reply: a lucky reward, a level finish, or the regular dialog chain ending in the next
     * question. isFirstGuide is accepted but not read here.
     */
    private void submitAnswer(TextView tvAnswer, String questionId, String subjectId, boolean isFirstGuide) {
        GuideHighlighter.hide(binding.ivGuideOne);
        GuideHighlighter.hide(binding.ivGuideTwo);
        isAnswerSubmitted = true;
        int tag = (int) tvAnswer.getTag();
        if (tag == 1) {
            tvAnswer.setTextColor(Color.parseColor("#FF5E26"));
            tvAnswer.setBackgroundResource(R.drawable.answer_right_btn_bg);
        } else {
            tvAnswer.setTextColor(Color.parseColor("#680505"));
            tvAnswer.setBackgroundResource(R.drawable.answer_error_btn_bg);
        }

        // At level 3 and above this question's visible time is added to the running total.
        // Example: 12000 ms already summed plus 5000 ms now gives 17000. Below level 3 the total
        // is not increased.
        if (game_level >= 3) {
            intervalTime += (System.currentTimeMillis() - playTime + pausePlayTime);
        }

        Map<String, Object> map = new HashMap<>();
        map.put("question_id", questionId);
        map.put("vid", subjectId);
        map.put("user_answer", tvAnswer.getText().toString());
        // Sent in whole seconds by integer division, so 17800 ms becomes 17.
        map.put("interval_time", intervalTime / 1000);

        String body = null;
        if (RemoteConfig.encryptEnabled) {
            body = AesUtils.encrypt(new Gson().toJson(map));
        } else {
            body = new Gson().toJson(map);
        }

        RetrofitHttpManager.post("http://game-api.example/game/submit_game")
                .params("business_data", body)
                .execute(new SimpleCallBack() {
                    @Override
                    public void onSuccess(Object o) {
                        handleResponse((String) o);
                    }

                    public void handleResponse(String response) {
                        super.onSuccess(response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.optInt("code");
                            if (code == 1) {
                                submitAnswerEntity = GsonUtils.getGson().fromJson(response, SubmitAnswerEntity.class);
                                // The extract list from bubble_info goes to the account manager
                                // for its title pop-ups; a reply without bubble_info skips this.
                                JSONObject bubble_info = jsonObject.optJSONObject("data").optJSONObject("bubble_info");
                                if (bubble_info != null) {
                                    JSONArray popFund = bubble_info.optJSONArray("extract");
                                    accountManager.parseTitlePopList(popFund);
                                }

                                if (submitAnswerEntity != null) {
                                    // The clip is stopped only after a reply with code 1 has
                                    // parsed, so on an error or another code it keeps playing.
                                    musicPlayer.stop();
                                    data = submitAnswerEntity.getData();
                                    // The correctness flag comes from the button's tag, captured
                                    // before the request was sent.
                                    subEvent(subjectId, tag == 1, data.getShow_video_count());
                                    // Once two or more answers have shown video content and the
                                    // mp4 flag is "s1", the next background id is the current one
                                    // plus one, for example "3" becomes "4". A non-numeric id
                                    // throws here and ends up in the b_sub_error report below.
                                    if (data.getShow_video_count() >= 2 && accountManager.getAbContentMp4Flag().equals("s1")){
                                        String nextBgId = String.valueOf(Integer.parseInt(accountManager.getChoiceBgId()) + 1);
                                        RemoteConfig.applyPeopleVideo(nextBgId);
                                    }

                                    cash_extract_up_info = data.getCash_extract_up_info();
                                    if (data.getGame_info().is_right()){
                                        SoundPlayer.getInstance().play(getActivity(),R.raw.ding);
                                    }else {
                                        SoundPlayer.getInstance().play(getActivity(),R.raw.error);
                                    }
                                    List<String> add_process_range = data.getAdd_process_range();
                                    if (add_process_range != null && add_process_range.size() > 0){
                                        binding.tvBd.setVisibility(View.VISIBLE);
                                        binding.tvBd.setText("每猜一首\n保底增加" + add_process_range.get(0)+"%");
                                    }else {
                                        binding.tvBd.setVisibility(View.GONE);
                                    }

                                    if (game_level == 1) {
                                        EventTracker.track("u_guide_answer_1", null);
                                    }

                                    // question_reward is credited to the fund balance further
                                    // down, and in fund_balance mode it is also shown as a
                                    // floating gain.
                                    double getQuestionFund = data.getQuestion_reward();
                                    String process_type = data.getProcess_type();
                                    double finish_process = data.getFinish_process();
                                    double game_process = data.getGame_process();
                                    process_dec = data.getProcess_dec();
                                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.levelProgress.getLayoutParams();
                                    if (process_type.equals("game_main")) {
                                        binding.rlTop.setVisibility(View.VISIBLE);
                                        binding.tvLevel.setText("关卡" + game_level + "：完成进度");
                                        params.width = (int) (DisplayUtils.dpToPx(getActivity(), 295) * (game_process / 100));
                                        if (game_process <= 87) {
                                            binding.tvLevelTxt.setText(" " + DecimalFormatUtils.formatFloor(game_process) + "% ");
                                        } else {
                                            binding.tvLevelTxt.setText(" " + String.format(Locale.getDefault(), "%.2f", game_process) + "% ");
                                        }

                                        // The gain label appears only when progress rose. The
                                        // subtraction goes through BigDecimal built from strings
                                        // to avoid binary leftovers: 0.3 - 0.1 as doubles gives
                                        // 0.19999999999999998, while the BigDecimal route gives
                                        // 0.2.
                                        if ((game_process - gameProcess) > 0) {
                                            BigDecimal bigDecimalOne = new BigDecimal(String.valueOf(game_process));
                                            BigDecimal bigDecimalTwo = new BigDecimal(String.valueOf(gameProcess));
                                            double result = bigDecimalOne.subtract(bigDecimalTwo).doubleValue();
                                            showTvProAnim("+" + DecimalFormatUtils.formatFloor(result) + "%");
                                        }
                                        // Stores the new baseline, so the next answer's gain is
                                        // measured from here.
                                        gameProcess = game_process;
                                    } else if (process_type.equals("fund_balance")) {
                                        binding.rlTop.setVisibility(View.VISIBLE);
                                        binding.tvLevel.setText(Html.fromHtml(process_dec));
                                        params.width = (int) (DisplayUtils.dpToPx(getActivity(), 295) * (game_process / finish_process));
                                        binding.tvLevelTxt.setText(" " + DecimalFormatUtils.formatFloor(game_process) + "/" + DecimalFormatUtils.formatFloor(finish_process) + " ");
                                        // Fund mode shows the money gained, not the progress
                                        // delta, and only when it is positive.
                                        if (getQuestionFund > 0) {
                                            showTvProAnim("+" + DecimalFormatUtils.formatFloor(getQuestionFund) + "元");
                                        }
                                    } else {
                                        binding.rlTop.setVisibility(View.INVISIBLE);
                                    }
                                    binding.levelProgress.setLayoutParams(params);

                                    lucky_reward_info = data.getLucky_reward_info();
                                    finish_reward_info = data.getFinish_reward_info();
                                    user_level_info = data.getUser_level_info();
                                    if (getQuestionFund > 0) {
                                        accountManager.addFundBalance(getQuestionFund, true);
                                    }

                                    // Exactly one of three paths follows each answer, and each
                                    // waits 1300 ms: a lucky reward dialog, a level-finish
                                    // sequence, or the regular chain of up-rate, unlock and
                                    // minimum-progress dialogs before the next question.
                                    if (data.getPop_lucky()) {
                                        // The lucky branch clears the summed answer time, so the
                                        // next interval_time counts from zero.
                                        intervalTime = 0;
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                showRewardDialog("lucky",
                                                        lucky_reward_info.getFund(),
                                                        lucky_reward_info.getCash(),
                                                        data.getForce_video(),
                                                        data.isClock_force_video(),
                                                        submitAnswerEntity.getData().getPvp_rank_info(),
                                                        submitAnswerEntity.getData().getPvp_finish_info());
                                            }
                                        }, 1300);

                                    } else if (data.getFinish_game()) {
                                        // Guide step 0 moves to 1 and step 2 moves to 3;
                                        // onCreateView shows the withdraw dialog first when it
                                        // finds either odd value.
                                        if (AccountManager.getInstance().getGuideStep() == 0){
                                            updateGuideStep(1);
                                        }else if (AccountManager.getInstance().getGuideStep() == 2){
                                            updateGuideStep(3);
                                        }
                                        if (game_level == 1) {
                                            EventTracker.track("u_guide_answer_2", null);
                                        } else if (game_level == 2) {
                                            EventTracker.track("u_guide_answer_8", null);
                                        }
                                        Map<String, String> eventMap = new HashMap<>();
                                        eventMap.put("game_level", game_level + "");
                                        EventTracker.track("u_finish_level", eventMap);

                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Only levels up to 3 run this finish sequence:
                                                // guide reward dialog, then withdraw dialog, then
                                                // up-rate, then background unlock, and finally
                                                // startGame(true), which loads the new level and its
                                                // first question.
                                                if (game_level <= 3) {
                                                    Dialog dialog = CommonDialogs.showGuideRewardDialog(getActivity(), finish_reward_info.getFund());
                                                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                        @Override
                                                        public void onDismiss(DialogInterface dialog) {
                                                            if (game_level == 1) {
                                                                EventTracker.track("u_guide_answer_3", null);
                                                            }
                                                            WithdrawDialogs.showWxWithDialog(getActivity(), true, new WithdrawDialogs.DismissCallback() {
                                                                @Override
                                                                public void onDismissed() {
                                                                    checkUpRate(cash_extract_up_info, new StepCallback() {
                                                                        @Override
                                                                        public void onNext() {
                                                                            checkLockPeople(new StepCallback() {
                                                                                @Override
                                                                                public void onNext() {
                                                                                    startGame(true);
                                                                                }
                                                                            });
                                                                        }
                                                                    });
                                                                }
                                                            });
                                                        }
                                                    });
                                                }

                                            }
                                        }, 1300);
                                    } else {
                                        // Regular answers run the three optional dialogs one after
                                        // another; each continues immediately when it has nothing
                                        // to show, so the next question arrives after 1300 ms at
                                        // the earliest.
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                checkUpRate(cash_extract_up_info, new StepCallback() {
                                                    @Override
                                                    public void onNext() {
                                                        checkLockPeople(new StepCallback() {
                                                            @Override
                                                            public void onNext() {
                                                                checkBdDialog(new StepCallback() {
                                                                    @Override
                                                                    public void onNext() {
                                                                        getQuestion(0, null, false,0);
                                                                    }
                                                                });

                                                            }
                                                        });

                                                    }
                                                });
                                            }
                                        }, 1300);

                                    }
                                    // For regular answers at level 3 and above, a 5-second banner
                                    // offers a video: a right answer styles it as double (ivBg tag
                                    // 1) and a wrong answer as relive (tag 0), which onClick reads
                                    // to choose the ad type. The return here leaves only this
                                    // reply handler.
                                    if (!data.getPop_lucky() && !data.getFinish_game()) {
                                        if (game_level <= 2) {
                                            return;
                                        }
                                        binding.tvDoubleCash.setText("10000");
                                        binding.tvUnit.setText("元");
                                        if (data.getGame_info().is_right()) {
                                            binding.tvDoubleCash.setTextColor(Color.parseColor("#FCF2C9"));
                                            binding.tvUnit.setTextColor(Color.parseColor("#FCF2C9"));
                                            binding.tvDoubleCash.shadow.setTextColor(Color.parseColor("#4E3530"));
                                            binding.tvUnit.shadow.setTextColor(Color.parseColor("#4E3530"));

                                            binding.ivBg.setBackgroundResource(R.drawable.right_toast_bg);
                                            binding.ivBg.setTag(1);
                                        } else {
                                            binding.tvDoubleCash.setTextColor(Color.parseColor("#DFF6FF"));
                                            binding.tvUnit.setTextColor(Color.parseColor("#DFF6FF"));
                                            binding.tvDoubleCash.shadow.setTextColor(Color.parseColor("#44454F"));
                                            binding.tvUnit.shadow.setTextColor(Color.parseColor("#44454F"));
                                            binding.ivBg.setBackgroundResource(R.drawable.error_toast_bg);
                                            binding.ivBg.setTag(0);
                                        }


                                        // The question id travels on the banner's tag, so a relive
                                        // video can ask for the same question again.
                                        binding.rlReceiveDouble.setTag(questionId);
                                        binding.rlReceiveDouble.setVisibility(View.VISIBLE);
                                        startAnswerTime(5);
                                    }

                                }

                            }

                        } catch (Exception exception) {
                            // Exceptions are only reported as b_sub_error; this path neither
                            // retries nor requests another question.
                            Map<String, String> map = new HashMap<>();
                            map.put("exception", exception.getMessage() + "");
                            EventTracker.track("b_sub_error", map);
                        }
                    }

                    // On a network failure the answer is dropped and a fresh question is requested
                    // straight away, with no dialogs.
                    @Override
                    public void onError(ApiException e) {
                        ApiErrorHandler.handle(e);
                        getQuestion(0, null, false,0);
                    }
                });
    }


    /**
     * Shows the up-rate dialog only when new_rate is above 0 and continues after it is dismissed;
     * otherwise it continues at once. checkLockPeople and checkBdDialog follow the same pattern,
     * which is why nesting them shows their dialogs one after another.
     */
    private void checkUpRate(SubmitAnswerEntity.DataBean.CashExtractUpInfoBean cash_extract_up_info, StepCallback callback) {
        if (cash_extract_up_info != null && cash_extract_up_info.getNew_rate() > 0){
            Dialog dialog = CommonDialogs.showUpLevelDialog(getActivity(), cash_extract_up_info);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (callback != null) {
                        callback.onNext();
                    }
                }
            });
        }else {
            if (callback != null) {
                callback.onNext();
            }
        }
    }


    /**
     * After 1 second the label is placed 30 dp below the top of the progress header's screen
     * position and animated; the animation's end listener hides it again.
     */
    private void showTvProAnim(String tip) {
        binding.tvProAnimation.postDelayed(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                binding.rlTop.getLocationOnScreen(location);
                binding.tvProAnimation.setY(location[1] + DisplayUtils.dpToPx(getActivity(), 30));
                binding.tvProAnimation.startAnimation(moneyAnimation);
                binding.tvProAnimation.setText(tip);
                binding.tvProAnimation.setVisibility(View.VISIBLE);
            }
        }, 1000);

    }

    /**
     * A non-empty bg_unlock_id from the last submit reply offers the unlock dialog, except for
     * huaweiReviewer accounts, which skip it. A passed check stores the new background through
     * checkPeople. The chain continues whether or not the check passes.
     */
    private void checkLockPeople(StepCallback callback) {
        if (data.getBg_unlock_id() != null && !data.getBg_unlock_id().equals("")) {
            if (AccountManager.getInstance().huaweiReviewer){
                if (callback != null) {
                    callback.onNext();
                }
            }else {
                CommonDialogs.showCheckPeopleDialog(getActivity(), data.getBg_unlock_id(), new CommonDialogs.VerifyListener() {
                    @Override
                    public void onVerifyResult(boolean isPass) {
                        if (isPass) {
                            checkPeople(data.getBg_unlock_id());
                        }
                        if (callback != null) {
                            callback.onNext();
                        }
                    }
                });
            }
        } else {
            if (callback != null) {
                callback.onNext();
            }
        }
    }

    /**
     * The minimum-progress guide dialog appears only when the reply says more than 0 games are
     * needed; it receives the range and that count.
     */
    private void checkBdDialog(StepCallback callback) {
        SubmitAnswerEntity.DataBean.PopAddProgressInfo pop_add_process_info = data.getPop_add_process_info();
        if (pop_add_process_info != null && pop_add_process_info.getAdd_process_need_game() > 0){
            Dialog bdGuideDialog = WithdrawDialogs.showBdGuideDialog(getActivity(), pop_add_process_info.getAdd_process_range(), pop_add_process_info.getAdd_process_need_game());
            bdGuideDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (callback != null) {
                        callback.onNext();
                    }
                }
            });
        }else {
            if (callback != null) {
                callback.onNext();
            }
        }
    }

    /**
     * One step of a dialog chain; onNext runs the next step once the current dialog is gone or had
     * nothing to show.
     */
    public interface StepCallback {
        void onNext();
    }

    /**
     * Plain receive claims the reward with no video; the video option goes through adVideo with an
     * extra amount of 0. The rank list parameter is not passed on.
     */
    private void showRewardDialog(String type,double fund, double cash, boolean forceVideo, boolean clockForceVideo,List<SubmitAnswerEntity.DataBean.RankInfoBean> pvpRankInfos, SubmitAnswerEntity.DataBean.PvpFinishInfo pvpFinishInfo) {
        CommonDialogs.showLuckyRewardDialog(getActivity(), fund, cash, forceVideo, clockForceVideo, new CommonDialogs.RewardListener() {
            @Override
            public void onNormalReceive() {
                receiveLucky(type, true, true,pvpFinishInfo);
            }

            @Override
            public void onReceive(boolean forceVideo) {
                adVideo(type, null, forceVideo, 0,pvpFinishInfo);
            }
        });

    }

    /**
     * Posts get_reward and credits the returned fund and cash. With needRealReward the fly
     * animation plays and the credit waits 1000 ms; without it there is no animation and the
     * credit is immediate. The dialog chain starts after 2500 ms or 1500 ms. A "finish" reward
     * also refreshes the header with startGame(false) before the next question.
     */
    private void receiveLucky(String rewardType, boolean showVideo, boolean needRealReward,SubmitAnswerEntity.DataBean.PvpFinishInfo pvpFinishInfo) {
        Map<String, Object> map = new HashMap<>();
        map.put("reward_type", rewardType);

        String body = null;
        if (RemoteConfig.encryptEnabled) {
            body = AesUtils.encrypt(new Gson().toJson(map));
        } else {
            body = new Gson().toJson(map);
        }

        RetrofitHttpManager.post("http://game-api.example/game/get_reward")
                .params("business_data", body)
                .execute(new SimpleCallBack() {
                    @Override
                    public void onSuccess(Object o) {
                        handleResponse((String) o);
                    }

                    public void handleResponse(String response) {
                        super.onSuccess(response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.optInt("code");
                            if (code == 1) {
                                JSONObject data = jsonObject.optJSONObject("data");
                                // bubble_info feeds both the title pop-up list and the fund
                                // extract data; when the reply has none, both stay unchanged.
                                JSONObject bubble_info = data.optJSONObject("bubble_info");
                                if (bubble_info != null) {
                                    JSONArray popFund = bubble_info.optJSONArray("extract");
                                    accountManager.parseTitlePopList(popFund);
                                    String fundExtractV3 = bubble_info.optString("fund_extract_v3");
                                    AccountManager.getInstance().parseFundExtractV3(fundExtractV3, false);
                                }
                                double fund = data.optDouble("fund");
                                double cash = data.optDouble("cash");
                                if (needRealReward) {
                                    showFlyRedLottie(fund, cash);
                                }


                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        accountManager.addFundBalance(fund, needRealReward);
                                        accountManager.addCashBalance(cash, needRealReward);
                                    }
                                }, needRealReward ? 1000 : 0);

                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        checkUpRate(cash_extract_up_info, new StepCallback() {
                                            @Override
                                            public void onNext() {
                                                checkLockPeople(new StepCallback() {
                                                    @Override
                                                    public void onNext() {
                                                        checkBdDialog(new StepCallback() {
                                                            @Override
                                                            public void onNext() {
                                                                if (rewardType.equals("finish")){
                                                                    startGame(false);
                                                                }
                                                                getQuestion(0, null, false,0);
                                                            }
                                                        });
                                                    }
                                                });
                                            }
                                        });
                                    }
                                }, needRealReward ? 2500 : 1500);

                            }

                        } catch (Exception e) {
                        }
                    }

                    // On a network error the chain is skipped, but the game still moves on: the
                    // header is refreshed for "finish" and a new question is requested.
                    @Override
                    public void onError(ApiException e) {
                        ApiErrorHandler.handle(e);
                        if (rewardType.equals("finish")){
                            startGame(false);
                        }
                        getQuestion(0, null, false,0);
                    }
                });
    }


    /**
     * Cancels any running banner countdown first, so only one is active; after the given number of
     * seconds, for example 5 giving 5000 ms, the double or relive banner is hidden. Ticks do
     * nothing.
     */
    private void startAnswerTime(int time) {
        cancelAnswerTime();
        answerTimer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                binding.rlReceiveDouble.setVisibility(View.GONE);
                cancelAnswerTime();
            }
        }.start();
    }

    private void cancelAnswerTime() {
        if (answerTimer != null) {
            answerTimer.cancel();
            answerTimer = null;
        }
    }


    /**
     * Reports the answer with the same visible-time formula as interval_time, but for this
     * question alone, and then clears the auto-answer mark.
     */
    private void subEvent(String id, boolean isRight, int showVideoCount) {
        Map<String, String> map = new HashMap<>();
        map.put("questionCount", showVideoCount + "");
        map.put("isRight", isRight ? "1" : "0");
        map.put("vid", id);
        map.put("answerTime", System.currentTimeMillis() - playTime + pausePlayTime + "");
        map.put("is_auto", autoSubmit + "");
        autoSubmit = 0;
        EventTracker.track("b_click_answer", map);
    }

    /**
     * Code 1 resumes the clip only while visible and starts a new timing stretch; code 2 pauses
     * and banks the time elapsed so far. Other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ControlVideoMessageEvent event) {
        switch (event.messageCode) {
            case 1:
                if (mIsVisible) {
                    resumeMusic();
                    playTime = System.currentTimeMillis();
                }
                break;
            case 2:
                pauseMusic();
                pausePlayTime += (System.currentTimeMillis() - playTime);
                break;
        }

    }

    /**
     * Starts a new timing stretch when visible; audio restarts only if the page was visible at the
     * last pause and no background selection dialog is open.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            playTime = System.currentTimeMillis();
        }

        if (mIsResumePlay) {
            mIsVisible = true;
            if (isPlay){
                resumeMusic();
            }
        }
    }

    /**
     * Banks the elapsed time, remembers visibility for onResume, then hides the page and pauses
     * the clip and both countdowns.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint()) {
            pausePlayTime += (System.currentTimeMillis() - playTime);
        }
        mIsResumePlay = mIsVisible;
        mIsVisible = false;
        if (isFirstEnter) {
            pausePlayTime = 0;
        }
        pauseMusic();
    }

    /**
     * Each case is debounced per view id by ClickUtils.isFastClick. The settings case prefers the
     * level figures from the latest submit reply and falls back to the account manager's stored
     * values before any answer has been sent.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_setting:
                if (ClickUtils.isFastClick(view.getId())) return;
                int level, limit, value;
                double schedule;
                if (user_level_info != null) {
                    level = user_level_info.getLevel();
                    schedule = user_level_info.getSchedule();
                    limit = user_level_info.getLimit();
                    value = user_level_info.getValue();
                } else {
                    level = accountManager.getGameLevel();
                    schedule = accountManager.getLevelSchedule();
                    limit = accountManager.getLevelLimit();
                    value = accountManager.getLevelValue();
                }
                CommonDialogs.showSettingDialog(getActivity(), level, schedule, value, limit, new CommonDialogs.BarrageListener() {
                    @Override
                    public void onBarrageOn() {

                    }

                    @Override
                    public void onBarrageOff() {

                    }
                });
                break;
            case R.id.rl_zl:
                if (ClickUtils.isFastClick(view.getId())) return;
                if (AccountManager.getInstance().getCheckZhuboFlag().equals("s1")){
                    showZbInfo();
                }else {
                    showPeopleInfo();
                }

                break;
            case R.id.iv_fxt:
                if (ClickUtils.isFastClick(view.getId())) return;

                WithdrawDialogs.showFxtDialog(getActivity(), new WithdrawDialogs.ConfirmCallback() {
                    @Override
                    public void onConfirm() {

                        WithdrawDialogs.showAddFxtDialog(getActivity(), process_dec, null);
                    }
                });

                break;
            case R.id.rl_receive_double:
                if (ClickUtils.isFastClick(view.getId())) return;
                // Tag 1 was set on a right answer and requests a double video; tag 0 requests a
                // relive video for the question id stored on the banner.
                int tag = (int) binding.ivBg.getTag();
                if (tag == 1) {
                    EventTracker.track("b_click_double_video", null);
                    adVideo("double", (String) binding.rlReceiveDouble.getTag(), false,0,null);
                } else {
                    EventTracker.track("b_click_relive_video", null);
                    adVideo("relive", (String) binding.rlReceiveDouble.getTag(), false,0,null);
                }
                break;
            case R.id.rl_chat:
                if (ClickUtils.isFastClick(view.getId())) return;
                startActivity(new Intent(getActivity(), ChatListActivity.class));
                break;

        }
    }

    /**
     * Tells the server which ad type is about to show; the reply and any error are ignored.
     */
    private void showAd(String adType, boolean forceVideo) {
        Map<String, Object> map = new HashMap<>();
        map.put("ad_type", adType);
        map.put("force_video", forceVideo);
        String body = null;
        if (RemoteConfig.encryptEnabled) {
            body = AesUtils.encrypt(new Gson().toJson(map));
        } else {
            body = new Gson().toJson(map);
        }


        RetrofitHttpManager.post("http://game-api.example/game/show_ad")
                .params("business_data", body)
                .execute(new SimpleCallBack() {
                    @Override
                    public void onSuccess(Object o) {
                        handleResponse((String) o);
                    }

                    public void handleResponse(String response) {
                        super.onSuccess(response);
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }


    /**
     * Picks a two-line HTML title by ad type, reports the ad to the server, and shows the force or
     * normal reward video unit depending on forceVideo. extraMoney is credited in adReward on
     * success and in onAdClose otherwise.
     */
    private void adVideo(String adType, String questionId, boolean forceVideo, double extraMoney,SubmitAnswerEntity.DataBean.PvpFinishInfo pvpFinishInfo) {
        String title;
        if (adType.equals("lucky") || adType.equals("finish") || adType.equals("double")){
            title = "看完视频<br><font color='#FF3737'>领大量奖励</font>";
        }else if (adType.equals("relive")) {
            title = "看完视频<br><font color='#FF3737'>复活领奖</font>";
        } else if (adType.equals("speed_extract")){
            title = "看完视频<br><font color='#FF3737'>加速提现</font>";
        }else {
            title = "看完视频<br><font color='#FF3737'>奖励翻倍</font>";
        }
        showAd(adType, forceVideo);
        AdManager.getInstance().showVideo(new AdManager.AdListener() {
            @Override
            public void onAdError(String errorMsg) {
                // Only lucky and finish ads continue the game on an ad error, by going through the
                // close path; other types do nothing here.
                if (adType.equals("lucky") || adType.equals("finish")){
                    onAdClose(null);
                }
            }

            @Override
            public void onAdShow(String unitId) {
                // Once the ad shows, the double or relive banner is hidden and its countdown
                // cancelled, so it cannot reappear over the result.
                if (binding.rlReceiveDouble != null){
                    binding.rlReceiveDouble.setVisibility(View.GONE);
                }

                cancelAnswerTime();
                Map<String, String> map = new HashMap<>();
                map.put("ad_type", adType);
                map.put("force_video", forceVideo + "");
                EventTracker.track("b_ad_show", map);
            }

            // With the force-ad flag "s1", a forced video only reaches adReward when isRewarded is
            // true; every other combination reaches adReward regardless, with isRewarded sent as
            // is_finish.
            @Override
            public void onAdReward(String unitId, boolean isRewarded, String ecpm, String adUnitId, String source, boolean isClose, boolean isApp) {
                Map<String, String> map = new HashMap<>();
                map.put("ad_type", adType);
                map.put("force_video", forceVideo + "");
                EventTracker.track("b_ad_complete", map);
                if (AccountManager.getInstance().getForceAdFlag().equals("s1")){
                    if (forceVideo){
                        if (isRewarded){
                            adReward(adType,questionId, ecpm, adUnitId, source, isClose, isApp, extraMoney,isRewarded,pvpFinishInfo,forceVideo);
                        }
                    }else {
                        adReward(adType,questionId, ecpm, adUnitId, source, isClose, isApp, extraMoney,isRewarded,pvpFinishInfo,forceVideo);
                    }
                }else {
                    adReward(adType,questionId, ecpm, adUnitId, source, isClose, isApp, extraMoney,isRewarded,pvpFinishInfo,forceVideo);
                }
            }

            @Override
            public void onAdClose(String unitId) {
                // After 800 ms extraMoney is credited without animation and an interrupted-ad
                // toast appears. The game then moves on; lucky and finish ads also claim the base
                // reward through receiveLucky, without the video bonus.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        accountManager.addFundBalance(extraMoney, false);
                        CommonDialogs.showToast("广告中断<br>领取失败");
                    }
                }, 800);


                if (adType.equals("finish")){
                    startGame(false);
                }
                getQuestion(0, null, false,0);
                if (adType.equals("lucky") || adType.equals("finish")){
                    receiveLucky(adType,false,false,null);
                }
            }
        }, forceVideo ? AdManager.getForceRewardVideoId() : AdManager.getRewardVideoId(), forceVideo, null, title);
    }

    /**
     * Reports the watched ad with its placement data, device token, activity counters and, when
     * available, a device fingerprint. The reward is credited after 1 second, and the flow then
     * branches on ad type.
     */
    private void adReward(String adType, String questionId, String ecpm, String unitId, String source, boolean isClose, boolean isApp, double extraMoney,boolean isFinish,SubmitAnswerEntity.DataBean.PvpFinishInfo pvpFinishInfo,boolean forceVideo) {

        Map<String, Object> map = new HashMap<>();
        if (questionId != null) {
            map.put("question_id", questionId);
        }
        map.put("force_video", forceVideo);
        map.put("is_finish", isFinish);
        map.put("ad_type", adType);
        map.put("cpm", ecpm);
        map.put("unitId", unitId);
        map.put("source", source);
        map.put("isClose", isClose);
        map.put("isApp", isApp);
        map.put("dev_token", BaseApplication.devToken);
        map.put("activity_date", BaseApplication.getActivityDate());
        map.put("activity_num",  BaseApplication.getActivityNum(BaseApplication.getActivityDate()));
        // Fetching the fingerprint sits in its own try, so a failure only leaves black_box out of
        // the request.
        try {
            String deviceFingerprint = BlackBoxHelper.getBlackBox();
            map.put("black_box", deviceFingerprint);
        } catch (Exception ee){
        }


        String body = null;
        if (RemoteConfig.encryptEnabled) {
            body = AesUtils.encrypt(new Gson().toJson(map));
        } else {
            body = new Gson().toJson(map);
        }

        RetrofitHttpManager.post("http://game-api.example/game/ad_make")
                .params("business_data", body)
                .execute(new SimpleCallBack() {
                    @Override
                    public void onSuccess(Object o) {
                        handleResponse((String) o);
                    }

                    public void handleResponse(String response) {
                        super.onSuccess(response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.optInt("code");

                            if (code == 1) {
                                JSONObject data = jsonObject.optJSONObject("data");
                                JSONObject bubble_info = data.optJSONObject("bubble_info");
                                if (bubble_info != null) {
                                    JSONArray popFund = bubble_info.optJSONArray("extract");
                                    accountManager.parseTitlePopList(popFund);
                                    String fundExtractV3 = bubble_info.optString("fund_extract_v3");
                                    AccountManager.getInstance().parseFundExtractV3(fundExtractV3, false);
                                }
                                JSONObject ad_reward = data.optJSONObject("ad_reward");
                                if (ad_reward != null) {
                                    double fund = ad_reward.optDouble("fund", 0);
                                    double cash = ad_reward.optDouble("cash", 0);
                                    // The animation shows extraMoney plus the returned fund, and
                                    // the same sum is credited 1 second later. Example: an extra
                                    // amount of 0.5 and a returned fund of 1.2 both give 1.7.
                                    showFlyRedLottie(extraMoney + fund, cash);
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            accountManager.addFundBalance(fund + extraMoney, true);
                                            accountManager.addCashBalance(cash, true);
                                        }
                                    }, 1000);

                                }

                                // Relive sends is_relive 1 with the banner's question id, to retry
                                // that question; double just requests a new one. Both skip the
                                // dialog chain.
                                if (adType.equals("relive") || adType.equals("double")){
                                    getQuestion(adType.equals("relive") ? 1 : 0, adType.equals("relive") ? (String) binding.rlReceiveDouble.getTag() : null, false,0);
                                }else {
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            checkUpRate(cash_extract_up_info, new StepCallback() {
                                                @Override
                                                public void onNext() {
                                                    checkLockPeople(new StepCallback() {
                                                        @Override
                                                        public void onNext() {
                                                            checkBdDialog(new StepCallback() {
                                                                @Override
                                                                public void onNext() {
                                                                    if (adType.equals("finish")){
                                                                        startGame(false);
                                                                    }
                                                                    getQuestion(0, null, false,0);
                                                                }
                                                            });

                                                        }
                                                    });
                                                }
                                            });
                                        }
                                    }, adType.equals("finish") ? 2500 : 1500);
                                }

                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // For lucky and finish ads a failed report still claims the base reward
                        // through receiveLucky, without animation.
                        ApiErrorHandler.handle(e);
                        if (adType.equals("lucky") || adType.equals("finish")){
                            receiveLucky(adType,false,false,null);
                        }
                    }
                });
    }

    /**
     * Casts the host activity to HomeActivity, so this call requires the fragment to be hosted by
     * that activity.
     */
    private void showFlyRedLottie(double fund, double cash) {
        ((HomeActivity) getActivity()).showFlyRedLottie(fund, cash);
    }

    /**
     * Subscribed to barrage events, but no code leads to any action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BarrageMessageEvent event) {

        switch (event.code) {

            case 1:
                break;
        }

    }

    /**
     * Shows the answer overlay once per fragment instance. Tapping the highlighted area removes
     * the overlay and submits the button tagged 1. The hint text is placed 70 dp above the guide
     * view, and the finger 10 dp below the top of the first answer button.
     */
    private void answerGuide(String questionId, String subjectId) {
        if (isShowGuide){
            return;
        }
        isShowGuide = true;
        int[] location = new int[2];
        binding.tvGuideView.getLocationOnScreen(location);
        HighlightOptions highlightOptions = new HighlightOptions.Builder()
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (answerGuide != null){
                            answerGuide.remove();
                        }
                        int tag = (int) binding.tvAnswerOne.getTag();
                        binding.tvAnswerOne.setEnabled(false);
                        binding.tvAnswerTwo.setEnabled(false);
                        submitAnswer(tag == 1 ? binding.tvAnswerOne : binding.tvAnswerTwo, questionId, subjectId, true);
                    }
                })
                .build();
        answerGuide = NewbieGuide.with(getActivity())
                .setLabel("answerGuide")
                .alwaysShow(true)
                .addGuidePage(
                        GuidePage.newInstance()
                                .addHighLightWithOptions(binding.tvGuideView, HighLight.Shape.ROUND_RECTANGLE, 55, 0, highlightOptions)
                                .setEverywhereCancelable(false)
                                .setLayoutRes(R.layout.answer_guide_layout)
                                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {


                                    @Override
                                    public void onLayoutInflated(View view, Controller controller) {
                                        TextView tvDesc = view.findViewById(R.id.tv_desc);
                                        tvDesc.setText(Html.fromHtml("猜对即可获得<font color='#FF3228'>现金奖励</font>"));
                                        tvDesc.setY(location[1] - DisplayUtils.dpToPx(getActivity(), 70));
                                        ImageView ivGuide = view.findViewById(R.id.iv_guide);
                                        int[] location2 = new int[2];
                                        binding.tvAnswerOne.getLocationOnScreen(location2);
                                        ivGuide.setY(location2[1] + DisplayUtils.dpToPx(getActivity(), 10));
                                        GuideHighlighter.show(ivGuide);
                                    }
                                }))
                .show();

    }

    /**
     * Drops all pending handler posts here, which stops both the 3-second retry loops and the
     * delayed dialog chains, then cancels the banner countdown, pauses and destroys the player.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AccountManager.getInstance().removeListener(this);
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
        cancelAnswerTime();
        pauseMusic();
        if (musicPlayer != null) {
            musicPlayer.destroy();
        }
    }

    /**
     * The dark status-bar style is applied only while the page is visible to the user.
     */
    @Override
    public void initImmersionBar() {
        if (getUserVisibleHint()) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .init();
        }
    }

    @Override
    public void updateTitlePopMsg() {

    }

    @Override
    public void addRedListener(String name, boolean isRed) {

    }

    @Override
    public void addWxListener(String name, boolean isWx) {

    }

    /**
     * Account updates, such as a new chosen background, reload the background video or image.
     */
    @Override
    public void updateAccountInfo() {
        setPeopleBg();
    }

    @Override
    protected String getPageId() {
        return "p_answer";
    }


    /**
     * Starts the clip together with both countdowns, so the auto-answer and fund-reward clocks
     * only run while a clip plays on a visible page.
     */
    private void playMusic(String playUrl) {
        if (musicPlayer != null && getQuestionEntity != null && mIsVisible) {
            musicPlayer.play(playUrl);
            startAutoTimer();
            startFhDownTimer();
        }
    }

    /**
     * Restarts the auto-answer countdown from the remaining autoSubmitTime. Example: with a
     * 15-second setting paused at about 9 seconds left, resuming counts down from about 9000 ms.
     * On finish the full period is restored before autoCall runs.
     */
    private void startAutoTimer() {
        if (autoTimer != null) {
            autoTimer.cancel();
            autoTimer = null;
        }
        autoTimer = new CountDownTimer(autoSubmitTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                autoSubmitTime = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                autoSubmitTime = RemoteConfig.getAutoSubmitTime() * 1000;
                autoCall();
            }
        }.start();
    }

    /**
     * Runs only above level 2 and for non-oppo-reviewer accounts, counting down from the remaining
     * fhTime; on finish fhTime goes back to the full TTL and the reward is requested.
     */
    private void startFhDownTimer(){
        if (RemoteConfig.gameLevel > 2 && !AccountManager.getInstance().oppoReviewer){
            if (fhDownTimer != null) {
                fhDownTimer.cancel();
                fhDownTimer = null;
            }
            fhDownTimer = new CountDownTimer(fhTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    fhTime = millisUntilFinished;
                }

                @Override
                public void onFinish() {
                    fhTime = RemoteConfig.getFundExtractRewardTtl() * 1000L;
                    getFhReward();
                }
            }.start();
        }
    }

    /**
     * Asks the server for the fund extract reward and shows it in a dialog; closing the dialog
     * credits the amount and starts a fresh full countdown. On an error, or any code other than 1,
     * no new countdown starts here; the next resumeMusic or playMusic starts it from the full TTL.
     */
    private void getFhReward(){
        try {
            RetrofitHttpManager.post("http://game-api.example/game/extract_fund_reward")
                    .execute(new SimpleCallBack() {
                        @Override
                        public void onSuccess(Object o) {
                            handleResponse((String) o);
                        }

                        public void handleResponse(String response) {
                            super.onSuccess(response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                int code = jsonObject.optInt("code");
                                if (code == 1) {
                                    JSONObject data = jsonObject.optJSONObject("data");
                                    if (data != null){
                                        String fund_extract_money = data.optString("fund_extract_money");
                                        double fund_extract_reward = data.optDouble("fund_extract_reward");
                                        String head_url = data.optString("head_url");
                                        String name = data.optString("name");
                                        Dialog fhRewardDialog = WithdrawDialogs.showFhRewardDialog(getActivity(), fund_extract_money, fund_extract_reward, head_url, name);
                                        fhRewardDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialog) {
                                                AccountManager.getInstance().addFundBalance(fund_extract_reward, true);

                                                fhTime = RemoteConfig.getFundExtractRewardTtl() * 1000L;
                                                startFhDownTimer();

                                            }
                                        });
                                    }
                                }
                            } catch (Exception e) {
                            }

                        }

                        @Override
                        public void onError(ApiException e) {
                        }
                    });
        }catch (Exception e){
        }

    }

    /**
     * Acts only when the preset flag is not "s0" and auto-answer is on. It pauses first, which
     * also cancels both countdowns, then on the button's queue marks the answer as automatic and
     * clicks the button tagged 1, unless this question was already answered.
     */
    private void autoCall() {
        if (!AccountManager.getInstance().getPresetFlag().equals("s0") && AccountManager.getInstance().isAutoSubmit()) {
            pauseMusic();
            binding.tvAnswerOne.post(new Runnable() {
                @Override
                public void run() {
                    autoSubmit = 1;
                    if (!isAnswerSubmitted){
                        int tag = (int) binding.tvAnswerOne.getTag();
                        if (tag == 1){
                            binding.tvAnswerOne.callOnClick();
                        }else {
                            binding.tvAnswerTwo.callOnClick();
                        }
                    }

                }
            });

        }
    }

    private void stopMusic() {
        if (musicPlayer != null) {
            musicPlayer.release();
        }
    }

    /**
     * Besides pausing the clip, both countdowns are cancelled; their remaining time stays in
     * autoSubmitTime and fhTime for resumeMusic.
     */
    private void pauseMusic() {
        if (musicPlayer != null) {
            musicPlayer.pause();
        }
        if (autoTimer != null) {
            autoTimer.cancel();
            autoTimer = null;
        }
        if (fhDownTimer != null) {
            fhDownTimer.cancel();
            fhDownTimer = null;
        }
    }

    /**
     * Restarts both countdowns from their remaining time along with the clip.
     */
    private void resumeMusic() {
        if (musicPlayer != null) {
            musicPlayer.resume();
        }
        startAutoTimer();
        startFhDownTimer();
    }

    /**
     * Shows each button's pressed-state view on ACTION_DOWN and hides it on ACTION_UP; returning
     * false lets the click listener still fire.
     */
    private void setAnswerTouch() {
        binding.tvAnswerOne.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        binding.ivAnswerOneDown.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                        binding.ivAnswerOneDown.setVisibility(View.GONE);
                        break;
                }
                return false;
            }
        });

        binding.tvAnswerTwo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        binding.ivAnswerTwoDown.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                        binding.ivAnswerTwoDown.setVisibility(View.GONE);
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Stores the new guide step locally before the request, so onCreateView sees it even if the
     * request fails; the reply is ignored.
     */
    private void updateGuideStep(int step) {
        AccountManager.getInstance().setGuideStep(step);
        Map<String, Object> map = new HashMap<>();
        map.put("guide_step", step + "");

        String body = null;
        if (RemoteConfig.encryptEnabled) {
            body = AesUtils.encrypt(new Gson().toJson(map));
        } else {
            body = new Gson().toJson(map);
        }

        RetrofitHttpManager.post("http://game-api.example/game/guide_update")
                .params("business_data", body)
                .execute(new SimpleCallBack() {
                    @Override
                    public void onSuccess(Object o) {
                        handleResponse((String) o);
                    }

                    public void handleResponse(String response) {
                        super.onSuccess(response);
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    /**
     * The background id stored locally is the choice_bg_id returned by the server, not the
     * requested bgId, and the background reloads only after that reply.
     */
    private void checkPeople(String bgId) {
        Map<String, Object> map = new HashMap<>();
        map.put("bg_id", bgId);

        String body = null;
        if (RemoteConfig.encryptEnabled) {
            body = AesUtils.encrypt(new Gson().toJson(map));
        } else {
            body = new Gson().toJson(map);
        }

        RetrofitHttpManager.post("http://game-api.example/game/choice_bg")
                .params("business_data", body)
                .execute(new SimpleCallBack() {
                    @Override
                    public void onSuccess(Object o) {
                        handleResponse((String) o);
                    }

                    public void handleResponse(String response) {
                        super.onSuccess(response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.optInt("code");
                            if (code == 1) {
                                JSONObject data = jsonObject.optJSONObject("data");
                                if (data != null){
                                    String choice_bg_id = data.optString("choice_bg_id");
                                    AccountManager.getInstance().setChoiceBgId(choice_bg_id);
                                    setPeopleBg();
                                }
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    /**
     * isPlay stays false while the selection dialog is open, so onResume does not restart the
     * clip; a selection is sent through checkPeople.
     */
    private void showPeopleInfo() {
        RetrofitHttpManager.post("http://game-api.example/game/bg_info")
                .execute(new SimpleCallBack() {
                    @Override
                    public void onSuccess(Object o) {
                        handleResponse((String) o);
                    }

                    public void handleResponse(String response) {
                        super.onSuccess(response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.optInt("code");
                            if (code == 1) {
                                if (jsonObject.optJSONObject("data") != null) {
                                    PeopleInfoEntity peopleInfoEntity = GsonUtils.getGson().fromJson(response, PeopleInfoEntity.class);
                                    if (peopleInfoEntity != null) {
                                        List<PeopleInfoEntity.DataBean.BgListBean> bg_list = peopleInfoEntity.getData().getBg_list();
                                        isPlay = false;
                                        Dialog dialog = CommonDialogs.showPeopleInfoDialog(getActivity(), bg_list, new CommonDialogs.BgSelectListener() {
                                            @Override
                                            public void onBgSelected(String bgId) {
                                                checkPeople(bgId);
                                            }
                                        });

                                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialog) {
                                                isPlay = true;
                                            }
                                        });

                                    }
                                }

                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    /**
     * Same flow as showPeopleInfo using the same endpoint, but it opens the anchor-style selection
     * dialog.
     */
    private void showZbInfo() {
        RetrofitHttpManager.post("http://game-api.example/game/bg_info")
                .execute(new SimpleCallBack() {
                    @Override
                    public void onSuccess(Object o) {
                        handleResponse((String) o);
                    }

                    public void handleResponse(String response) {
                        super.onSuccess(response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.optInt("code");
                            if (code == 1) {
                                if (jsonObject.optJSONObject("data") != null) {
                                    PeopleInfoEntity peopleInfoEntity = GsonUtils.getGson().fromJson(response, PeopleInfoEntity.class);
                                    if (peopleInfoEntity != null) {
                                        List<PeopleInfoEntity.DataBean.BgListBean> bg_list = peopleInfoEntity.getData().getBg_list();
                                        isPlay = false;
                                        Dialog dialog = CommonDialogs.showZbInfoDialog(getActivity(), bg_list, new CommonDialogs.BgSelectListener() {
                                            @Override
                                            public void onBgSelected(String bgId) {
                                                checkPeople(bgId);
                                            }
                                        });
                                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialog) {
                                                isPlay = true;
                                            }
                                        });
                                    }
                                }

                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

    public interface AutoSubmitCallback {
        void onComplete();
    }


    /**
     * Flips auto-answer on the server and applies the returned state. The tracked event is chosen
     * from the state before the change. Turning it on restarts the full countdown, turning it off
     * cancels it, and the toggle icon is then redrawn.
     */
    private void requestAutoSubmit(AutoSubmitCallback callback) {
        RetrofitHttpManager.post("http://game-api.example/game/change_auto_submit")
                .execute(new SimpleCallBack() {
                    @Override
                    public void onSuccess(Object o) {
                        handleResponse((String) o);
                    }

                    public void handleResponse(String response) {
                        super.onSuccess(response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.optInt("code");
                            if (code == 1) {
                                if (AccountManager.getInstance().isAutoSubmit()){
                                    EventTracker.track("b_click_close_auto",null);
                                }else {
                                    EventTracker.track("b_click_open_auto",null);
                                }
                                JSONObject data = jsonObject.optJSONObject("data");
                                boolean auto_submit = data.optBoolean("auto_submit");
                                AccountManager.getInstance().setAutoSubmit(auto_submit);
                                if (auto_submit) {
                                    autoSubmitTime = RemoteConfig.getAutoSubmitTime() * 1000;
                                    startAutoTimer();
                                } else {
                                    if (autoTimer != null) {
                                        autoTimer.cancel();
                                        autoTimer = null;
                                    }

                                }
                                setAutoType();
                                if (callback != null) {
                                    callback.onComplete();
                                }
                            }
                        } catch (Exception e) {
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }
    /**
     * Fixed text passed to NotificationHelper by checkNotification.
     */
    private String getNotificationDec(){
        return "你有1次提现机会，赶紧去提现吧";
    }

}
