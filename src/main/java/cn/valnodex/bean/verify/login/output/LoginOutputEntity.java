/*
 * Turns a login response JSON string into this entity through setContent. A success sets the code
 * to JsonParserUtil.SUCCESS_FLAG. A failure sets -1 together with the error id, the error message
 * and the check-picture flag. Both paths then let Gson read the data element into
 * AuthorizeLoginOutputData.
 */
package cn.valnodex.bean.verify.login.output;

import cn.valnodex.http.bean.Entity;
import cn.valnodex.utils.JsonParserUtil;

import com.google.gson.Gson;

public class LoginOutputEntity extends Entity {

    private boolean isShowCheckPic = false;// 是否显示验证码；

    private AuthorizeLoginOutputData authorizeLoginOutputData;
    private Gson gson = new Gson();

    @Override
    public void setContent(String json) {
        if (JsonParserUtil.isSuccess(json)) {
            setCode(JsonParserUtil.SUCCESS_FLAG);
        } else {
            setCode(-1);
            setErrorCode2(JsonParserUtil.getResultID(json));
            setErrorMsg(JsonParserUtil.getResultMessage(json));
            // Only the failure path writes this flag, so a success leaves it at its last value,
            // which is false for a new entity.
            isShowCheckPic = JsonParserUtil.isShowCheckpic(json);
        }

        // This runs for both outcomes, so a failure response still replaces any data read earlier.
        setAuthorizeLoginOutputData(gson.fromJson(JsonParserUtil.getDataElement(json),
                AuthorizeLoginOutputData.class));
    }

    public AuthorizeLoginOutputData getAuthorizeLoginOutputData() {
        return authorizeLoginOutputData;
    }

    public void setAuthorizeLoginOutputData(AuthorizeLoginOutputData authorizeLoginOutputData) {
        this.authorizeLoginOutputData = authorizeLoginOutputData;
    }

    public boolean isShowCheckPic() {
        return isShowCheckPic;
    }

    public void setShowCheckPic(boolean isShowCheckPic) {
        this.isShowCheckPic = isShowCheckPic;
    }

}
