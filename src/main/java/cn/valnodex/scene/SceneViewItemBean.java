/*
 * Holds one scene list entry: an image value, a name, description text, a price and a like count,
 * each with a plain setter and getter.
 */
package cn.valnodex.scene;

public class SceneViewItemBean {

    /**
     * ImagePath holds an int rather than a text path, and getImagePath returns it unchanged.
     */
    private int ImagePath;
    private String Name;
    private String describeText;
    private String price;
    private String likeNum;

    public void setImagePath(int imagePath) {
        ImagePath = imagePath;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setDescribeText(String describeText) {
        this.describeText = describeText;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public int getImagePath() {
        return ImagePath;
    }

    public String getName() {
        return Name;
    }

    public String getDescribeText() {
        return describeText;
    }

    public String getPrice() {
        return price;
    }

    public String getLikeNum() {
        return likeNum;
    }
}
