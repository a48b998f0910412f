/*
 * Turns a raw response string into a status: on success it stores JsonParserUtil.SUCCESS_FLAG as
 * the code, otherwise code -1 plus the message JsonParserUtil extracts from that response.
 */
package cn.valnodex.bean.verify.checkpic;

import cn.valnodex.http.bean.Entity;
import cn.valnodex.utils.JsonParserUtil;

import com.google.gson.Gson;

public class CheckPIcOutputEntity extends Entity{
	
	private Gson gson=new Gson();
	private Object imgCheck;

	@Override
	public void setContent(String result) {
		if (JsonParserUtil.isSuccess(result)) {
			setCode(JsonParserUtil.SUCCESS_FLAG);
		}else{
			setCode(-1);
			setErrorMsg( JsonParserUtil.getResultMessage(result));
		}
	}

	public Object getImgCheck() {
		return imgCheck;
	}

	public void setImgCheck(Object imgCheck) {
		this.imgCheck = imgCheck;
	}
	
}
