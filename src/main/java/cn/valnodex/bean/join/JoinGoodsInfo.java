/*
 * Holds a goods id and a count that Gson reads and writes under the JSON names "gid" and "num";
 * goodsID starts at 0 while goodsCount starts as null.
 */
package cn.valnodex.bean.join;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class JoinGoodsInfo implements Serializable{
	
	/**
	 * 序列化ID
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 商品id
	 */
	@SerializedName("gid")
	private Long goodsID = 0L;
	/**
	 * 商品数量
	 */
	@SerializedName("num")
	private Long goodsCount = null;
	
	/*setter & getter*/
	
	public Long getGoodsID() {
		return goodsID;
	}
	public void setGoodsID(Long goodsID) {
		this.goodsID = goodsID;
	}
	public Long getGoodsCount() {
		return goodsCount;
	}
	public void setGoodsCount(Long goodsCount) {
		this.goodsCount = goodsCount;
	}
}
