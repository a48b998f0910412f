/*
 * Horizontal row of labels, each a pair of views: an icon on a background color, then a
 * single-line text. Text size, color and spacing come from MyGoodsLabelViewAttrs when the view is
 * inflated. setViewBeans rebinds the pairs by index, reusing existing ones and appending new ones,
 * so the children always alternate image, text.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.valnodex.faster.goods.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情图文标签自定义View
 */
public class MyGoodsImageTextLabelView extends LinearLayout {

    private Context mContext;
    /**
     * Last list passed to setViewBeans; entry i maps to child 2i (image) and child 2i+1 (text).
     */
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
    public MyGoodsImageTextLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode()) {
        } else {
            mContext = context;
            // 自定义属性
            TypedArray attrsArray = context.obtainStyledAttributes(attrs, R.styleable.MyGoodsLabelViewAttrs, 0, 0);
            // getDimension yields pixels, matching the COMPLEX_UNIT_PX used in initTextView; the
            // fallback 15 is likewise taken as 15 px.
            mDefaultTextSize = (int) attrsArray.getDimension(R.styleable.MyGoodsLabelViewAttrs_MyGoodsLabelTextSize,
                    mDefaultTextSize);
            mDefaultTextColor = attrsArray.getColor(R.styleable.MyGoodsLabelViewAttrs_MyGoodsLabelTextColor,
                    mDefaultTextColor);
            // Used as the right margin after each text, so it separates one label pair from the
            // next.
            mDefaultSpacing = (int) attrsArray.getDimension(R.styleable.MyGoodsLabelViewAttrs_MyGoodsLabelSpacing,
                    mDefaultSpacing);
            attrsArray.recycle();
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
     * Hides every child first, so pairs left over from a longer earlier list stay GONE.
     */
    private void initLabelView() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(View.GONE);
        }
        for (int i = 0; i < viewBeans.size(); i++) {
            // True while pair i already exists. For example, 4 children hold 2 pairs, so with 3
            // beans pairs 0 and 1 are rebound and pair 2 is appended.
            if (getChildCount() / 2 > i) {
                getChildAt(i * 2).setVisibility(View.VISIBLE);
                getChildAt(i * 2 + 1).setVisibility(View.VISIBLE);
                getChildAt(i * 2).setBackgroundColor(viewBeans.get(i).getColor());
                ((TextView) getChildAt(i * 2 + 1)).setText(viewBeans.get(i).getText());
            } else {
                // Adding the image before the text keeps the even/odd index layout that the reuse
                // branch relies on.
                addView(initImageView(viewBeans.get(i).getColor()));
                addView(initTextView(viewBeans.get(i).getText()));
            }
        }
    }


    private TextView initTextView(String text) {
        TextView textView = new TextView(mContext);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(mDefaultTextColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mDefaultTextSize);
        // Padding values here are raw pixels.
        textView.setPadding(5, 3, 5, 3);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only the text gets a margin, so each icon sits flush against its own text.
        layoutParams.setMargins(0, 0, mDefaultSpacing, 0);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        textView.setLayoutParams(layoutParams);
        return textView;
    }


    private ImageView initImageView(int color) {
        ImageView imageView = new ImageView(mContext);
        // The icon is drawn over the bean's background color, so the color shows wherever the icon
        // is transparent.
        imageView.setImageDrawable(getResources().getDrawable(R.drawable.icon_goods_detail_ic));
        imageView.setBackgroundColor(color);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        imageView.setLayoutParams(layoutParams);
        return imageView;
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
