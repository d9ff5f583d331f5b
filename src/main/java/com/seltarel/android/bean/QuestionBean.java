/*
 * Models one titled group of the question list, whose list holds question and answer pairs read
 * through getters.
 */
package com.seltarel.android.bean;

import java.util.List;

/**
 * One group of the GET v2/question array.
 */
public class QuestionBean {

    private String name;
    /**
     * Null when the group arrives without a list.
     */
    private List<ListBean> list;

    public String getName() {
        return name;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private String question;
        private String answer;

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }
    }
}
