/*
 * Read-only Serializable model under data, holding counters, progress values, reward and level
 * blocks, ranking and finish sections and several flags. Only getters exist and no field has an
 * initializer, so numbers default to 0, booleans to false, and objects and lists to null until the
 * fields are filled. Nested beans group related values: lucky and finish rewards, user level, the
 * cash rate change and the progress popup settings.
 */
package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;
import java.util.List;

public class SubmitAnswerEntity implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Each nested type implements Serializable because serializing the outer object walks into
     * every non-transient field and fails with NotSerializableException on a type that does not.
     */
    public static class DataBean implements Serializable {

        private int show_video_count;
        private CashExtractUpInfoBean cash_extract_up_info;
        private GameInfoBean game_info;
        /**
         * Kept as strings. PopAddProgressInfo has its own list of the same name, and the two are
         * separate fields.
         */
        private List<String> add_process_range;
        /**
         * These values are doubles, so callers that format them choose the rounding.
         */
        private double question_reward;
        private String process_type;
        private double finish_process;
        private double game_process;
        private String process_dec;
        private LuckyRewardInfoBean lucky_reward_info;
        private FinishRewardInfoBean finish_reward_info;
        private UserLevelInfoBean user_level_info;
        /**
         * Boolean getters mix get and is prefixes, so callers must use the names as written, such
         * as getPop_lucky but isClock_force_video.
         */
        private boolean pop_lucky;
        private boolean force_video;
        private boolean clock_force_video;
        private List<RankInfoBean> pvp_rank_info;
        private PvpFinishInfo pvp_finish_info;
        private boolean finish_game;
        private String bg_unlock_id;
        private PopAddProgressInfo pop_add_process_info;

        public int getShow_video_count() {
            return show_video_count;
        }

        public CashExtractUpInfoBean getCash_extract_up_info() {
            return cash_extract_up_info;
        }

        public GameInfoBean getGame_info() {
            return game_info;
        }

        public List<String> getAdd_process_range() {
            return add_process_range;
        }

        public double getQuestion_reward() {
            return question_reward;
        }

        public String getProcess_type() {
            return process_type;
        }

        public double getFinish_process() {
            return finish_process;
        }

        public double getGame_process() {
            return game_process;
        }

        public String getProcess_dec() {
            return process_dec;
        }

        public LuckyRewardInfoBean getLucky_reward_info() {
            return lucky_reward_info;
        }

        public FinishRewardInfoBean getFinish_reward_info() {
            return finish_reward_info;
        }

        public UserLevelInfoBean getUser_level_info() {
            return user_level_info;
        }

        public boolean getPop_lucky() {
            return pop_lucky;
        }

        public boolean getForce_video() {
            return force_video;
        }

        public boolean isClock_force_video() {
            return clock_force_video;
        }

        public List<RankInfoBean> getPvp_rank_info() {
            return pvp_rank_info;
        }

        public PvpFinishInfo getPvp_finish_info() {
            return pvp_finish_info;
        }

        public boolean getFinish_game() {
            return finish_game;
        }

        public String getBg_unlock_id() {
            return bg_unlock_id;
        }

        public PopAddProgressInfo getPop_add_process_info() {
            return pop_add_process_info;
        }

        public static class GameInfoBean implements Serializable {

            private boolean is_right;

            /**
             * Stored as a boolean here, whereas GetQuestionEntity's AnswerBean keeps is_right as
             * an int.
             */
            public boolean is_right() {
                return is_right;
            }
        }

        public static class LuckyRewardInfoBean implements Serializable {

            private double fund;
            private double cash;

            public double getFund() {
                return fund;
            }

            public double getCash() {
                return cash;
            }
        }

        public static class FinishRewardInfoBean implements Serializable {

            private double fund;

            public double getFund() {
                return fund;
            }
        }

        public static class UserLevelInfoBean implements Serializable {

            private int level;
            /**
             * schedule is the only double in this block; level, limit and value are ints.
             */
            private double schedule;
            private int limit;
            private int value;

            public int getLevel() {
                return level;
            }

            public double getSchedule() {
                return schedule;
            }

            public int getLimit() {
                return limit;
            }

            public int getValue() {
                return value;
            }
        }

        public static class CashExtractUpInfoBean implements Serializable {

            /**
             * The old and new rates are returned as stored, and any comparison or percentage is
             * left to the caller.
             */
            private double old_rate;
            private double new_rate;

            public double getOld_rate() {
                return old_rate;
            }

            public double getNew_rate() {
                return new_rate;
            }
        }

        public static class PopAddProgressInfo implements Serializable {

            /**
             * Pairs an int count with a string range list, mirroring the top-level
             * add_process_range.
             */
            private int add_process_need_game;
            private List<String> add_process_range;

            public int getAdd_process_need_game() {
                return add_process_need_game;
            }

            public List<String> getAdd_process_range() {
                return add_process_range;
            }
        }

        /**
         * RankInfoBean and PvpFinishInfo declare no fields, so only null checks and the rank
         * list's size carry meaning.
         */
        public static class RankInfoBean implements Serializable {
        }

        public static class PvpFinishInfo implements Serializable {
        }
    }
}
