/*
 * Vertical list of review rows, each inflated from item_goods_detail_assess and filled with a
 * ViewBean's name, time and content. setViewBeans copies the list and rebinds the rows. Existing
 * rows are hidden, the first ones are reused for the new data, and extra rows are inflated only
 * when the list outgrows them, so rows are never removed.
 */
package com.app.valnodex.faster.goods.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.valnodex.faster.goods.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情评价自定义View
 */
public class MyGoodsAssessView extends LinearLayout {

    private Context mContext;
    /**
     * Private copy of the last list passed to setViewBeans; row i of the layout shows entry i.
     */
    private List<ViewBean> viewBeans = new ArrayList<>();
    private LayoutInflater mInflater;

    /**
     * *********************************************************
     * 构造方法和初始化数据
     * *********************************************************
     */
    public MyGoodsAssessView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor preview, mContext stays unset.
        if (isInEditMode()) {
        } else {
            mContext = context;
            TypedArray attrsArray = context.obtainStyledAttributes(attrs, R.styleable.MyGoodsLabelViewAttrs, 0, 0);
            attrsArray.recycle();
        }
    }

    /**
     * *********************************************************
     * 使用VIEW
     * *********************************************************
     */
    public void setViewBeans(List<ViewBean> viewBeans) {
        // Copies the caller's list instead of keeping it, so later edits to that list change
        // nothing until the next call. A null list throws on addAll.
        this.viewBeans.clear();
        this.viewBeans.addAll(viewBeans);
        initLabelView();
    }

    /**
     * Hiding every row first clears rows left over from a longer earlier list. With 3 rows and 2
     * beans, rows 0 and 1 are rebound and row 2 stays GONE. With 2 rows and 4 beans, both rows are
     * rebound and two new rows are appended.
     */
    private void initLabelView() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(View.GONE);
        }
        for (int i = 0; i < viewBeans.size(); i++) {
            if (getChildCount() > i) {
                getChildAt(i).setVisibility(View.VISIBLE);
                initView(viewBeans.get(i), getChildAt(i));
            } else {
                addView(initView(viewBeans.get(i), null));
            }
        }
    }

    /**
     * Fills the given row, or inflates a new one when parentView is null, and returns it for
     * addView.
     */
    private View initView(ViewBean viewBean, View parentView) {
        if (mInflater == null) {
            mInflater = LayoutInflater.from(mContext);
        }
        if (parentView == null) {
            // Inflated with no root, so addView gives the row default LinearLayout params rather
            // than the root's XML ones.
            parentView = mInflater.inflate(R.layout.item_goods_detail_assess, null);
        }

        TextView textName = (TextView) parentView.findViewById(R.id.assess_name);
        TextView textTime = (TextView) parentView.findViewById(R.id.assess_time);
        TextView textContent = (TextView) parentView.findViewById(R.id.assess_content);

        textName.setText(viewBean.getAssessName());
        textTime.setText(viewBean.getAssessTime());
        textContent.setText(viewBean.getAssessContent());

        return parentView;
    }

    /**
     * *********************************************************
     * ViewBean
     * *********************************************************
     */
    public static class ViewBean {
        String assessName;
        String assessTime;
        String assessContent;
        /**
         * Stored but not shown by initView.
         */
        int score;

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getAssessName() {
            return assessName;
        }

        public void setAssessName(String assessName) {
            this.assessName = assessName;
        }

        public String getAssessTime() {
            return assessTime;
        }

        public void setAssessTime(String assessTime) {
            this.assessTime = assessTime;
        }

        public String getAssessContent() {
            return assessContent;
        }

        public void setAssessContent(String assessContent) {
            this.assessContent = assessContent;
        }
    }
}
