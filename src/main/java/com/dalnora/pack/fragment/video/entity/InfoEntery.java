/*
 * Serializable wrapper that reaches pvp_finish_info through data and game_info. PvpFinishInfoBean
 * declares no fields, so callers can only test whether each level is null.
 */
package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;

public class InfoEntery implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private GameInfoBean game_info;

        public GameInfoBean getGame_info() {
            return game_info;
        }

        public static class GameInfoBean implements Serializable {

            private PvpFinishInfoBean pvp_finish_info;

            public PvpFinishInfoBean getPvp_finish_info() {
                return pvp_finish_info;
            }

            /**
             * Empty, so deserialized content for this object carries no readable values.
             */
            public static class PvpFinishInfoBean implements Serializable {
            }
        }
    }
}
