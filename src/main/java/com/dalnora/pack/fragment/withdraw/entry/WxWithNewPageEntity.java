/*
 * Serializable response model for a page. Its data holds the current extract info with a nested
 * condition, a fund balance, a list of amounts already extracted and a game level summary.
 * Condition fields sit under data, then extract_info, then condition, so each level needs a null
 * check before the next is read.
 */
package com.dalnora.pack.fragment.withdraw.entry;

import java.io.Serializable;
import java.util.List;

public class WxWithNewPageEntity implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private ExtractInfoBean extract_info;
        /**
         * Reads 0 when absent, unlike the object and list fields beside it, which read null.
         */
        private double fund_balance;
        private List<AlreadyExtractBean> already_extract_list;
        private GameLevelInfoBean game_level_info;

        public ExtractInfoBean getExtract_info() {
            return extract_info;
        }

        public double getFund_balance() {
            return fund_balance;
        }

        public List<AlreadyExtractBean> getAlready_extract_list() {
            return already_extract_list;
        }

        public GameLevelInfoBean getGame_level_info() {
            return game_level_info;
        }

        public static class ExtractInfoBean implements Serializable {

            private String id;
            /**
             * This status and the condition's own status are separate ints, so each must be read
             * from its own level.
             */
            private int status;
            private ConditionBean condition;

            public String getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }

            public ConditionBean getCondition() {
                return condition;
            }

            public static class ConditionBean implements Serializable {

                private int status;
                /**
                 * A String that reads null when no value was set.
                 */
                private String reject_dec;
                private int play_status;

                public int getStatus() {
                    return status;
                }

                public String getReject_dec() {
                    return reject_dec;
                }

                public int getPlay_status() {
                    return play_status;
                }
            }
        }

        public static class AlreadyExtractBean implements Serializable {

            private double amount;

            public double getAmount() {
                return amount;
            }
        }

        public static class GameLevelInfoBean implements Serializable {

            private String title;
            private int finish_count;
            /**
             * avg_time is a long while avg_amount is a String, so the amount must be parsed before
             * any arithmetic.
             */
            private long avg_time;
            private String avg_amount;

            public String getTitle() {
                return title;
            }

            public int getFinish_count() {
                return finish_count;
            }

            public long getAvg_time() {
                return avg_time;
            }

            public String getAvg_amount() {
                return avg_amount;
            }
        }
    }
}
