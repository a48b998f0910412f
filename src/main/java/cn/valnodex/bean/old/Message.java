package cn.valnodex.bean.old;

import java.io.Serializable;

/**
 * 消息中心的一条消息 (api/tMessage/get: info.message[]); fields keep the server's upper-case keys.
 */
public class Message implements Serializable {

    /**
     * The upper-case names are the reply's keys; with no setters, Gson fills them only while they
     * stay as written.
     */
    private String TITLE;
    private String SEND_TIME;
    private String CONTENT;

    public String getTITLE() {
        return TITLE;
    }

    public String getSEND_TIME() {
        return SEND_TIME;
    }

    public String getCONTENT() {
        return CONTENT;
    }
}
