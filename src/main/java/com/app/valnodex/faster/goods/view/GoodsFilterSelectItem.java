/*
 * Compound row view with a title, a checkbox and optional top and bottom divider lines, set up
 * from the GoodsFilterSelectItem XML attributes. A tap anywhere on the row is passed on to the
 * checkbox. check and unCheck set its state directly from code.
 */
package com.app.valnodex.faster.goods.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.valnodex.faster.goods.R;

public class GoodsFilterSelectItem extends RelativeLayout {

    private View topLine;
    private View bottomLine;
    private TextView tvTitle;
    private CheckBox itemCheckBox;

    public GoodsFilterSelectItem(Context context) {
        this(context, null);
    }

    public GoodsFilterSelectItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.filter_select_item, this, true);
        if (isInEditMode()) {
            return;
        }
        topLine = findViewById(R.id.topLine);
        bottomLine = findViewById(R.id.bottomLine);
        tvTitle = (TextView) findViewById(R.id.title);
        itemCheckBox = (CheckBox) findViewById(R.id.itemCheckBox);

        // The indexes are shifted by one compared with GoodsFilterItem because there is no content
        // attribute: 0 is the title, 1 and 2 are top-line visibility and margin, and 3 and 4 are
        // bottom-line visibility and margin.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GoodsFilterSelectItem);

        String title = ta.getString(0);

        boolean topLineVis = ta.getBoolean(1, false);
        float topLineLeftMargin = ta.getDimension(2, 0);

        boolean bottomLineVis = ta.getBoolean(3, false);
        float bottomLineLeftMargin = ta.getDimension(4, 0);

        ta.recycle();

        topLine.setVisibility(topLineVis ? View.VISIBLE : View.INVISIBLE);
        ((RelativeLayout.LayoutParams) topLine.getLayoutParams()).setMargins(
                (int) topLineLeftMargin, 0, 0, 0);

        bottomLine.setVisibility(bottomLineVis ? View.VISIBLE : View.INVISIBLE);
        ((RelativeLayout.LayoutParams) bottomLine.getLayoutParams()).setMargins((int) bottomLineLeftMargin, 0, 0, 0);


        tvTitle.setText(title);

        // performClick toggles the checkbox and runs its own click handling, so tapping the row
        // acts the same as tapping the box.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                itemCheckBox.performClick();
            }
        });

    }

    public void check() {
        // setChecked changes the state without a click, so only checked-change listeners fire, and
        // only when the state actually changes.
        itemCheckBox.setChecked(true);
    }

    public void unCheck() {
        itemCheckBox.setChecked(false);
    }

    /**
     * Like every setter here, this needs the non-edit-mode constructor path to have filled the
     * fields.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }
}
