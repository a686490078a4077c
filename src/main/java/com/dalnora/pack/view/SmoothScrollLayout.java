/*
 * Shows a touch-ignoring ticker of server messages that advances one item every two seconds. The
 * constructor fetches the first batch and starts the scroll loop once it arrives. When the next
 * position comes within 15 items of the end, it fetches another batch and appends it, so the list
 * only grows. The loop runs through the handler. Detaching or stopAutoScroll clears it, and within
 * this class only a new startAutoScroll starts it again.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appbox.baseutils.LogUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.appbox.retrofithttp.request.PostRequest;
import com.dalnora.pack.R;
import com.dalnora.pack.fragment.video.adapter.SliderAdapter;
import com.dalnora.pack.fragment.video.entity.ScrollMsgEntity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SmoothScrollLayout extends FrameLayout {
    private Context context;
    /**
     * Passed to SliderAdapter and only ever appended to in this class.
     */
    private List<ScrollMsgEntity.DataBean.MsgListBean> messages;
    private RecyclerView recyclerView;
    private SliderAdapter adapter;
    private WeakHandler handler;
    private boolean scrolling = false;

    public SmoothScrollLayout(@NonNull Context context) {
        this(context, null);
        this.context = context;
    }

    public SmoothScrollLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public SmoothScrollLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Inflation must come first, because rvNews is looked up inside the inflated layout.
        inflate(context, R.layout.layout_smooth_scroll, this);
        // Created with no Looper argument, so it binds to the constructing thread's looper, which
        // is the UI thread for views.
        handler = new WeakHandler(this);
        messages = new ArrayList<>();
        recyclerView = findViewById(R.id.rvNews);
        // The scroll loop casts the layout manager to LinearLayoutManager, so this manager must be
        // one.
        recyclerView.setLayoutManager(new SmoothScrollLayoutManager(context));
        adapter = new SliderAdapter(context, messages);
        recyclerView.setAdapter(adapter);
        // Each instance sends a network request as soon as it is constructed, before it is
        // attached.
        startAutoScroll();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false without calling super drops every touch, so children never see it and
        // the list cannot be dragged. The parent treats the event as unhandled.
        return false;
    }

    public void startAutoScroll() {
        String url = "http://api.example/game/scroll_msg";
        PostRequest postRequest = RetrofitHttpManager.post(url);
        postRequest.execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object t) {
                String result = (String) t;
                super.onSuccess(result);
                try {
                    JSONObject object = new JSONObject(result);
                    int code = object.optInt("code");
                    // On a non-1 code or any parse exception, the first load adds nothing and the
                    // loop is never scheduled; the empty catch hides the exception.
                    if (code == 1) {
                        ScrollMsgEntity msgEntity = GsonUtils.getGson().fromJson(result, ScrollMsgEntity.class);
                        ScrollMsgEntity.DataBean data = msgEntity.getData();
                        if (data != null) {
                            List<ScrollMsgEntity.DataBean.MsgListBean> list = data.getMsg_list();
                            messages.addAll(list);
                            // The first scroll waits 950 ms. After that the runnable reposts
                            // itself every 2000 ms, so removeCallbacksAndMessages cancels it.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Returning here also skips the repost, so once detached the
                                    // loop ends and does not resume on reattach.
                                    if (!isAttachedToWindow()) {
                                        return; // 已离开窗口（如弹框已关闭）就不再滚动
                                    }
                                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                                    if (layoutManager != null) {
                                        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                                        // Example: with 40 items and item 25 first visible,
                                        // nextPosition is 26, which is at least 40 - 15 = 25, so
                                        // another batch is requested.
                                        int nextPosition = firstVisibleItemPosition + 1;
                                        // 快滚到末尾时追加下一批消息
                                        if (nextPosition >= adapter.getItemCount() - 15) {
                                            // Runs on every tick while the position stays within
                                            // 15 of the end, not just once, because the fetch is
                                            // asynchronous.
                                            loadMessages();
                                        }
                                        RecyclerView.State state = new RecyclerView.State();
                                        // Wraps to the start: with 10 items and item 9 first
                                        // visible, nextPosition 10 becomes 0.
                                        if (nextPosition >= adapter.getItemCount()) {
                                            nextPosition = 0;
                                        }
                                        layoutManager.smoothScrollToPosition(recyclerView, state, nextPosition);
                                    }
                                    handler.postDelayed(this, 2000);
                                }
                            }, 950);
                            // Notifies right after scheduling, so the new items are laid out
                            // before the first 950 ms tick.
                            adapter.notifyDataSetChanged();
                        }
                    }
                }catch (Exception e){}
            }

            @Override
            public void onError(ApiException e) {
                LogUtils.logException(e);
            }
        });
    }

    public void loadMessages() {
        String url = "http://api.example/game/scroll_msg";
        PostRequest postRequest = RetrofitHttpManager.post(url);
        postRequest.execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object t) {
                String result = (String) t;
                super.onSuccess(result);
                try {
                    JSONObject object = new JSONObject(result);
                    int code = object.optInt("code");
                    if (code == 1) {
                        ScrollMsgEntity msgEntity = GsonUtils.getGson().fromJson(result, ScrollMsgEntity.class);
                        ScrollMsgEntity.DataBean data = msgEntity.getData();
                        if (data != null) {
                            List<ScrollMsgEntity.DataBean.MsgListBean> list = data.getMsg_list();
                            messages.addAll(list);
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // 请求失败时复用前面最多10条消息
                        int max = messages.size() > 10 ? 10 : messages.size();
                        // On a non-1 code, up to the first 10 existing messages are appended
                        // again. For example, 25 messages gain copies of items 0 to 9, giving 35;
                        // an empty list stays empty.
                        for (int i = 0; i < max; i++) {
                            messages.add(messages.get(i));
                        }
                        adapter.notifyDataSetChanged();
                    }

                }catch (Exception e){}
            }

            @Override
            public void onError(ApiException e) {
                // Network errors only log, so the list does not grow and the next tick near the
                // end requests again.
                LogUtils.logException(e);
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears the pending scroll runnable. The messages and adapter keep their items.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Same cancellation, callable while still attached. A later startAutoScroll fetches and
     * appends a fresh batch before scrolling resumes.
     */
    public void stopAutoScroll() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    private static class WeakHandler extends Handler {
        private WeakReference<SmoothScrollLayout> ref;

        public WeakHandler(SmoothScrollLayout ref) {
            this.ref = new WeakReference<>(ref);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (ref.get() == null) {
                return;
            }
        }
    }
}
