package cn.valnodex.bean.old;

import cn.valnodex.http.bean.Entity;

import java.util.List;

/**
 * 消息列表的请求结果; the list stays null until a reply with code "0" sets it.
 */
public class MessageList extends Entity {

    private List<Message> messageList;

    public List<Message> getMessageList() {
        return messageList;
    }

    /**
     * The list passed in is kept as it is; no copy is made.
     */
    public void setMessageList(List<Message> messageList) {
        this.messageList = messageList;
    }
}
