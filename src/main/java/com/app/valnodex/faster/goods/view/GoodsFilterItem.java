/*
 * Compound row view showing a title and a content text between optional top and bottom divider
 * lines. The constructor inflates filter_item into the view itself and reads the GoodsFilterItem
 * attributes from XML. It then sets line visibility, left margins and both texts. setContent can
 * replace the content text later.
 */
package com.app.valnodex.faster.goods.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.valnodex.faster.goods.R;

public class GoodsFilterItem extends RelativeLayout {

    private View topLine;
    private View bottomLine;
    private TextView tvTitle;
    private TextView tvContent;

    public GoodsFilterItem(Context context) {
        this(context, null);
    }

    public GoodsFilterItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attach set to true, the inflated children are added directly to this
        // RelativeLayout, so findViewById below finds them on this view.
        LayoutInflater.from(context).inflate(R.layout.filter_item, this, true);
        // In the layout editor preview the constructor stops here, so the fields stay null and no
        // attributes are applied.
        if (isInEditMode()) {
            return;
        }
        topLine = findViewById(R.id.topLine);
        bottomLine = findViewById(R.id.bottomLine);
        tvTitle = (TextView) findViewById(R.id.title);
        tvContent = (TextView) findViewById(R.id.content);

        // The values are read by index within R.styleable.GoodsFilterItem in this order: title,
        // content, top-line visibility, top-line margin, bottom-line visibility, bottom-line
        // margin.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GoodsFilterItem);

        String title = ta.getString(0);
        String content = ta.getString(1);

        // If an attribute is missing, the line stays invisible and its left margin is 0.
        boolean topLineVis = ta.getBoolean(2, false);
        float topLineLeftMargin = ta.getDimension(3, 0);

        boolean bottomLineVis = ta.getBoolean(4, false);
        float bottomLineLeftMargin = ta.getDimension(5, 0);

        // Every value is read before recycle, because the TypedArray must not be used after it.
        ta.recycle();

        // INVISIBLE rather than GONE keeps the line's space, so the row height does not depend on
        // the flags.
        topLine.setVisibility(topLineVis ? View.VISIBLE : View.INVISIBLE);
        ((RelativeLayout.LayoutParams) topLine.getLayoutParams()).setMargins(
                (int) topLineLeftMargin, 0, 0, 0);

        bottomLine.setVisibility(bottomLineVis ? View.VISIBLE : View.INVISIBLE);
        ((RelativeLayout.LayoutParams) bottomLine.getLayoutParams()).setMargins((int) bottomLineLeftMargin, 0, 0, 0);


        tvTitle.setText(title);
        tvContent.setText(content);

    }

    /**
     * Throws NullPointerException if the view was built in edit mode, because tvContent is left
     * null there.
     */
    public void setContent(String content) {
        tvContent.setText(content);
    }
}
