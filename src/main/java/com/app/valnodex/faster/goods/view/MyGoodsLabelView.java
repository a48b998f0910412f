/*
 * Horizontal row of single-line colored text labels, one TextView per ViewBean, styled from
 * MyGoodsLabelViewAttrs. setViewBeans rebinds the children by index, refilling existing ones and
 * appending new ones. Every label shares the one layoutParams object built in the constructor.
 */
package com.app.valnodex.faster.goods.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.valnodex.faster.goods.R;
import com.banking.xc.utils.DPIUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情标签自定义View
 */
public class MyGoodsLabelView extends LinearLayout {

    private Context mContext;
    private List<ViewBean> viewBeans = new ArrayList<>();
    //默认字体大小
    private int mDefaultTextSize = 15;
    //默认字体颜色
    private int mDefaultTextColor = Color.WHITE;
    //默认间隔
    private int mDefaultSpacing = 15;

    /**
     * *********************************************************
     * 构造方法和初始化数据
     * *********************************************************
     */
    public MyGoodsLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode()) {
        } else {
            // Skipped in the layout editor preview; there the fields keep their defaults and
            // layoutParams is not created.
            mContext = context;
            // 自定义属性
            TypedArray attrsArray = context.obtainStyledAttributes(attrs, R.styleable.MyGoodsLabelViewAttrs, 0, 0);
            // getDimension yields pixels, matching COMPLEX_UNIT_PX in initTextView; the fallback
            // 15 counts as 15 px.
            mDefaultTextSize = (int) attrsArray.getDimension(R.styleable.MyGoodsLabelViewAttrs_MyGoodsLabelTextSize,
                    mDefaultTextSize);
            mDefaultTextColor = attrsArray.getColor(R.styleable.MyGoodsLabelViewAttrs_MyGoodsLabelTextColor,
                    mDefaultTextColor);
            mDefaultSpacing = (int) attrsArray.getDimension(R.styleable.MyGoodsLabelViewAttrs_MyGoodsLabelSpacing,
                    mDefaultSpacing);
            attrsArray.recycle();
            // One params instance serves all labels, so margins set on it apply to every child at
            // once.
            layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * *********************************************************
     * 使用VIEW
     * *********************************************************
     */
    public void setViewBeans(List<ViewBean> viewBeans) {
        this.viewBeans.clear();
        this.viewBeans.addAll(viewBeans);
        initLabelView();
    }

    /**
     * Hides every child first, so labels left over from a longer earlier list stay GONE. With 5
     * labels and 3 beans, labels 3 and 4 stay hidden. With 2 labels and 3 beans, both are rebound
     * and one is appended.
     */
    private void initLabelView() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(View.GONE);
        }
        for (int i = 0; i < viewBeans.size(); i++) {
            if (getChildCount() > i) {
                getChildAt(i).setVisibility(View.VISIBLE);
                // Keeps reused labels on the shared params, which carry the margin set in
                // initTextView.
                getChildAt(i).setLayoutParams(layoutParams);
                ((TextView) getChildAt(i)).setText(viewBeans.get(i).getText());
                ((TextView) getChildAt(i)).setBackgroundColor(viewBeans.get(i).getColor());
            } else {
                addView(initTextView(viewBeans.get(i)));
            }
        }
    }

    /**
     * Shared by every label; created in the constructor and only adjusted or reassigned
     * afterwards.
     */
    private LayoutParams layoutParams;

    /**
     * Builds a label with the bean's text and background color on the shared params.
     */
    private TextView initTextView(ViewBean viewBean) {
        TextView textView = new TextView(mContext);
        textView.setText(viewBean.text);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(mDefaultTextColor);
        textView.setBackgroundColor(viewBean.getColor());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mDefaultTextSize);
        textView.setPadding(DPIUtil.dip2px(3), DPIUtil.dip2px(0.5f), DPIUtil.dip2px(3), DPIUtil.dip2px(0.5f));
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        // Changes the shared object, so the right margin of mDefaultSpacing applies to every
        // label, the last one included.
        layoutParams.setMargins(0, 0, mDefaultSpacing, 0);
        textView.setLayoutParams(layoutParams);
        return textView;
    }


    /**
     * *********************************************************
     * ViewBean
     * *********************************************************
     */
    public static class ViewBean {
        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        int color;
        String text;
    }
}
