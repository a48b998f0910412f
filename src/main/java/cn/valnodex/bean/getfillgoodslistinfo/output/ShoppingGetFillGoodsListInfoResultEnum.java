/*
 * Lists result codes for the goods-list query; its one constant, for an empty goods result,
 * carries ID 164600, read back through getResultID.
 */
package cn.valnodex.bean.getfillgoodslistinfo.output;

public enum ShoppingGetFillGoodsListInfoResultEnum 
{
    /**
    * 查询商品列表为空
    */
    SELECT_GOODS_EMPTY(164600)

	;

    private String resultMessage;
    private int resultID;
	
    private ShoppingGetFillGoodsListInfoResultEnum( int resultID ) 
    {
        this.resultID = resultID;
    }
    
    public int getResultID() 
    {
        return this.resultID;
    }
}
