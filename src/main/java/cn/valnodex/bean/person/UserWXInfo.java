/*
 * openid and nickname have only getters, so they come from the parsed reply alone; access_token is
 * the one field with a setter.
 */
package cn.valnodex.bean.person;

/**
 * 微信 sns/userinfo 应答（Gson 按字段名映射），access_token 由调用者补上
 */
public class UserWXInfo {
    private String openid;
    private String nickname;
    private String access_token;

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }
}
