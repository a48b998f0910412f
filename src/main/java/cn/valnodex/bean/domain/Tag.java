/*
 * Describes one tag inside an identity: IDs, a name, a picture, its order within the identity, the
 * identity's own order, and a selection flag. Only the selection flag can change after
 * construction; every other field is final.
 */
package cn.valnodex.bean.domain;

public class Tag{

    private final String tagId;//标签ID
    private final int tagOrder;//标签在该身份中的排序
    private final String tagName;//标签名称
    private final String tagPic;//标签图片
    private final String identityID;//身份ID
    private final int identityOrder;//身份在列表中的排序
    /**
     * Starts as false. The setter takes a boxed Boolean, so passing null makes getIsSelect return
     * null.
     */
    private Boolean isSelect=false;//是否选定， 默认为非

    public Tag(String tagId, int tagOrder, String tagName, String tagPic, String identityID, int identityOrder) {
        this.tagId = tagId;
        this.tagOrder = tagOrder;
        this.tagName = tagName;
        this.tagPic = tagPic;
        this.identityID = identityID;
        this.identityOrder = identityOrder;
    }

    public void setIsSelect(Boolean isSelect) {
        this.isSelect = isSelect;
    }

    public String getTagId() {
        return tagId;
    }


    public String getTagName() {
        return tagName;
    }

    public String getTagPic() {
        return tagPic;
    }

    public Boolean getIsSelect() {
        return isSelect;
    }

    public String getIdentityID() {
        return identityID;
    }

    public int getTagOrder() {
        return tagOrder;
    }

    public int getIdentityOrder() {
        return identityOrder;
    }

    /**
     * Leaves out tagOrder and identityOrder, so two tags that differ only in ordering print the
     * same.
     */
    @Override
    public String toString() {
        return "Tag{" +
                "tagId='" + tagId + '\'' +
                ", tagName='" + tagName + '\'' +
                ", tagPic='" + tagPic + '\'' +
                ", identityID='" + identityID + '\'' +
                ", isSelect=" + isSelect +
                '}';
    }
}
