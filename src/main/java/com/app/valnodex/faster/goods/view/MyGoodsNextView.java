/*
 * Creates a row with four text slots and an optional icon from the MyGoodsNextViewAttrs XML
 * attributes. It inflates layout_next_item once in the constructor and fills it through
 * setViewValues. Plain setters only store a value. The AndRefresh setters call refreshView, which
 * finds the TextViews by child index of the inflated root rather than by id. In edit mode nothing
 * is read or inflated, so the methods guarded by a child count do nothing.
 */
package com.app.valnodex.faster.goods.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.valnodex.faster.goods.R;
import com.banking.xc.utils.DPIUtil;

/**
 * 自定义商品下一步
 * 
 * @className MyGoodsNextView
 */
public class MyGoodsNextView extends LinearLayout {
	
	private LayoutInflater mInflater;

	/**
	 * These sizes are pixel fallbacks passed to getDimension. A missing attribute yields this raw
	 * number, which is then converted like any other value.
	 */
	private int mDefaultTextSize = 14;
	private int mDefaultContentSize = 13;
	private int mDefaultMoreSize = 13;
	private int mDefaultSpecialSize = 13;
	
	private String mDefaultText = "";
	private String mDefaultContent = "";
	private String mDefaultMore = "";
	private String mDefaultSpecial = "";
	
	/**
	 * Opaque black, since the alpha byte is FF.
	 */
	private int mDefaultTextColor = 0xFF000000;
	private int mDefaultContentColor = 0xFF000000;
	private int mDefaultMoreColor = 0xFF000000;
	private int mDefaultSpecailColor = 0xFF000000;

	private boolean mDefaultisShowIcon = true;
	private Context mContext;

	public MyGoodsNextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (!this.isInEditMode()) {
			this.mContext = context;
			
			// The attribute reads must finish before the inflate step below, which applies these
			// fields.
			TypedArray attrsArray = context.obtainStyledAttributes(attrs, R.styleable.MyGoodsNextViewAttrs, 0, 0);
			mDefaultText = attrsArray.getString(R.styleable.MyGoodsNextViewAttrs_next_textName);
			mDefaultTextSize = (int) attrsArray.getDimension(R.styleable.MyGoodsNextViewAttrs_next_textSize, 
					mDefaultTextSize);
			mDefaultTextColor = attrsArray.getColor(R.styleable.MyGoodsNextViewAttrs_next_text_color, 
					mDefaultTextColor);
			mDefaultContent = attrsArray.getString(R.styleable.MyGoodsNextViewAttrs_next_textContent);
			mDefaultContentSize = (int) attrsArray.getDimension(R.styleable.MyGoodsNextViewAttrs_next_Content_textSize, 
					mDefaultContentSize);
			mDefaultContentColor = attrsArray.getColor(R.styleable.MyGoodsNextViewAttrs_next_Content_color, 
					mDefaultContentColor);
			mDefaultMore = attrsArray.getString(R.styleable.MyGoodsNextViewAttrs_next_textMore);
			mDefaultMoreSize = (int) attrsArray.getDimension(R.styleable.MyGoodsNextViewAttrs_next_more_textSize, 
					mDefaultMoreSize);
			mDefaultMoreColor = attrsArray.getColor(R.styleable.MyGoodsNextViewAttrs_next_more_color, 
					mDefaultMoreColor);
			mDefaultSpecial = attrsArray.getString(R.styleable.MyGoodsNextViewAttrs_next_textSpecial);
			mDefaultSpecialSize = (int) attrsArray.getDimension(R.styleable.MyGoodsNextViewAttrs_next_special_textSize, 
					mDefaultSpecialSize);
			mDefaultSpecailColor = attrsArray.getColor(R.styleable.MyGoodsNextViewAttrs_next_special_color, 
					mDefaultSpecailColor);
			mDefaultisShowIcon = attrsArray.getBoolean(R.styleable.MyGoodsNextViewAttrs_next_show_icon, 
					mDefaultisShowIcon);
			// recycle comes after the last read because the TypedArray must not be used once
			// recycled.
			attrsArray.recycle();
			
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			layoutParams.gravity = Gravity.CENTER_VERTICAL;
			// The inflated root fills the width, wraps its height, and is centred vertically.
			this.addView(this.initView(), layoutParams);
		}
		
	}

	/**
	 * Stores the value only; call refreshView to show it.
	 */
	public void setmDefaultText(String mDefaultText) {
		this.mDefaultText = mDefaultText;
	}

	public void setmDefaultTextAndRefresh(String mDefaultText) {
		this.mDefaultText = mDefaultText;
		refreshView();
	}

	public void setmDefaultContent(String mDefaultContent) {
		this.mDefaultContent = mDefaultContent;
	}

	public void setmDefaultContentAndRefresh(String mDefaultContent) {
		this.mDefaultContent = mDefaultContent;
		refreshView();
	}
	//设置个性化内容
	public void setCustomContentAndRefresh(Spanned content){
		// Writes a Spanned directly into child 2, the content slot, without touching
		// mDefaultContent. Any later refreshView replaces it with mDefaultContent.
		if(getChildCount() > 0) {
			View view = getChildAt(0);
			if( ((ViewGroup) view).getChildCount() > 0) {
				ViewGroup viewGroup = (ViewGroup) view;
				TextView next_content = (TextView) viewGroup.getChildAt(2);
				next_content.setText(content);
				invalidate();
			}
		}
	}
	
	
	public void setmDefaultMore(String mDefaultMore) {
		this.mDefaultMore = mDefaultMore;
	}

	public void setmDefaultMoreAndRefresh(String mDefaultMore) {
		this.mDefaultMore = mDefaultMore;
		refreshView();
	}

	public void setmDefaultSpecial(String mDefaultSpecial) {
		this.mDefaultSpecial = mDefaultSpecial;
	}

	public void setmDefaultSpecialAndRefresh(String mDefaultSpecial) {
		this.mDefaultSpecial = mDefaultSpecial;
		refreshView();
	}

	public void refreshView() {
		if(getChildCount() > 0) {
			View view = getChildAt(0);
			if(((ViewGroup) view).getChildCount() > 0) {
				ViewGroup viewGroup = (ViewGroup) view; 
				// Index mapping: 0 text, 1 special, 2 content, 3 more, 4 icon. It must match the
				// child order in layout_next_item, since ids are not used here.
				TextView next_text = (TextView) viewGroup.getChildAt(0);
				TextView next_special = (TextView) viewGroup.getChildAt(1);
				TextView next_content = (TextView) viewGroup.getChildAt(2);
				TextView next_more = (TextView) viewGroup.getChildAt(3);
				View next_icon = viewGroup.getChildAt(4);
				setViewValues(next_text, next_content, next_more, next_special, next_icon);
			}
		}
	}

	public void setContent(Spanned mDefaultSpecial) {
		// Sets the text of child 0, which refreshView treats as next_text. The next refreshView
		// restores mDefaultText.
		ViewGroup view = (ViewGroup) getChildAt(0);;
		if(view.getChildCount() > 0){
			TextView next_text = (TextView) view.getChildAt(0);
			next_text.setText(mDefaultSpecial);
		}
	}
	
	private View initView() {
		if (mInflater == null) {
			mInflater = LayoutInflater.from(this.mContext);
		}       
		// Inflating with a null root discards the layout root's own layout params, so the
		// constructor supplies them in addView.
		View parentView = mInflater.inflate(R.layout.layout_next_item, null);
		
		TextView next_text = (TextView) parentView.findViewById(R.id.next_text);
		TextView next_content = (TextView) parentView.findViewById(R.id.next_content);
		TextView next_more = (TextView) parentView.findViewById(R.id.next_more);
		TextView next_special = (TextView) parentView.findViewById(R.id.next_special);
		View next_icon = parentView.findViewById(R.id.next_icon);
		
		setViewValues(next_text, next_content, next_more, next_special, next_icon);
		return parentView;
	}
	
	private void setViewValues(TextView next_text, TextView next_content, TextView next_more, TextView next_special ,View next_icon) {
		next_text.setText(mDefaultText);
		next_text.setTextColor(mDefaultTextColor);
		// getDimension returns pixels, while setTextSize(float) takes scaled units, so each size
		// passes through DPIUtil.px2dip.
		next_text.setTextSize(DPIUtil.px2dip(mContext, mDefaultTextSize));
		
		next_content.setText(mDefaultContent);
		next_content.setTextColor(mDefaultContentColor);
		next_content.setTextSize(DPIUtil.px2dip(mContext, mDefaultContentSize));
		
		next_more.setText(mDefaultMore);
		next_more.setTextColor(mDefaultMoreColor);
		next_more.setTextSize(DPIUtil.px2dip(mContext, mDefaultMoreSize));

		// The special slot shows only for non-null, non-empty text. For example, "" sets it to
		// GONE, so it takes no space in the row.
		if (mDefaultSpecial != null && !"".equals(mDefaultSpecial)) {
			next_special.setText(mDefaultSpecial);
			next_special.setTextColor(mDefaultSpecailColor);
			next_special.setTextSize(DPIUtil.px2dip(mContext, mDefaultSpecialSize));
			next_special.setVisibility(View.VISIBLE);
		} else {
			next_special.setVisibility(View.GONE);
		}
		
		if(mDefaultisShowIcon) {
			next_icon.setVisibility(View.VISIBLE);
		} else {
			next_icon.setVisibility(View.GONE);			
		}
	}

}
