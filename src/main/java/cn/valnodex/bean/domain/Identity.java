/*
 * An immutable id and name pair: both final fields are set once in the constructor and then only
 * read.
 */
package cn.valnodex.bean.domain;

/**
 * 身份（阶段）：identityTable 的一行，id 即首页 CMS 的身份标识 mian_indentity_id。
 */
public class Identity {

    private final String id;
    private final String name;

    public Identity(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
