/*
 * Links a picture path to the type and key of a related record. The fields are public and also
 * have accessors, so a direct write and a setter change the same state.
 */
package cn.valnodex.bean.old;

import java.io.Serializable;

public class PitureBean implements Serializable {

	/**
	 * Changing this value stops earlier serialized instances from deserializing.
	 */
	private static final long serialVersionUID = -1L;

	/**
	 * 图片路径
	 */
	public String PIC;

	/**
	 * 关联数据类型
	 */
	public String PAGE_TYPE;

	/**
	 * 关联数据id
	 */
	public String PAGE_KEY;

	public String getPIC() {
		return PIC;
	}

	public void setPIC(String pIC) {
		PIC = pIC;
	}

	public String getPAGE_TYPE() {
		return PAGE_TYPE;
	}

	public void setPAGE_TYPE(String pAGE_TYPE) {
		PAGE_TYPE = pAGE_TYPE;
	}

	public String getPAGE_KEY() {
		return PAGE_KEY;
	}

	public void setPAGE_KEY(String pAGE_KEY) {
		PAGE_KEY = pAGE_KEY;
	}

}
