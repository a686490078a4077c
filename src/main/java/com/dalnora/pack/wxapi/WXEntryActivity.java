/*
 * Receives WeChat SDK callbacks. Every intent, first or new, goes to handleIntent, which calls
 * back onResp; an intent the SDK does not handle finishes the activity at once. A successful auth
 * response hands its code to AccountManager.loginWithWechat, and every response finishes the
 * activity.
 */
package com.dalnora.pack.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dalnora.pack.account.AccountManager;
import com.dalnora.pack.utils.WechatApiHolder;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信授权回调：拿到 code 后用微信登录（未绑定微信的用户借此绑定）
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the newest intent.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        if (!new WechatApiHolder(this).getApi().handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        // Other response types and failed or cancelled auths just close the activity without a
        // login.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            AccountManager.getInstance().loginWithWechat(((SendAuth.Resp) resp).code);
        }
        finish();
    }
}
