/*
 * Builds a paged product image gallery and keeps a page counter in step with it. The constructor
 * copies the given image paths and then builds the whole view at once: one centered image
 * container per path goes to GoodsDetailImageAdapter on the HackyViewPager, along with the
 * matching processed URL. A listener rewrites the counter as "current/total" whenever a page is
 * selected. getView hands out the built root, and destoryView drops every reference, so getView
 * returns null after it.
 */
package com.app.valnodex.faster.goods.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.valnodex.utils.ImagePathUtils;

import com.app.valnodex.faster.goods.R;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.valnodex.app.core.utils.DPIUtil;
import com.valnodex.app.core.utils.ui.HackyViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: GoodsDetailViewPageLayout
 * @Description: ViewPage 商品图片
 * 
 */
public class GoodsDetailViewPageLayout {
	
	/**
	 * 上下文环境
	 */
	private Context context;
	
	/**
	 * ViewPage布局的Layout
	 */
	private View parentView;
	
	/**
	 * 布局加载器
	 */
	private LayoutInflater mInflater;
	
	/**
	 * imagePath
	 */
	private List<String> pathsElementOList = new ArrayList<String>();
	
	
	/**
	 * @Description:构造函数
	 * @param context
	 * @param goodsSearchResultElementOList
	 */
	public GoodsDetailViewPageLayout(Context context, List<String> goodsSearchResultElementOList){
		this.context = context;
		// The paths are copied into this object's own list, so later changes to the caller's list
		// do not alter the page count; passing a null list throws NullPointerException from
		// addAll.
		this.pathsElementOList.addAll(goodsSearchResultElementOList);
		initView();
	}
	
	/**
	 * @Title: initView
	 * @Description: 初始化布局
	 */
	private void initView(){
		this.mInflater = LayoutInflater.from(context);
		parentView = mInflater.inflate(R.layout.layout_goods_detail_viewpage, null);
		
	    HackyViewPager mViewPager = (HackyViewPager)parentView.findViewById(R.id.viewpage); 
	    final TextView textView = (TextView)parentView.findViewById(R.id.viewpage_number_tv);
	    
	    // This is the pager's own LayoutParams object, so the size that getLayoutImagView writes
	    // into it becomes the pager's size.
	    ViewGroup.LayoutParams pagerParams = mViewPager.getLayoutParams();
	    List<String> imageurls = new ArrayList<String>();
	    ArrayList<LinearLayout> ivParents = new ArrayList<LinearLayout>();
	    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	    // One container and one URL are added per path at the same index, which keeps the
	    // adapter's two lists aligned; an empty path list gives an adapter with no pages.
	    for (int i = 0; i < pathsElementOList.size(); i++) {
	    	ivParents.add(getLayoutImagView(pagerParams, layoutParams));
	    	// Each path is passed through ImagePathUtils.processNoImage before it reaches the
	    	// adapter.
	    	imageurls.add(cn.valnodex.utils.ImagePathUtils.processNoImage(pathsElementOList.get(i)));
		}
	    GoodsDetailImageAdapter imageAdapter = new GoodsDetailImageAdapter(ivParents, imageurls);
	    mViewPager.setAdapter(imageAdapter);
	    // With no images the counter is hidden; otherwise it starts at the first page, so three
	    // paths show "1/3".
	    if (pathsElementOList .size() == 0) {
	    	textView.setVisibility(View.GONE);
		}else {
			textView.setVisibility(View.VISIBLE);
			textView.setText("1/" + pathsElementOList.size());
		}
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// Java evaluates this left to right, so position + 1 is added as numbers before
				// any string joining; position 2 of 3 paths gives "3/3", not "21/3".
				textView.setText(position + 1 + "/" + pathsElementOList.size());
			}
			
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}
			
			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
	}
	
	/**
	 * @param pagerParams
	 * @param layoutParams
	 * @Description: 获取图片View
	 * @return
	 */
	private LinearLayout getLayoutImagView(ViewGroup.LayoutParams pagerParams, LinearLayout.LayoutParams layoutParams){
		// Each call sets the pager's width and height to DPIUtil.getWidth() again, which gives a
		// square pager. The image is also square, using pagerParams.height for both sides, and
		// FIT_XY stretches the picture to fill it.
		LinearLayout ivParent = new LinearLayout(context);
	    pagerParams.height = DPIUtil.getWidth();
	    pagerParams.width = DPIUtil.getWidth();
	    ivParent.setLayoutParams(layoutParams);
        ivParent.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(pagerParams.height, pagerParams.height);
		linearParams.gravity = Gravity.CENTER;
    	SimpleDraweeView imageView = new SimpleDraweeView(context);
		imageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
    	ivParent.addView(imageView, linearParams);
    	return ivParent;
	}
	
	/**
	 * @Description: 得到ViewPage布局
	 * @return parentView
	 */
	public View getView(){
		// Returns null once destoryView has run.
		return parentView;
	}
	
	/**
	 * @Description: 销毁
	 */
	public void destoryView(){
		// After this call the object cannot be rebuilt, because the path list is set to null
		// rather than just emptied.
		context = null;
		parentView = null;
		mInflater = null;
		pathsElementOList.clear();
		pathsElementOList = null;
	}
}
