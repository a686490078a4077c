// Stand-in for the game's server (test side, not part of the app): answers the app's form POSTs on 127.0.0.1,
// whatever the host, from in-memory per-user state keyed by the yid cookie; data from resources/standin/.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

public class GameServer {
    public static final int NEED_WECHAT = -2;
    public volatile boolean refuseAutoLogin, refuseWechat;
    private final HttpServer http;
    private final Properties flags = new Properties();
    private final JsonObject game;
    private final List<String[]> questions = new ArrayList<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Set<String> usedCodes = new HashSet<>();
    private final List<Object> ticker = new ArrayList<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private volatile User last;
    private int count;

    public static GameServer start() {
        try {
            return new GameServer();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private GameServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        flags.load(new InputStreamReader(GameServer.class.getResourceAsStream("/standin/flags.properties"), UTF_8));
        game = JsonParser.parseString(text("game.json").replace("\"/", "\"" + baseUrl() + "/")).getAsJsonObject();
        JsonArray rewards = new JsonArray();
        for (JsonElement e : game.getAsJsonArray("levels")) rewards.add(fmt(d(e.getAsJsonObject(), "reward")));
        game.getAsJsonObject("config").add("right_fund_reward_list", rewards);
        for (String line : text("questions.txt").split("\n")) if (!line.startsWith("#") && !line.isBlank()) questions.add(line.trim().split("\\|"));
        http.createContext("/", this::handle);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    public Properties flags() {
        return flags;
    }

    public synchronized User userByYid(String yid) {
        return users.get(yid);
    }

    public User lastUser() {
        return last;
    }

    public List<String> requests() {
        return requests;
    }

    private String text(String name) throws IOException {
        return new String(GameServer.class.getResourceAsStream("/standin/" + name).readAllBytes(), UTF_8);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), type = "application/json; charset=utf-8";
        requests.add(path);
        byte[] out = null;
        int status = 200;
        try {
            if ("GET".equals(ex.getRequestMethod())) {
                type = path.endsWith(".mp4") ? "video/mp4" : path.startsWith("/media/") ? "audio/mpeg" : "image/png";
                out = path.startsWith("/media/") ? ("stand-in clip " + path).getBytes(UTF_8) : path.matches(".*\\.(png|jpe?g)") ? png(path) : null;
            } else {
                Map<String, String> form = new HashMap<>();
                for (String p : new String(ex.getRequestBody().readAllBytes(), UTF_8).split("&")) {
                    String[] kv = p.split("=", 2);
                    if (kv.length == 2) form.put(URLDecoder.decode(kv[0], UTF_8), URLDecoder.decode(kv[1], UTF_8));
                }
                Object res;
                synchronized (this) {
                    res = answer(path, body(form.get("business_data")), users.get(cookie(ex)));
                }
                if (res != null) out = gson.toJson(res).getBytes(UTF_8);
            }
        } catch (RuntimeException e) {
            status = 500;
            out = String.valueOf(e).getBytes(UTF_8);
        }
        if (out == null) {
            status = 404;
            out = ("no such path " + path).getBytes(UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", status == 200 ? type : "text/plain");
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private static String cookie(HttpExchange ex) {
        for (String h : ex.getRequestHeaders().getOrDefault("Cookie", List.of()))
            for (String p : h.split(";")) {
                String[] kv = p.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals("yid")) return kv[1];
            }
        return "";
    }

    private static JsonObject body(String bd) {
        if (bd == null || bd.isEmpty()) return new JsonObject();
        if (!bd.startsWith("{")) {
            try {
                Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
                c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(System.getProperty("appbox.aes.key", "dalnora-pack-key").getBytes(UTF_8), "AES"));
                bd = new String(c.doFinal(Base64.getDecoder().decode(bd.replace(' ', '+'))), UTF_8);
            } catch (Exception e) {
                throw new IllegalArgumentException("business_data: " + e);
            }
        }
        return JsonParser.parseString(bd).getAsJsonObject();
    }

    private static byte[] png(String path) {
        BufferedImage img = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 64; i++) img.setRGB(i % 8, i / 8, path.hashCode() & 0xFFFFFF);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", bos);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bos.toByteArray();
    }

    private Object answer(String path, JsonObject bd, User u) {
        if (u != null) last = u;
        switch (path) {
            case "/config":
                return ok(m("is_encrypt", Boolean.parseBoolean(flags.getProperty("is_encrypt", "true")), "is_reviewer", flag("is_reviewer") ? 1 : 0,
                        "peaking_city", flag("peaking_city"), "config_data", m("activate", true)));
            case "/report_privacy_policy":
                return ok(m());
            case "/game/config":
                return ok(game.get("config"));
            case "/login/auto_submit": {
                String dt = s(bd, "dev_token");
                if (refuseAutoLogin || dt.isEmpty()) return fail(0, refuseAutoLogin ? "自动登录失败，请使用微信登录" : "缺少设备标识");
                last = u = byToken(dt);
                return ok(m("yid", u.yid, "user_name", name(u), "user_id", u.userId, "is_tourist", u.wechatOpenId == null));
            }
            case "/login/wechat_submit": {
                String code = s(bd, "wechat_code");
                if (refuseWechat) return fail(0, "微信登录失败，请稍后再试");
                if (code.isEmpty() || !usedCodes.add(code)) return fail(0, "微信授权码无效或已使用");
                if (u == null) u = byToken(s(bd, "dev_token"));
                boolean reg = u.wechatOpenId == null;
                if (reg) {
                    u.wechatOpenId = "wx" + u.userId;
                    u.nickname = "微信用户" + u.userId;
                    u.headImgUrl = baseUrl() + "/img/wx" + u.userId + ".png";
                }
                last = u;
                return ok(m("yid", u.yid, "user_id", u.userId, "nickname", name(u), "headimgurl", head(u), "wechat_register", reg));
            }
        }
        if (u == null) return path.matches("/(game|behaviors|login)/.*") ? fail(-1, "请先登录") : null;
        JsonObject lv = lv(u.level);
        switch (path) {
            case "/login/user_cancel":
                users.remove(u.yid);
                last = null;
                return ok(m());
            case "/game/info": {
                Map<String, Object> f = new TreeMap<>();
                for (String k : flags.stringPropertyNames()) if (k.endsWith("_flag")) f.put(k, flags.getProperty(k));
                f.put("chat_group_ban", flag("chat_group_ban"));
                f.put("is_reviewer", flag("is_reviewer"));
                return ok(m("flag", f, "user_info", m("_id", u.userId, "user_name", name(u), "reco_switch", 1, "fund_balance", r(u.fund),
                                "cash_balance", r(u.cash), "wechat_open_id", u.wechatOpenId == null ? "" : u.wechatOpenId, "is_tourists", u.wechatOpenId == null,
                                "wechat_headimgurl", head(u), "gender", "", "level", u.level, "create_time", u.createTime),
                        "game_info", m("bubble_info", bubble(u), "level_info", levelInfo(u), "guide_step", u.guideStep, "choice_bg_id", u.choiceBgId,
                                "auto_submit", u.autoSubmit)));
            }
            case "/game/start_game": {
                move(u);
                lv = lv(u.level);
                double max = 0;
                for (JsonElement e : game.getAsJsonArray("levels")) max = Math.max(max, d(e.getAsJsonObject(), "reward"));
                Map<String, Object> o = m("game_level", u.level, "right_fund_reward", fmt(d(lv, "reward")), "show_max_mark", d(lv, "reward") >= max);
                if (u.level > 1) o.put("right_fund_up", List.of(d(lv(u.level - 1), "reward"), d(lv, "reward")));
                return ok(progress(u, o));
            }
            case "/game/get_question": {
                move(u);
                String q = s(bd, "question_id");
                int n = q.isEmpty() ? ++u.questionSeq : Integer.parseInt(q);
                return ok(m("game_info", m("question_id", String.valueOf(n), "this_question", question(n), "next_question", question(n + 1))));
            }
            case "/game/submit_game": {
                String[] q = questions.get(Integer.parseInt(s(bd, "question_id")) % questions.size());
                boolean right = q[2].equals(s(bd, "user_answer"));
                double rw = right && !u.finished ? d(lv, "reward") : 0;
                u.answers++;
                u.lastReward = rw;
                u.playSeconds = Math.max(u.playSeconds, (long) d(bd, "interval_time"));
                Map<String, Object> o = m("show_video_count", u.answers, "game_info", m("is_right", right), "question_reward", rw,
                        "force_video", "s1".equals(flags.getProperty("force_ad_flag")), "clock_force_video", false);
                if (rw > 0) {
                    double rate = bestRate(u.rights++);
                    if (bestRate(u.rights) > rate) o.put("cash_extract_up_info", m("old_rate", rate, "new_rate", bestRate(u.rights)));
                    boolean first = u.gameProcess == 0;
                    u.fund += rw;
                    u.gameProcess = Math.min(fin(lv), u.gameProcess + step(lv));
                    JsonObject lucky = game.getAsJsonObject("lucky");
                    if (u.gameProcess >= fin(lv) - 1e-9) {
                        u.finished = true;
                        o.put("finish_game", true);
                        o.put("finish_reward_info", m("fund", r(u.fund)));
                        tick(u, "通过了关卡" + u.level);
                        for (JsonElement e : game.getAsJsonObject("config").getAsJsonArray("bg_img_cfg")) {
                            String id = s(e.getAsJsonObject(), "bg_id");
                            if (need(e.getAsJsonObject()) == u.level + 1 && u.unlockedBgIds.add(id)) o.put("bg_unlock_id", id);
                        }
                    } else if (u.rights % (int) d(lucky, "every") == 0) {
                        u.luckyFund = r(rw * d(lucky, "fund_times"));
                        u.luckyCash = d(lucky, "cash");
                        o.put("pop_lucky", true);
                        o.put("lucky_reward_info", m("fund", u.luckyFund, "cash", u.luckyCash));
                    }
                    if (first && b(lv, "guard"))
                        o.put("pop_add_process_info", m("add_process_need_game", (int) Math.ceil((fin(lv) - u.gameProcess) / step(lv) - 1e-9), "add_process_range", range(lv)));
                }
                o.put("user_level_info", levelInfo(u));
                return ok(progress(u, o));
            }
            case "/game/get_reward": {
                boolean lucky = "lucky".equals(s(bd, "reward_type"));
                double f = lucky ? u.luckyFund : 0, c = lucky ? u.luckyCash : 0;
                u.luckyFund = lucky ? 0 : u.luckyFund;
                u.luckyCash = lucky ? 0 : u.luckyCash;
                u.fund += f;
                u.cash += c;
                return ok(m("fund", f, "cash", c, "bubble_info", bubble(u)));
            }
            case "/game/ad_make": {
                String t = s(bd, "ad_type"), bg = s(bd, "bg_id");
                double f = 0, c = 0, boost = d(game.getAsJsonObject("lucky"), "boost");
                if (b(bd, "is_finish")) {
                    c = d(game, "ad_cash");
                    if (t.equals("lucky")) {
                        f = r(u.luckyFund * boost);
                        c = r(u.luckyCash * boost);
                        u.luckyFund = u.luckyCash = 0;
                    } else if (t.equals("double")) {
                        f = u.lastReward;
                        u.lastReward = 0;
                    } else if (t.equals("unlock_bg") && bgCfg(bg) != null && need(bgCfg(bg)) <= u.level + 1 && u.unlockedBgIds.add(bg)) {
                        tick(u, "解锁了" + s(bgCfg(bg), "name"));
                    } else if (t.equals("unlock_sexy")) {
                        u.sexyBgIds.add(bg);
                    }
                }
                u.fund += f;
                u.cash += c;
                return ok(m("ad_reward", m("fund", f, "cash", c), "bubble_info", bubble(u)));
            }
            case "/game/show_ad":
                return ok(m());
            case "/game/extract_fund_reward": {
                JsonObject c = bgCfg(u.choiceBgId);
                double rw = d(game, "fund_extract_reward");
                u.fund += rw;
                return ok(m("fund_extract_money", fmt(d(tier(u), "amount")), "fund_extract_reward", rw, "head_url", s(c, "head"), "name", s(c, "name")));
            }
            case "/game/guide_update":
                u.guideStep = Integer.parseInt(s(bd, "guide_step"));
                return ok(m("guide_step", u.guideStep));
            case "/game/choice_bg": {
                JsonObject c = bgCfg(s(bd, "bg_id"));
                if (c == null || !open(u, c)) return fail(0, c == null ? "没有这个背景" : "尚未解锁");
                u.choiceBgId = s(c, "bg_id");
                return ok(m("choice_bg_id", u.choiceBgId));
            }
            case "/game/bg_info": {
                List<Object> list = new ArrayList<>();
                for (JsonElement e : game.getAsJsonObject("config").getAsJsonArray("bg_img_cfg")) {
                    JsonObject c = e.getAsJsonObject();
                    String id = s(c, "bg_id");
                    boolean open = open(u, c);
                    list.add(m("bg_id", id, "name", s(c, "name"), "head", s(c, "head"), "description", s(c, "description"), "need_game_level", need(c),
                            "cover", s(c, "cover"), "mp4", s(c, "mp4"), "status", id.equals(u.choiceBgId) ? 2 : open ? 1 : 0,
                            "toast", open ? "" : "通过关卡<font color='#FF3737'>" + need(c) + "</font>解锁", "can_ad_unlock", !open && need(c) <= u.level + 1,
                            "can_sexy_video", u.sexyBgIds.contains(id)));
                }
                return ok(m("bg_list", list));
            }
            case "/game/change_auto_submit":
                u.autoSubmit = !u.autoSubmit;
                return ok(m("auto_submit", u.autoSubmit));
            case "/game/scroll_msg":
                return ok(m("msg_list", new ArrayList<>(ticker.subList(Math.max(0, ticker.size() - 20), ticker.size()))));
            case "/behaviors/extract_cash_dashboard": {
                double best = bestRate(u.rights);
                String max = null;
                List<Object> list = new ArrayList<>();
                for (JsonElement e : game.getAsJsonArray("cash_tiers")) {
                    JsonObject t = e.getAsJsonObject();
                    int mark = (int) d(t, "mark");
                    int st = mark > u.rights ? 1 : max == null && d(t, "rate") == best ? 2 : 0;
                    if (st == 2) max = s(t, "id");
                    list.add(m("id", s(t, "id"), "extract_rate", d(t, "rate"), "can_extract_amount", r(u.cash * d(t, "rate")), "mark", mark, "status", st,
                            "dec", st == 1 ? "再猜对" + (mark - u.rights) + "首解锁此比例" : "已为您选择当前最高比例"));
                }
                String notice = "";
                for (User.Record x : u.records) if (notice.isEmpty() && x.type.equals("cash")) notice = "上次提现<font color='#FF3737'>" + fmt(x.amount) + "元</font>已到账";
                return ok(m("notice", notice, "dec", "红包余额按比例提现，猜对越多比例越高", "cash_balance", r(u.cash), "max_extract_id", max, "extract_list", list));
            }
            case "/behaviors/extract_cash_record": {
                String t = s(bd, "extract_type");
                List<Object> list = new ArrayList<>();
                for (User.Record x : u.records)
                    if (t.isEmpty() || t.equals(x.type))
                        list.add(m("amount", x.amount, "create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(x.time)), "status_dec", "已到账"));
                return ok(m("records", list));
            }
            case "/behaviors/extract_cash": {
                if (u.wechatOpenId == null) return fail(NEED_WECHAT, "请先绑定微信");
                boolean cash = "cash".equals(s(bd, "extract_type"));
                JsonObject t = byId(cash ? "cash_tiers" : "fund_tiers", s(bd, "extract_id"));
                double amt = t == null ? 0 : cash ? r(u.cash * d(t, "rate")) : d(t, "amount");
                String rej = t == null ? "没有这个提现档位" : !cash ? reject(u, t) : d(t, "mark") > u.rights ? "再猜对" + (int) (d(t, "mark") - u.rights) + "首解锁此比例"
                        : amt < 0.1 ? "受微信官方限制，到账金额不能低于0.1元" : null;
                if (rej != null) return fail(0, rej);
                if (cash) u.cash = 0;
                withdraw(u, cash ? "cash" : "fund", amt);
                return ok(m("amount", amt));
            }
            case "/behaviors/v4_extract_fund_dashboard": {
                JsonObject t = tier(u);
                String rej = reject(u, t);
                boolean play = b(t, "play");
                List<Object> done = new ArrayList<>();
                for (User.Record x : u.records) if (x.type.equals("fund")) done.add(m("amount", x.amount));
                int finishers = 0, payers = 0;
                long time = 0;
                double sum = 0;
                for (User x : users.values()) {
                    if (x.level - 1 + (x.finished ? 1 : 0) >= u.level) {
                        finishers++;
                        time += x.playSeconds;
                    }
                    double w = 0;
                    for (User.Record y : x.records) w += y.type.equals("fund") ? y.amount : 0;
                    payers += w > 0 ? 1 : 0;
                    sum += w;
                }
                return ok(m("fund_balance", r(u.fund), "extract_info", m("id", s(t, "id"), "status", play ? 1 : 2,
                                "condition", m("status", rej == null ? 0 : 1, "reject_dec", rej, "play_status", play ? 1 : 0)),
                        "already_extract_list", done, "game_level_info", m("title", "关卡" + u.level + "通关统计", "finish_count", finishers,
                                "avg_time", finishers == 0 ? 0 : time / finishers, "avg_amount", fmt(payers == 0 ? 0 : sum / payers))));
            }
            case "/behaviors/v4_play_fund_extract": {
                if (u.wechatOpenId == null) return fail(NEED_WECHAT, "请先绑定微信");
                JsonObject t = byId("fund_tiers", s(bd, "tx_id"));
                String rej = t == null ? "没有这个提现档位" : reject(u, t);
                if (rej != null) return fail(0, rej);
                withdraw(u, "fund", d(t, "amount"));
                u.oilFund = d(t, "oil");
                double next = d(tier(u), "amount");
                return ok(m("condition", m("play_extract_dec", "继续猜歌，下一档可提现<font color='#FF3737'>" + fmt(next) + "元</font>", "limit", (int) next),
                        "can_amount", fmt(d(t, "amount")), "oiling_info", m("oil_fund", u.oilFund)));
            }
            case "/behaviors/v4_get_oil_reward": {
                double rw = u.oilFund;
                u.oilFund = 0;
                u.fund += rw;
                return ok(m("reward", rw));
            }
        }
        return null;
    }

    private User byToken(String dt) {
        for (User x : users.values()) if (dt.equals(x.devToken)) return x;
        User u = new User();
        u.userId = String.valueOf(10000 + ++count);
        u.yid = "yid" + count + UUID.randomUUID().toString().substring(0, 8);
        u.devToken = dt;
        u.createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        users.put(u.yid, u);
        return u;
    }

    private static String name(User u) {
        return u.nickname != null ? u.nickname : "游客" + u.userId;
    }

    private String head(User u) {
        return u.headImgUrl != null ? u.headImgUrl : baseUrl() + "/img/head.png";
    }

    private boolean flag(String k) {
        return Boolean.parseBoolean(flags.getProperty(k));
    }

    private void tick(User u, String what) {
        ticker.add(m("head", head(u), "msg", name(u) + what));
    }

    private void move(User u) {
        if (u.finished) {
            u.level++;
            u.gameProcess = 0;
            u.finished = false;
        }
    }

    private JsonObject lv(int level) {
        JsonArray a = game.getAsJsonArray("levels");
        return a.get(Math.max(1, Math.min(level, a.size())) - 1).getAsJsonObject();
    }

    private static boolean fundType(JsonObject lv) {
        return "fund_balance".equals(s(lv, "type"));
    }

    private static double fin(JsonObject lv) {
        return fundType(lv) ? r(d(lv, "reward") * d(lv, "need")) : 100;
    }

    private static double step(JsonObject lv) {
        return fundType(lv) ? d(lv, "reward") : 100.0 / d(lv, "need");
    }

    private static List<String> range(JsonObject lv) {
        return List.of(fmt(step(lv)), fmt(step(lv)));
    }

    private Map<String, Object> progress(User u, Map<String, Object> o) {
        JsonObject lv = lv(u.level);
        o.put("process_type", s(lv, "type"));
        o.put("finish_process", fin(lv));
        o.put("game_process", r(u.gameProcess));
        o.put("process_dec", fundType(lv) ? "关卡" + u.level + "：满<font color='#FF3737'>" + fmt(fin(lv)) + "元</font>可提现" : "关卡" + u.level + "：完成进度");
        if (b(lv, "guard")) o.put("add_process_range", range(lv));
        return o;
    }

    private Map<String, Object> levelInfo(User u) {
        JsonObject lv = lv(u.level);
        return m("level", u.level, "schedule", r(u.gameProcess / fin(lv) * 100), "limit", (int) d(lv, "need"), "value", (int) Math.round(u.gameProcess / step(lv)));
    }

    private Map<String, Object> question(int n) {
        String[] q = questions.get(n % questions.size());
        boolean first = n % 2 == 0;
        return m("subject_id", q[0], "play_url", baseUrl() + q[1], "game_data", m("answer", List.of(
                m("answer_name", q[first ? 2 : 3], "is_right", first ? 1 : 0), m("answer_name", q[first ? 3 : 2], "is_right", first ? 0 : 1))));
    }

    private JsonObject bgCfg(String id) {
        for (JsonElement e : game.getAsJsonObject("config").getAsJsonArray("bg_img_cfg")) if (id.equals(s(e.getAsJsonObject(), "bg_id"))) return e.getAsJsonObject();
        return null;
    }

    private static int need(JsonObject c) {
        return Integer.parseInt(s(c, "need_game_level"));
    }

    private static boolean open(User u, JsonObject c) {
        return need(c) <= u.level || u.unlockedBgIds.contains(s(c, "bg_id"));
    }

    private double bestRate(int rights) {
        double best = 0;
        for (JsonElement e : game.getAsJsonArray("cash_tiers")) if (d(e.getAsJsonObject(), "mark") <= rights) best = Math.max(best, d(e.getAsJsonObject(), "rate"));
        return best;
    }

    private JsonObject byId(String tiers, String id) {
        for (JsonElement e : game.getAsJsonArray(tiers)) if (id.equals(s(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        return null;
    }

    private JsonObject tier(User u) {
        JsonArray a = game.getAsJsonArray("fund_tiers");
        return a.get(Math.min(u.fundTier, a.size() - 1)).getAsJsonObject();
    }

    private String reject(User u, JsonObject t) {
        if (t != tier(u)) return "请先完成前一档提现";
        if (u.level - 1 + (u.finished ? 1 : 0) < d(t, "levels")) return "通过关卡" + (int) d(t, "levels") + "后可提现";
        return u.fund < d(t, "amount") - 1e-9 ? "余额不足" + fmt(d(t, "amount")) + "元，继续猜歌吧" : null;
    }

    private Map<String, Object> bubble(User u) {
        return m("fund_extract_v3", m("status", reject(u, tier(u)) == null ? 1 : 0));
    }

    private void withdraw(User u, String type, double amt) {
        if (type.equals("fund")) {
            u.fund -= amt;
            u.fundTier++;
        }
        u.records.add(0, new User.Record(type, amt));
        tick(u, "提现了" + fmt(amt) + "元");
    }

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    private static Map<String, Object> ok(Object data) {
        return m("code", 1, "message", "ok", "data", data);
    }

    private static Map<String, Object> fail(int code, String message) {
        return m("code", code, "message", message);
    }

    private static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static double d(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private static boolean b(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static double r(double x) {
        return Math.round(x * 1000) / 1000.0;
    }

    private static String fmt(double x) {
        return String.format(Locale.ROOT, "%.2f", x);
    }
}
