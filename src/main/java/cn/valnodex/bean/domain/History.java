/*
 * Immutable pair of a search text and its creation time, set once in the constructor and only read
 * afterwards.
 */
package cn.valnodex.bean.domain;

public class History {
    private final Long createTime;
    private final String searchMsg;

    public History(Long createTime, String searchMsg) {
        this.createTime = createTime;
        this.searchMsg = searchMsg;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getSearchMsg() {
        return searchMsg;
    }
}
