// Stand-in for the WeChat SDK's WXAPIFactory: sign-in answers at once through <package>.wxapi.WXEntryActivity
// with a fresh code; property wechat.installed=false means not installed.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.UUID;

public class WXAPIFactory {

    /**
     * Ignores appId and checkSignature, and registerApp below succeeds without any check.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new Api(context);
    }

    private static class Api implements IWXAPI {
        private final Context context;

        Api(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            // Only SendAuth.Req goes through, and the answer is always a success with errCode 0;
            // the SDK also sends other request types and lets the user refuse.
            if (!isWXAppInstalled() || !(req instanceof SendAuth.Req)) {
                return false;
            }
            String pkg = context.getPackageName();
            Intent intent = new Intent().setClassName(pkg, pkg + ".wxapi.WXEntryActivity")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("_wxapi_command_type", ConstantsAPI.COMMAND_SENDAUTH)
                    .putExtra("_wxapi_sendauth_resp_token", "wxcode-" + UUID.randomUUID())
                    .putExtra("_wxapi_sendauth_resp_state", ((SendAuth.Req) req).state)
                    .putExtra("_wxapi_baseresp_errcode", 0);
            context.startActivity(intent);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || intent.getIntExtra("_wxapi_command_type", 0) != ConstantsAPI.COMMAND_SENDAUTH) {
                return false;
            }
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.errCode = intent.getIntExtra("_wxapi_baseresp_errcode", 0);
            resp.code = intent.getStringExtra("_wxapi_sendauth_resp_token");
            resp.state = intent.getStringExtra("_wxapi_sendauth_resp_state");
            handler.onResp(resp);
            return true;
        }

        private boolean isWXAppInstalled() {
            return !"false".equals(System.getProperty("wechat.installed"));
        }
    }
}
