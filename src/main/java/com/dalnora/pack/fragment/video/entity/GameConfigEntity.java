/*
 * Holds a response made of a code, a message, an ecp value and a DataBean payload. DataBean in
 * turn nests one VerseStaticInfoBean of text entries and a list of BgImgCfgBean records. The
 * classes carry no logic: every field is private and reached only through its plain getter and
 * setter, and nothing validates, converts or copies a value on the way in or out. Every class
 * implements Serializable, so a whole instance, nested beans and lists included, can be written
 * with Java serialization as long as each list it holds at runtime is itself serializable. Fields
 * never set keep Java defaults: 0 for numbers and null for strings, beans and lists.
 */
package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing,
 * renaming or retyping a field changes that value, and instances serialized before the change then
 * fail to deserialize with InvalidClassException. The same holds for each nested class.
 */
public class GameConfigEntity implements Serializable {

    /**
     * As a primitive int, a code that was never set reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    private int code;
    /**
     * Stays null until setData is called, so callers must check getData before reading any nested
     * value.
     */
    private DataBean data;
    private int ecp;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getEcp() {
        return ecp;
    }

    public void setEcp(int ecp) {
        this.ecp = ecp;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Declared static, so it serializes and can be created without an enclosing GameConfigEntity;
     * a non-static inner class would also carry a hidden reference to an outer instance into the
     * stream.
     */
    public static class DataBean implements Serializable {

        /**
         * These int fields default to 0 and their setters accept any int, negatives included,
         * unchanged.
         */
        private int auto_submit_time;
        private int speed_extract_fund;
        private int lucky_cd_ts;
        private int sill_day_process;
        private VerseStaticInfoBean verse_static_info;
        /**
         * May be null when unset, or empty; each element is a BgImgCfgBean that is serialized
         * along with this bean.
         */
        private List<BgImgCfgBean> bg_img_cfg;
        /**
         * Holds boxed Integers, so an element can be null, and unboxing such an element to int
         * throws NullPointerException.
         */
        private List<Integer> chat_group_cd_list;
        /**
         * The only long field in these classes, so it alone can hold values above 2147483647;
         * passing an int to its setter widens without loss.
         */
        private long fund_extract_reward_ttl_time;
        private List<String> right_fund_reward_list;

        public long getFund_extract_reward_ttl_time() {
            return fund_extract_reward_ttl_time;
        }

        public void setFund_extract_reward_ttl_time(long fund_extract_reward_ttl_time) {
            this.fund_extract_reward_ttl_time = fund_extract_reward_ttl_time;
        }

        public List<String> getRight_fund_reward_list() {
            return right_fund_reward_list;
        }

        /**
         * Stores the caller's list itself, so later changes the caller makes to that list show
         * through this bean.
         */
        public void setRight_fund_reward_list(List<String> right_fund_reward_list) {
            this.right_fund_reward_list = right_fund_reward_list;
        }

        public int getAuto_submit_time() {
            return auto_submit_time;
        }

        public void setAuto_submit_time(int auto_submit_time) {
            this.auto_submit_time = auto_submit_time;
        }

        public int getSpeed_extract_fund() {
            return speed_extract_fund;
        }

        public void setSpeed_extract_fund(int speed_extract_fund) {
            this.speed_extract_fund = speed_extract_fund;
        }

        /**
         * Returns the stored list, not a copy, so adding or removing elements through the result
         * changes this bean's contents.
         */
        public List<BgImgCfgBean> getBg_img_cfg() {
            return bg_img_cfg;
        }

        public void setBg_img_cfg(List<BgImgCfgBean> bg_img_cfg) {
            this.bg_img_cfg = bg_img_cfg;
        }

        /**
         * Returns null when no list was set, not an empty list.
         */
        public List<Integer> getChat_group_cd_list() {
            return chat_group_cd_list;
        }

        public void setChat_group_cd_list(List<Integer> chat_group_cd_list) {
            this.chat_group_cd_list = chat_group_cd_list;
        }

        public int getLucky_cd_ts() {
            return lucky_cd_ts;
        }

        public void setLucky_cd_ts(int lucky_cd_ts) {
            this.lucky_cd_ts = lucky_cd_ts;
        }

        public int getSill_day_process() {
            return sill_day_process;
        }

        public void setSill_day_process(int sill_day_process) {
            this.sill_day_process = sill_day_process;
        }

        public VerseStaticInfoBean getVerse_static_info() {
            return verse_static_info;
        }

        public void setVerse_static_info(VerseStaticInfoBean verse_static_info) {
            this.verse_static_info = verse_static_info;
        }

        /**
         * Groups text entries under one id: current_verse_id is the only number, and every other
         * field is a String that stays null when unset, so display code must handle null for each
         * one.
         */
        public static class VerseStaticInfoBean implements Serializable {

            private int current_verse_id;
            private String verse_come_on;
            private String verse_double;
            private String verse_double_next_reward;
            private String verse_enter_task;
            private String verse_extract_pre;
            private String verse_fail;
            /**
             * A separate field beside verse_fail, not an element of a list, so it is read and set
             * on its own.
             */
            private String verse_fail_1;
            private String verse_new_come_on;
            private String verse_new_redpackage;
            private String verse_new_right;
            private String verse_new_withdraw;
            private String verse_new_withdraw_succeed;
            private String verse_relive;
            private String verse_relive_next_reward;
            private String verse_right;
            /**
             * verse_right_1 to verse_right_5 are five separate fields rather than an array, so
             * code that picks one by number must map each index to its own getter.
             */
            private String verse_right_1;
            private String verse_right_2;
            private String verse_right_3;
            private String verse_right_4;
            private String verse_right_5;
            /**
             * Like the numbered entries, verse_right_force_1 has its own accessors apart from
             * verse_right_force.
             */
            private String verse_right_force;
            private String verse_right_force_1;
            private String verse_right_next_reward;
            private String verse_task_unable;
            private String verse_turntable_unable;
            private String verse_wait;

            /**
             * Returns 0 when never set, which callers cannot tell apart from an id of 0.
             */
            public int getCurrent_verse_id() {
                return current_verse_id;
            }

            public void setCurrent_verse_id(int current_verse_id) {
                this.current_verse_id = current_verse_id;
            }

            public String getVerse_come_on() {
                return verse_come_on;
            }

            public void setVerse_come_on(String verse_come_on) {
                this.verse_come_on = verse_come_on;
            }

            public String getVerse_double() {
                return verse_double;
            }

            public void setVerse_double(String verse_double) {
                this.verse_double = verse_double;
            }

            public String getVerse_double_next_reward() {
                return verse_double_next_reward;
            }

            public void setVerse_double_next_reward(String verse_double_next_reward) {
                this.verse_double_next_reward = verse_double_next_reward;
            }

            public String getVerse_enter_task() {
                return verse_enter_task;
            }

            public void setVerse_enter_task(String verse_enter_task) {
                this.verse_enter_task = verse_enter_task;
            }

            public String getVerse_extract_pre() {
                return verse_extract_pre;
            }

            public void setVerse_extract_pre(String verse_extract_pre) {
                this.verse_extract_pre = verse_extract_pre;
            }

            public String getVerse_fail() {
                return verse_fail;
            }

            public void setVerse_fail(String verse_fail) {
                this.verse_fail = verse_fail;
            }

            public String getVerse_fail_1() {
                return verse_fail_1;
            }

            public void setVerse_fail_1(String verse_fail_1) {
                this.verse_fail_1 = verse_fail_1;
            }

            public String getVerse_new_come_on() {
                return verse_new_come_on;
            }

            public void setVerse_new_come_on(String verse_new_come_on) {
                this.verse_new_come_on = verse_new_come_on;
            }

            public String getVerse_new_redpackage() {
                return verse_new_redpackage;
            }

            public void setVerse_new_redpackage(String verse_new_redpackage) {
                this.verse_new_redpackage = verse_new_redpackage;
            }

            public String getVerse_new_right() {
                return verse_new_right;
            }

            public void setVerse_new_right(String verse_new_right) {
                this.verse_new_right = verse_new_right;
            }

            public String getVerse_new_withdraw() {
                return verse_new_withdraw;
            }

            public void setVerse_new_withdraw(String verse_new_withdraw) {
                this.verse_new_withdraw = verse_new_withdraw;
            }

            public String getVerse_new_withdraw_succeed() {
                return verse_new_withdraw_succeed;
            }

            public void setVerse_new_withdraw_succeed(String verse_new_withdraw_succeed) {
                this.verse_new_withdraw_succeed = verse_new_withdraw_succeed;
            }

            public String getVerse_relive() {
                return verse_relive;
            }

            public void setVerse_relive(String verse_relive) {
                this.verse_relive = verse_relive;
            }

            public String getVerse_relive_next_reward() {
                return verse_relive_next_reward;
            }

            public void setVerse_relive_next_reward(String verse_relive_next_reward) {
                this.verse_relive_next_reward = verse_relive_next_reward;
            }

            public String getVerse_right() {
                return verse_right;
            }

            public void setVerse_right(String verse_right) {
                this.verse_right = verse_right;
            }

            public String getVerse_right_1() {
                return verse_right_1;
            }

            public void setVerse_right_1(String verse_right_1) {
                this.verse_right_1 = verse_right_1;
            }

            public String getVerse_right_2() {
                return verse_right_2;
            }

            public void setVerse_right_2(String verse_right_2) {
                this.verse_right_2 = verse_right_2;
            }

            public String getVerse_right_3() {
                return verse_right_3;
            }

            public void setVerse_right_3(String verse_right_3) {
                this.verse_right_3 = verse_right_3;
            }

            public String getVerse_right_4() {
                return verse_right_4;
            }

            public void setVerse_right_4(String verse_right_4) {
                this.verse_right_4 = verse_right_4;
            }

            public String getVerse_right_5() {
                return verse_right_5;
            }

            public void setVerse_right_5(String verse_right_5) {
                this.verse_right_5 = verse_right_5;
            }

            public String getVerse_right_force() {
                return verse_right_force;
            }

            public void setVerse_right_force(String verse_right_force) {
                this.verse_right_force = verse_right_force;
            }

            public String getVerse_right_force_1() {
                return verse_right_force_1;
            }

            public void setVerse_right_force_1(String verse_right_force_1) {
                this.verse_right_force_1 = verse_right_force_1;
            }

            public String getVerse_right_next_reward() {
                return verse_right_next_reward;
            }

            public void setVerse_right_next_reward(String verse_right_next_reward) {
                this.verse_right_next_reward = verse_right_next_reward;
            }

            public String getVerse_task_unable() {
                return verse_task_unable;
            }

            public void setVerse_task_unable(String verse_task_unable) {
                this.verse_task_unable = verse_task_unable;
            }

            public String getVerse_turntable_unable() {
                return verse_turntable_unable;
            }

            public void setVerse_turntable_unable(String verse_turntable_unable) {
                this.verse_turntable_unable = verse_turntable_unable;
            }

            public String getVerse_wait() {
                return verse_wait;
            }

            public void setVerse_wait(String verse_wait) {
                this.verse_wait = verse_wait;
            }
        }

        /**
         * All eight fields are Strings, including bg_id and need_game_level, so callers compare
         * ids with equals and convert levels themselves.
         */
        public static class BgImgCfgBean implements Serializable {

            private String bg;
            /**
             * As a String id, two beans match only by equals; == compares references and can fail
             * for equal text.
             */
            private String bg_id;
            private String cover;
            private String description;
            private String head;
            private String mp4;
            private String name;
            /**
             * Held as text; Integer.parseInt on it throws NumberFormatException when the value is
             * null, empty or not a whole number, so a numeric comparison needs that case handled.
             */
            private String need_game_level;

            public String getCover() {
                return cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            /**
             * Returned exactly as stored; nothing in this class checks that the text is non-empty
             * or well formed.
             */
            public String getMp4() {
                return mp4;
            }

            public void setMp4(String mp4) {
                this.mp4 = mp4;
            }

            public String getBg() {
                return bg;
            }

            public void setBg(String bg) {
                this.bg = bg;
            }

            public String getBg_id() {
                return bg_id;
            }

            public void setBg_id(String bg_id) {
                this.bg_id = bg_id;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getHead() {
                return head;
            }

            public void setHead(String head) {
                this.head = head;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNeed_game_level() {
                return need_game_level;
            }

            /**
             * Stores the text as given, so a level that is set from a number must be converted to
             * a String first.
             */
            public void setNeed_game_level(String need_game_level) {
                this.need_game_level = need_game_level;
            }
        }
    }
}
