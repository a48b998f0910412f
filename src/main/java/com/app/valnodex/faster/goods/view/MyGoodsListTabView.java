/*
 * Builds a horizontal row of equal-width sort tabs from a list of ViewTabData, with each tab a
 * LabelTextView that keeps its own selection state. A tab's click handler moves that tab to its
 * next state first. The wrapper added by setMyTabOnClickListent then resets every other tab to
 * cancelState, restyles all tabs, and forwards the position and new state to the caller. initView
 * must run before setMyTabOnClickListent, because listeners are attached only to the children that
 * exist at that moment.
 */
package com.app.valnodex.faster.goods.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.valnodex.faster.goods.R;

import java.util.List;

/**
 * 自定义商品列表Tab
 */
public class MyGoodsListTabView extends LinearLayout {
	
	/**
	 * Kept so initView can build child tabs outside the constructor.
	 */
	private Context mContext;
	
	/**
	 * Tab kinds: LOW_TO_HIGH and HIGH_TO_LOW each allow only one direction, while ALL switches
	 * between both directions on repeated clicks.
	 */
	public static final class TextViewType {
		public static final int LOW_TO_HIGH = 0;
		public static final int HIGH_TO_LOW = 1;
		public static final int ALL = 2;
	}

	/**
	 * Tab states: cancelState is unselected, and the two determine states mark a selected tab with
	 * its sort direction.
	 */
	public static final class TextViewState {
		public static final int cancelState = 0;
		public static final int determineLTHState = 1;
		public static final int determineHTLState = 2;
	}
	
	public MyGoodsListTabView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
	}


	/**
	 * Each tab gets width 0 and weight 1.0, so all tabs share the width equally, and the full
	 * height. Calling this again appends more tabs rather than replacing them.
	 */
	public void initView(List<ViewTabData> tabDatas) {		
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
		for (int i = 0; i < tabDatas.size(); i++) {
			// The index i is the position reported through tabOnClick and compared against child
			// indexes in initChildView.
			LabelTextView labelTextView = new LabelTextView(mContext, i, tabDatas.get(i).getText(), tabDatas.get(i).getType(), tabDatas.get(i).getState());
			addView(labelTextView, layoutParams);
		}
	}

	/**************************
	 * 给每个Tab增加点击事件 
	 * @param onClickListent
	 **************************/
	public void setMyTabOnClickListent(final MyTabOnClickListener onClickListent) {
		// Tabs added after this call get no click wiring, so call it after initView.
		for (int i = 0; i < this.getChildCount(); i++) {
			LabelTextView labelTextView = (LabelTextView) getChildAt(i);
			labelTextView.setOnClicklistener(new MyTabOnClickListener() {			
				@Override
				public void tabOnClick(int position, int State) {
					// The clicked tab has already updated its currentState before this runs, so it
					// is restyled in its new state.
					initChildView(position);//初始化所有的子控件 
					onClickListent.tabOnClick(position, State);
				}
			});
		}
	}

	/*************************
	 * 初始化所有子控件 
	 * @param position
	 *************************/
	private void initChildView(int position) {
		// For example, with three tabs and a click on position 1, tabs 0 and 2 are set to
		// cancelState and grey styling, and tab 1 is styled from its own current state.
		for (int i = 0; i < this.getChildCount(); i++) {
			LabelTextView labelTextView = (LabelTextView) getChildAt(i);
			if (i == position) {//设置当前的View状态 
				labelTextView.setViewFromCurrentState();
			} else {//设置其他View为取消状态 
				labelTextView.setCurrentState(TextViewState.cancelState);
				labelTextView.setViewFromCurrentState();
			}
		}
	}

	/**
	 * Tab label that carries its position, kind and current state, and styles itself through text
	 * colour and an optional right-hand drawable.
	 */
	class LabelTextView extends TextView {
		private int currentState = TextViewState.cancelState;
		private int position;
		private int viewType = 0;
		
		/**
		 * Only ALL tabs use these drawables when styling. LOW_TO_HIGH loads only mTopDrawable,
		 * HIGH_TO_LOW loads only mBottomDrawable, and every other drawable stays null.
		 */
		private Drawable mTopDrawable;
		private Drawable mTopGrayDrawable;
		private Drawable mBottomDrawable;
		
		public LabelTextView(Context context, int position, String text, int viewType, int currentState) {
			super(context);
			this.position = position;
			this.viewType = viewType;
			this.currentState = currentState;
			
			this.setText(text);
			// Drawables are loaded before the first styling pass because an ALL tab's styling
			// places them on the view.
			initDrawable();
			setViewFromCurrentState();
		}
		
		public LabelTextView(Context context, int position, String text, int viewType) {
			this(context, position, text, viewType, TextViewState.cancelState);
		}
		
		private void initDrawable() {
			if (viewType == TextViewType.ALL) {
				mTopGrayDrawable = getResources().getDrawable(R.drawable.gray_top);
				mTopDrawable = getResources().getDrawable(R.drawable.red_top);
				mBottomDrawable = getResources().getDrawable(R.drawable.red_bottom);				
			}  else if(viewType == TextViewType.LOW_TO_HIGH) {
				mTopDrawable = getResources().getDrawable(R.drawable.red_top);
			}  else if(viewType == TextViewType.HIGH_TO_LOW) {
				mBottomDrawable = getResources().getDrawable(R.drawable.red_bottom);
			}
			// setCompoundDrawables draws using the bounds already set on each drawable, so bounds
			// are given their minimum size here.
			if (mTopDrawable != null) {
				mTopDrawable.setBounds(0, 0, mTopDrawable.getMinimumWidth(), mTopDrawable.getMinimumHeight());
			}
			if (mBottomDrawable != null) {
				mBottomDrawable.setBounds(0, 0, mBottomDrawable.getMinimumWidth(), mBottomDrawable.getMinimumHeight());
			}
			if (mTopGrayDrawable != null) {
				mTopGrayDrawable.setBounds(0, 0, mTopGrayDrawable.getMinimumWidth(), mTopGrayDrawable.getMinimumHeight());
			}
		}
		
		public void setOnClicklistener(final MyTabOnClickListener clickListener) {
			// Click transitions: from cancelState, HIGH_TO_LOW goes to determineHTLState, and
			// LOW_TO_HIGH and ALL go to determineLTHState. Once a tab is selected, only an ALL tab
			// reacts, toggling LTH→HTL→LTH; each change calls the listener. A selected
			// single-direction tab ignores further clicks and sends no callback.
			this.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// 如果当前的状态为取消状态
					if (currentState == TextViewState.cancelState  ) {
						// 由高到低类型，设为由高到低确定状态
						if(viewType == TextViewType.HIGH_TO_LOW){
							currentState = TextViewState.determineHTLState;
						}else if(viewType == TextViewType.LOW_TO_HIGH) {// 由低到高类型，设为由低到高确定状态
							currentState = TextViewState.determineLTHState;
						}else if(viewType == TextViewType.ALL) {// 全部类型，先设为由低到高确定状态
							currentState = TextViewState.determineLTHState;							
						}
						
						clickListener.tabOnClick(position, currentState);						
					} else if (currentState == TextViewState.determineLTHState) {// 当前为由低到高确定状态
						// 全部类型切换为由高到低
						if (viewType == TextViewType.ALL) {
							currentState = TextViewState.determineHTLState;
							clickListener.tabOnClick(position, currentState);
						}
					} else if (currentState == TextViewState.determineHTLState) {// 当前为由高到低确定状态
						// 全部类型切换为由低到高
						if (viewType == TextViewType.ALL) {
							currentState = TextViewState.determineLTHState;
							clickListener.tabOnClick(position, currentState);
						}
					}
					
				}
			});
		}

		/**
		 * Changes only the stored state; setViewFromCurrentState must be called afterwards to
		 * update the view.
		 */
		private void setCurrentState(int currentState) {
			this.currentState = currentState;
		}

		/**
		 * Both determine states use the same method, which picks the drawable by state. An unknown
		 * state value leaves the styling unchanged.
		 */
		public void setViewFromCurrentState() {
			if (this.currentState == TextViewState.cancelState) {
				setViewCancelState();
			}
			else if (this.currentState == TextViewState.determineHTLState) {
				setViewDetermineState();
			}
			else if (this.currentState == TextViewState.determineLTHState) {
				setViewDetermineState();
			}
		}

		private void setViewDetermineState() {
			// The third argument of setCompoundDrawables is the right-hand slot, so the red_top or
			// red_bottom drawable appears after the text.
			if (viewType == TextViewType.ALL) {
				if (currentState == TextViewState.determineLTHState) {
					this.setTextColor(getResources().getColor(R.color.app_theme_red_trs));
					this.setCompoundDrawables(null, null, mTopDrawable, null);
					this.setCompoundDrawablePadding(0);					
				} else if (currentState == TextViewState.determineHTLState) {
					this.setTextColor(getResources().getColor(R.color.app_theme_red_trs));
					this.setCompoundDrawables(null, null, mBottomDrawable, null);
					this.setCompoundDrawablePadding(0);
				}
			} else {
				// Single-direction tabs show their selection through the red text colour alone.
				this.setTextColor(getResources().getColor(R.color.app_theme_red_trs));
			}
			
		}

		private void setViewCancelState() {
			if (viewType == TextViewType.ALL) {
				this.setTextColor(getResources().getColor(R.color.too_app_color_order_text2));
				// An unselected ALL tab shows the gray_top drawable on the right.
				this.setCompoundDrawables(null, null, mTopGrayDrawable, null);
				this.setCompoundDrawablePadding(0);
			} else {
				this.setTextColor(getResources().getColor(R.color.too_app_color_order_text2));
			}
			
		}
	}

	/**
	 * Input for one tab. state defaults to the unselected cancelState.
	 */
	public static class ViewTabData {
		String text;
		int type;
		/**
		 * A tab starts unselected unless the caller sets another state.
		 */
		int state = TextViewState.cancelState;
		public int getType() {
			return type;
		}
		public void setType(int type) {
			this.type = type;
		}
		public int getState() {
			return state;
		}
		public void setState(int state) {
			this.state = state;
		}
		
		public String getText() {
			return text;
		}
		public void setText(String text) {
			this.text = text;
		}
		
	}
}
