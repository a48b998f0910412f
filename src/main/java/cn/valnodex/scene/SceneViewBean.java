/*
 * Holds a header image and a list of SceneViewItemBean entries. getmSceneList returns the stored
 * list itself, so changes made through it show up in this bean.
 */
package cn.valnodex.scene;

import java.util.ArrayList;

public class SceneViewBean {
    private ArrayList<SceneViewItemBean> mSceneList;
    private String headImage;

    public String getHeadImage() {
        return headImage;
    }

    public ArrayList<SceneViewItemBean> getmSceneList() {
        return mSceneList;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setmSceneList(ArrayList<SceneViewItemBean> mSceneList) {
        this.mSceneList = mSceneList;
    }
}
