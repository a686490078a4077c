/*
 * Nested Serializable model for a question payload. data leads to game_info, which holds a
 * question ID plus the current and next question, each with a subject ID, a play_url and a list of
 * answers. There are no setters or initializers, so every reference getter returns null until
 * something fills the private fields.
 */
package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;
import java.util.List;

public class GetQuestionEntity implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Every nested class implements Serializable because Java serialization of the outer object
     * also writes these field values.
     */
    public static class DataBean implements Serializable {

        private GameInfoBean game_info;

        public GameInfoBean getGame_info() {
            return game_info;
        }

        public static class GameInfoBean implements Serializable {

            private String question_id;
            private ThisQuestionBean this_question;
            /**
             * Shares the ThisQuestionBean type with this_question, so both questions have the same
             * shape.
             */
            private ThisQuestionBean next_question;

            public String getQuestion_id() {
                return question_id;
            }

            public ThisQuestionBean getThis_question() {
                return this_question;
            }

            public ThisQuestionBean getNext_question() {
                return next_question;
            }

            public static class ThisQuestionBean implements Serializable {

                private String subject_id;
                private String play_url;
                private GameDataBean game_data;

                public String getSubject_id() {
                    return subject_id;
                }

                public String getPlay_url() {
                    return play_url;
                }

                public GameDataBean getGame_data() {
                    return game_data;
                }

                public static class GameDataBean implements Serializable {

                    private List<AnswerBean> answer;

                    public List<AnswerBean> getAnswer() {
                        return answer;
                    }

                    public static class AnswerBean implements Serializable {

                        private String answer_name;
                        /**
                         * Stored as an int here, whereas SubmitAnswerEntity exposes its is_right
                         * as a boolean.
                         */
                        private int is_right;

                        public String getAnswer_name() {
                            return answer_name;
                        }

                        public int getIs_right() {
                            return is_right;
                        }
                    }
                }
            }
        }
    }
}
