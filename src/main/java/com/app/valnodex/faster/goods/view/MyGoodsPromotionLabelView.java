/*
 * Promotion label that reads an icon, text and a "more" flag from XML attributes and binds them
 * into a single inflated item_goods_detail_promotion view. initView inflates and adds that view
 * only on its first call; later calls look up the same children and rebind all three from the
 * fields. setmDefaultProContentAndRefresh therefore updates the text without adding views. In edit
 * mode nothing is read or inflated.
 */
package com.app.valnodex.faster.goods.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.valnodex.faster.goods.R;

/*******************
 * 促销标签 
 ********************/
public class MyGoodsPromotionLabelView extends LinearLayout {
	//促销View
	private View parentView;
	//初始化view
	private LayoutInflater mInflater;
	
	//促销图标
	private int mDefaultProIcon = R.drawable.icon_goods_promotion;
	//更多图标
	private int mDefaultMoreIcon = R.drawable.icon_goods_more;
	//促销文本
	private String mDefaultProContent = "";
	//是否显示更多图标
	private boolean isShowMoreIcon = false;
	
	private Context mContext;

	public MyGoodsPromotionLabelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (!this.isInEditMode()) {
			this.mContext = context;
			
			TypedArray attrsArray = context.obtainStyledAttributes(attrs, R.styleable.MyGoodsPromotionLabelAttrs, 0, 0);
			// Falls back to icon_goods_promotion when the attribute is absent.
			mDefaultProIcon = attrsArray.getResourceId(R.styleable.MyGoodsPromotionLabelAttrs_goods_promotion_icon,
					mDefaultProIcon);
			mDefaultMoreIcon = attrsArray.getResourceId(R.styleable.MyGoodsLabelViewAttrs_MyGoodsLabelTextColor,
					mDefaultMoreIcon);
			mDefaultProContent = attrsArray.getString(R.styleable.MyGoodsLabelViewAttrs_MyGoodsLabelSpacing);

			// The more icon stays hidden unless the attribute is true.
			isShowMoreIcon = attrsArray.getBoolean(R.styleable.MyGoodsPromotionLabelAttrs_goods_promotion_more_show,
					isShowMoreIcon);
			
			//向父类添加子view
			initView();
			//初始化后资源释放
			attrsArray.recycle();
		}
	}
	/*********************
	 * 促销刷新 
	 * @param mDefaultProContent
	 *********************/
	public void setmDefaultProContentAndRefresh(String mDefaultProContent) {
		// Rebinding also reapplies both icons and the more-icon visibility from the stored fields.
		this.mDefaultProContent = mDefaultProContent;
		//刷新子view
		initView();
	}
	
	/*********************
	 * 初始化促销标签 
	 *********************/
	private void initView(){
		if (mInflater == null) {
			mInflater = LayoutInflater.from(this.mContext);
		}       
		// This guard keeps repeated refreshes from stacking extra copies of the layout.
		if(parentView == null){
			parentView = mInflater.inflate(R.layout.item_goods_detail_promotion, null);
			addView(parentView);
		}
		
		// Children are looked up by id on every call because only parentView is kept.
		ImageView goods_promotion_label = (ImageView) parentView.findViewById(R.id.goods_promotion_label);
		TextView goods_promotion_content = (TextView) parentView.findViewById(R.id.goods_promotion_content);
		ImageView goods_promotion_more = (ImageView) parentView.findViewById(R.id.goods_promotion_more);
		//更多促销图片是否显示，默认不显示
		goods_promotion_more.setVisibility(isShowMoreIcon?VISIBLE:GONE);
		//设置图片
		goods_promotion_label.setImageResource(mDefaultProIcon);
        goods_promotion_more.setImageResource(mDefaultMoreIcon);
        //设置文本
		goods_promotion_content.setText(mDefaultProContent);
		//重绘
		this.invalidate();
	}

}
