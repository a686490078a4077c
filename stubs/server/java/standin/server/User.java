// Stand-in for the game's server: one player's state, kept in memory by GameServer (tests may set it before a flow).
package standin.server;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class User {
    public String yid, userId, devToken, wechatOpenId, nickname, headImgUrl, createTime;
    public String choiceBgId = "1";
    public int level = 1, guideStep, rights, answers, questionSeq, fundTier;
    public double gameProcess, fund, cash, luckyFund, luckyCash, lastReward, oilFund;
    public long playSeconds;
    public boolean finished, autoSubmit;
    public Set<String> unlockedBgIds = new HashSet<>(), sexyBgIds = new HashSet<>();
    public List<Record> records = new ArrayList<>();

    public static class Record {
        public String type;
        public double amount;
        public long time = System.currentTimeMillis();

        public Record(String type, double amount) {
            this.type = type;
            this.amount = amount;
        }
    }
}
