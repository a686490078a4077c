/*
 * Shows a single red-packet entry whose sender comes from the background config picked by the
 * current account. Tapping the entry opens the rob-cash dialog, and the dialog's callback marks
 * the entry claimed and disables it.
 */
package com.dalnora.pack.fragment.redgroup;

import android.app.Activity;
import android.os.Bundle;

import com.dalnora.pack.account.AccountManager;
import com.dalnora.pack.config.RemoteConfig;
import com.dalnora.pack.databinding.ActivityChatListBinding;
import com.dalnora.pack.dialog.CommonDialogs;
import com.dalnora.pack.fragment.video.entity.GameConfigEntity;

/**
 * 群聊：当前小秘书在群里发的红包，看视频领取
 */
public class ChatListActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityChatListBinding binding = ActivityChatListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvBack.setOnClickListener(v -> finish());

        // Looked up once at creation and used without a null check, so the chosen ID must match a
        // config.
        GameConfigEntity.DataBean.BgImgCfgBean sender = RemoteConfig.findBgImgCfg(AccountManager.getInstance().getChoiceBgId());
        binding.tvRedPacket.setText(sender.getName() + "发出的红包，点击领取");
        binding.tvRedPacket.setOnClickListener(v -> CommonDialogs.showRobCashDialog(this, sender.getHead(), sender.getName(), false, () -> {
            binding.tvRedPacket.setText("红包已领取");
            // Disabling the view stops further taps from reopening the dialog.
            binding.tvRedPacket.setEnabled(false);
        }));
    }
}
