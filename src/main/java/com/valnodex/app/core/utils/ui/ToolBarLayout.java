/*
 * Builds a vertical header container from styled XML attributes, once, in the constructor, and
 * builds nothing in edit mode. When toolbar_is_bind_actionbar is true it creates a Toolbar,
 * optionally wraps a custom layout inside it, installs it as the hosting AppCompatActivity's
 * support action bar and adds it with an elevation shadow or a two-line divider. Otherwise it only
 * inflates the custom layout with the divider under it. A title set later through
 * setmDefaultCustomTitle reaches the screen only when the Toolbar path was taken.
 */
package com.valnodex.app.core.utils.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.banking.xc.utils.DPIUtil;
import com.valnodex.app.core.R;
import com.valnodex.app.core.utils.ApiHelper;

public class ToolBarLayout extends LinearLayout {

    /**
     * Height in dp for the toolbar and the custom header, turned into pixels by DPIUtil.dip2px at
     * each use; since it is static, a change affects only layouts built after it.
     */
    public static float mDefaultHeight = 50;

    private Context mContext;

    private Toolbar mToolbar;

    /**
     * Field initializers run after the super constructor but before the constructor body, so this
     * colour is in place as the fallback when initView reads toolbar_backgroud.
     */
    private int mDefaultBgColor = getResources().getColor(R.color.toolbar_background);


    /**
     * Title pushed by refToolBarTitle; while null, the title from XML is left as it is.
     */
    private String mDefaultCustomTitle;


    public ToolBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // In the layout editor nothing is built and mContext stays null.
        if (!isInEditMode()) {
            this.setOrientation(LinearLayout.VERTICAL);

            setBackgroundColor(getResources().getColor(R.color.app_background));

            mContext = context;

            // Passing defStyleAttr lets a theme-level style supply these attributes; the array is
            // recycled right after initView, so every value has to be read inside that call.
            TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.ToolBarLayout, defStyleAttr, 0);

            initView(mTypedArray);

            mTypedArray.recycle();

        }
    }

    public ToolBarLayout(Context context) {
        this(context, null);
    }

    public ToolBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * Stores the title and applies it at once; with no Toolbar (binding off or edit mode) the
     * value is kept but shows nowhere.
     */
    public void setmDefaultCustomTitle(String mDefaultCustomTitle) {
        this.mDefaultCustomTitle = mDefaultCustomTitle;
        refToolBarTitle();
    }

    /**
     * Resolves the string through mContext, which is assigned only outside edit mode, so this
     * needs a view built at runtime.
     */
    public void setmDefaultCustomTitle(int resId) {
        setmDefaultCustomTitle(mContext.getText(resId).toString());

    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void initView(TypedArray mTypedArray) {


        // The XML colour, when given, replaces the default and is reused for the toolbar and any
        // custom view.
        mDefaultBgColor = mTypedArray.getColor(R.styleable.ToolBarLayout_toolbar_backgroud,mDefaultBgColor);
        Boolean mIsBind = mTypedArray.getBoolean(R.styleable.ToolBarLayout_toolbar_is_bind_actionbar,false);

        if (mIsBind) {

            //自定义布局
            int layoutid  = mTypedArray.getResourceId(R.styleable.ToolBarLayout_toolbar_custom_layout,0);
            View customView = null;
            if(layoutid != 0){
                // Inflated with no parent, so full-width, default-height layout params are set by
                // hand.
                customView = inflate(mContext,layoutid,null);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,DPIUtil.dip2px(mDefaultHeight));
                customView.setLayoutParams(layoutParams);
                customView.setBackgroundColor(mDefaultBgColor);
            }

            mToolbar = new Toolbar(mContext);
            // The fixed id lets other code look the toolbar up with findViewById.
            mToolbar.setId(R.id.toolbar);

            String title = mTypedArray.getString(R.styleable.ToolBarLayout_toolbar_title);

            if(title != null){
                mToolbar.setTitle(title);
            }

            // The navigation icon is on unless disabled, and falls back to toolbar_back when no
            // toolbar_left_image is given.
            boolean isShowLeftImage = mTypedArray.getBoolean(R.styleable.ToolBarLayout_is_show_left_image,true);
            if(isShowLeftImage){
                int leftImage = mTypedArray.getResourceId(R.styleable.ToolBarLayout_toolbar_left_image,R.drawable.toolbar_back);
                mToolbar.setNavigationIcon(leftImage);
            }
            mToolbar.setBackgroundColor(mDefaultBgColor);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,DPIUtil.dip2px(mDefaultHeight));
            mToolbar.setLayoutParams(layoutParams);

            // Also set as minimum height so the toolbar cannot measure shorter than the layout
            // height.
            mToolbar.setMinimumHeight(DPIUtil.dip2px(mDefaultHeight));

            if(customView != null){
                mToolbar.addView(customView);
            }
            ((AppCompatActivity)mContext).setSupportActionBar(mToolbar);

            this.addView(mToolbar);

            // On Lollipop and later a 3 dp elevation separates the toolbar from content; older
            // versions get the two-line divider instead.
            if(ApiHelper.HAS_LOLLIPOP){
                mToolbar.setElevation(DPIUtil.dip2px(3));
            }else{
                //底部分割线
                this.addView(createLineView());
            }

        }else{
            int layoutid  = mTypedArray.getResourceId(R.styleable.ToolBarLayout_toolbar_custom_layout,0);
            // With no custom layout resource, this path adds no children at all, not even the
            // divider.
            if(layoutid != 0){
                View view = inflate(mContext, layoutid, null);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,DPIUtil.dip2px(mDefaultHeight));
                view.setLayoutParams(layoutParams);
                view.setBackgroundColor(mDefaultBgColor);
                this.addView(view);
                this.addView(createLineView());
            }
        }

    }

    /**
     * Only used by the setter; the XML title is applied directly in initView.
     */
    private void refToolBarTitle() {
        if (mToolbar != null && this.mDefaultCustomTitle != null) {
            mToolbar.setTitle(this.mDefaultCustomTitle);
        }
    }
    /**
     * Returns a wrap-content container holding two full-width lines of 1 pixel each (not dp) in
     * two colours, so the divider is 2 px tall on every density.
     */
    private View createLineView(){
        LinearLayout lineContainer = new LinearLayout(mContext);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        lineContainer.setLayoutParams(layoutParams);
        lineContainer.setOrientation(LinearLayout.VERTICAL);

        View firstBottomLine = new View(mContext);
        firstBottomLine.setBackgroundResource(R.color.toolbar_bottom_firstline);
        ViewGroup.LayoutParams firstBottomLineLayoutParam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,1);
        firstBottomLine.setLayoutParams(firstBottomLineLayoutParam);

        View secondBottomLine = new View(mContext);
        secondBottomLine.setBackgroundResource(R.color.toolbar_bottom_secondline);
        ViewGroup.LayoutParams secondBottomLineLayoutParam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,1);
        secondBottomLine.setLayoutParams(secondBottomLineLayoutParam);

        lineContainer.addView(firstBottomLine);
        lineContainer.addView(secondBottomLine);

        return  lineContainer;
    }
}
