/*
 * Extends BaseResponse to read the inherited code, and adds the sent prompt's id and the answer's
 * id and content.
 */
package com.seltarel.android.bean;

import base.BaseResponse;

/**
 * POST v2/chatPost: code 0 means the free chats are used up.
 */
public class ChatPostBean extends BaseResponse {

    private NowPromptBean now_prompt;
    /**
     * Both nested objects are null until parsed, so check them before reading an id or content.
     */
    private NowAnswerBean now_answer;

    /**
     * Exposes the inherited public code field; because code is a primitive, a reply without a code
     * reads 0, the same as the used-up case.
     */
    public int getCode() {
        return code;
    }

    public NowPromptBean getNow_prompt() {
        return now_prompt;
    }

    public NowAnswerBean getNow_answer() {
        return now_answer;
    }

    public static class NowPromptBean {

        private int id;

        public int getId() {
            return id;
        }
    }

    public static class NowAnswerBean {

        private int id;
        private String content;

        public int getId() {
            return id;
        }

        public String getContent() {
            return content;
        }
    }
}
