/*
 * Fills the first page of the goods detail screen from activity.outputData and reports when the
 * user scrolls past its bottom. The constructor looks up the views in the activity's layout, wires
 * the clickable ones to activity.goodsDetailControl, and ends by calling refreshView. refreshView
 * fills the picture pager, title, brief, prices, tags, promotions, service info, address and
 * reservation rows. refreshFavorite and setGoodsAccessView are not called from refreshView, so the
 * favorite icon and review block change only when callers invoke them. As a SwitchListner,
 * switchToDown moves to the second page once the scroll view passes its content, and destoryView
 * releases the pager and the activity reference.
 */
package com.app.valnodex.faster.goods;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.valnodex.bean.goodsDetail.output.GoodsServiceApisGoodsDetailInfoGoodsInfoElementO;
import cn.valnodex.utils.AssertUtil;
import cn.valnodex.utils.GoodsSavInfoUtils;

import com.app.valnodex.faster.goods.view.GoodsDetailViewPageLayout;
import com.app.valnodex.faster.goods.view.MyGoodsAssessView;
import com.app.valnodex.faster.goods.view.MyGoodsImageTextLabelView;
import com.app.valnodex.faster.goods.view.MyGoodsLabelView;
import com.app.valnodex.faster.goods.view.MyGoodsNextView;
import com.app.valnodex.faster.goods.view.MyGoodsPromotionLabelView;
import com.app.valnodex.faster.goods.view.SwitchListner;
import com.banking.xc.utils.DPIUtil;
import com.banking.xc.utils.SimpleDraweeViewUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.valnodex.app.core.frame.AppContext;
import com.valnodex.app.core.ui.RecommendationView;
import com.valnodex.app.core.utils.CommonBase;
import com.valnodex.apps.android.ooseven.db.service.CityService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 
 * 详情 
 */
public class GoodsDetailViewInitPage1 implements SwitchListner{

	/**
	 * Picture pager, created anew in each refreshView and released in destoryView.
	 */
	private GoodsDetailViewPageLayout goodsDetailViewPageLayout;
	/**
	 * Scroll view of this page; switchToDown compares its scroll offset with the measured height
	 * of its first child.
	 */
	private ScrollView content;
	private GoodsDetailActivity activity;
	private RecommendationView recommendationView;
	private RelativeLayout layout;
	TextView tvTitle;
	SimpleDraweeView collectionDraweeView;
	TextView tvPresnt;
	TextView tvShowPrice;
	TextView tvOrigntPrice;
	MyGoodsLabelView goodsSpiceLabelView;//商品价格标签
	MyGoodsImageTextLabelView imageTextLabelView;//商品分配图片标签
	MyGoodsPromotionLabelView goodsPromotionLabelView;//商品促销信息
	MyGoodsPromotionLabelView goodsPromotionLabelViewMore;
	View moreLineView;
	MyGoodsNextView savinfoNext;
	MyGoodsNextView myGoodsAddressNextView;
	MyGoodsNextView myGoodsStationNextView;
	MyGoodsNextView myGoodsAssessNextView;
	
	
	/**
	 * activity.outputData must already be filled in, because the constructor ends in refreshView,
	 * which reads goods info from it without null checks.
	 */
	public GoodsDetailViewInitPage1(GoodsDetailActivity activity){
		this.activity = activity;
		content = (ScrollView) activity.findViewById(R.id.view1);
		recommendationView = (RecommendationView) activity.findViewById(R.id.recommendationView);
		layout = (RelativeLayout)this.activity.findViewById(R.id.layout_viewpage);
		tvTitle = (TextView)activity.findViewById(R.id.tv_title);
		tvTitle.setOnClickListener(activity.goodsDetailControl);
		collectionDraweeView = (SimpleDraweeView)activity.findViewById(R.id.img_favorite);
		activity.findViewById(R.id.view_favorite).setOnClickListener(activity.goodsDetailControl);
		tvPresnt = (TextView)activity.findViewById(R.id.tv_present);
		tvShowPrice = (TextView)activity.findViewById(R.id.tv_showprice);
		tvOrigntPrice = (TextView)activity.findViewById(R.id.tv_origntprice);
		
		goodsSpiceLabelView = (MyGoodsLabelView)activity.findViewById(R.id.goods_price_lable);
		
		imageTextLabelView = (MyGoodsImageTextLabelView)activity.findViewById(R.id.goods_lable);
		
		goodsPromotionLabelView = (MyGoodsPromotionLabelView)activity.findViewById(R.id.goods_promotion_view);
		goodsPromotionLabelViewMore = (MyGoodsPromotionLabelView)activity.findViewById(R.id.goods_promotion_view_more);
		moreLineView = activity.findViewById(R.id.goods_promotion_view_more_line);
		
		savinfoNext = (MyGoodsNextView)activity.findViewById(R.id.goods_sav_next_item);
		myGoodsAddressNextView = (MyGoodsNextView)activity.findViewById(R.id.goods_addesss_next_item);
		myGoodsAddressNextView.setOnClickListener(activity.goodsDetailControl);
		myGoodsStationNextView = (MyGoodsNextView)activity.findViewById(R.id.goods_station_next_item);
		myGoodsAssessNextView = (MyGoodsNextView)activity.findViewById(R.id.goods_assess_next_item);
		myGoodsAssessNextView.setOnClickListener(activity.goodsDetailControl);
		refreshView();
	}
	
	public void refreshView(){
		//广告轮播图
		goodsDetailViewPageLayout = new GoodsDetailViewPageLayout(activity, activity.outputData.getGoodsInfo().getPicPaths());
		//重新滚动到顶部
		content.scrollTo(0, 0);
		layout.addView(goodsDetailViewPageLayout.getView());
		tvTitle.setText(activity.outputData.getGoodsInfo().getGoodsTitle());
		// A null or empty brief hides the brief line instead of showing blank text.
		if(activity.outputData.getGoodsInfo().getGoodsBrief() == null || "".equals(activity.outputData.getGoodsInfo().getGoodsBrief())){
			tvPresnt.setVisibility(View.GONE);
		}else{
			tvPresnt.setVisibility(View.VISIBLE);
			tvPresnt.setText(activity.outputData.getGoodsInfo().getGoodsBrief());
		}
		// The price text is the yuan sign followed by showPrice, so "12.50" gives the
		// six-character "￥12.50".
		Spannable WordtoSpan = new SpannableString("￥"+activity.outputData.getGoodsInfo().getSkuInfo().getShowPrice());
        // The first character, the currency sign, is drawn at 16dp converted to pixels.
        WordtoSpan.setSpan(new AbsoluteSizeSpan(DPIUtil.dip2px(16f)), 0, 1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The span runs from showPrice.length()-1 to length()+1 in the prefixed string, which
        // covers the last two characters; for "12.50" it covers indices 4 to 6, which is "50".
        WordtoSpan.setSpan(new AbsoluteSizeSpan(DPIUtil.dip2px(16f)),activity.outputData.getGoodsInfo().getSkuInfo().getShowPrice().length()-1,activity.outputData.getGoodsInfo().getSkuInfo().getShowPrice().length()+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvShowPrice.setText(WordtoSpan);
        // Prices are compared as strings, so "12.5" and "12.50" count as different.
        if(activity.outputData.getGoodsInfo().getSkuInfo().getShowPrice().equals(activity.outputData.getGoodsInfo().getSkuInfo().getTheOriginalPrice())){
        	tvOrigntPrice.setVisibility(View.GONE);
        }else{
        	tvOrigntPrice.setVisibility(View.GONE);
        	tvOrigntPrice.setText("￥ "+activity.outputData.getGoodsInfo().getSkuInfo().getTheOriginalPrice());
        	tvOrigntPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // The label views are filled before the check below, which reads the visibility that
        // setGoodsLabelView sets on imageTextLabelView.
        setGoodsPriceLabelView();
        setGoodsLabelView();
        // The second price row is hidden only when both the original price and the image-text
        // labels are gone.
        if(tvOrigntPrice.getVisibility() == View.GONE && imageTextLabelView.getVisibility() == View.GONE){
        	activity.findViewById(R.id.view_price2).setVisibility(View.GONE);
        }else{
        	activity.findViewById(R.id.view_price2).setVisibility(View.VISIBLE);
        }
        setPromotionLabelView();
        initSavInfoView();
        // The address row comes from the city service, keyed by the geo ID stored locally under
        // "currentLastGeoId", or "" when none is stored.
        String gId = CommonBase.getLocalString("currentLastGeoId", "");
        myGoodsAddressNextView.setmDefaultContentAndRefresh(new CityService().getProductDetailAddressByLastName(gId,AppContext.getInstance().getContentResolver()));
        setStationView();
        
        
		
	}
	
	/**
	 * 收藏
	 */
	public void refreshFavorite(){
		// The favorite value is turned into a string and checked with AssertUtil.assertTrue; true
		// shows the selected icon, anything else the default one.
		if(AssertUtil.assertTrue(activity.outputData.getFavorite().toString())){
            SimpleDraweeViewUtils.setLocalImageFrCon(collectionDraweeView, R.drawable.action_favrite_selected);
        }else{
            SimpleDraweeViewUtils.setLocalImageFrCon(collectionDraweeView, R.drawable.action_favorite_default);
        }
	}
	
	/**
	 * SIV
	 */
	private void initSavInfoView(){
		// The service row and its divider line_1 appear only when there is at least one service
		// entry; the row text comes from GoodsSavInfoUtils using the goods ID and the service
		// info.
		if(activity.outputData.getGoodsInfo().getSavInfo().getSavInfos().size()>0){
    		savinfoNext.setVisibility(View.VISIBLE);
    		activity.findViewById(R.id.line_1).setVisibility(View.VISIBLE);
    		savinfoNext.setOnClickListener(activity.goodsDetailControl);
    		String textContext = GoodsSavInfoUtils.getShowSavContent(activity.outputData.getGoodsInfo().getGoodsID(), activity.outputData.getGoodsInfo().getSavInfo());
    		savinfoNext.setmDefaultContentAndRefresh(textContext);
    	}else{
    		savinfoNext.setVisibility(View.GONE);
    		activity.findViewById(R.id.line_1).setVisibility(View.GONE);
    	}
	}
	
	/**
	 * 商品价格标签的View
	 */
	private void setGoodsPriceLabelView(){
		List<MyGoodsLabelView.ViewBean> priceViewBeans = new ArrayList<MyGoodsLabelView.ViewBean>();
		// Each price tag becomes one label bean; when Color.parseColor throws on a tag's rgb, the
		// catch skips that tag and the rest are still shown.
		for(int i=0;i<activity.outputData.getGoodsInfo().getPriceTag().size();i++){
			try{
				MyGoodsLabelView.ViewBean viewBean = new MyGoodsLabelView.ViewBean();
				viewBean.setText(activity.outputData.getGoodsInfo().getPriceTag().get(i).getTag());
				viewBean.setColor(Color.parseColor(activity.outputData.getGoodsInfo().getPriceTag().get(i).getRgb()));
				priceViewBeans.add(viewBean);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		goodsSpiceLabelView.setViewBeans(priceViewBeans);
	}
	
	/**
	 * 商品评论标签
	 */
	public void setGoodsAccessView(){
		MyGoodsAssessView myGoodsAssessView = (MyGoodsAssessView)activity.findViewById(R.id.goods_assess_items);
		// With a review count above 0, the row shows "N人评论" and one bean is added per entry in the
		// review list; otherwise the review list and line_3 are hidden and the row reads "0人评论".
		if(activity.outputData.getReviewInfo().getCount().intValue()>0){
			myGoodsAssessNextView.setVisibility(View.VISIBLE);
			myGoodsAssessView.setVisibility(View.VISIBLE);
			activity.findViewById(R.id.line_3).setVisibility(View.VISIBLE);
			myGoodsAssessNextView.setmDefaultMoreAndRefresh(activity.outputData.getReviewInfo().getCount().toString().trim()+"人评论");
			List<MyGoodsAssessView.ViewBean> goodsAssessViewBean=new ArrayList<MyGoodsAssessView.ViewBean>();
			for(int i=0;i<activity.outputData.getReviewInfo().getReviewList().size();i++){
				MyGoodsAssessView.ViewBean viewBean = new MyGoodsAssessView.ViewBean();
				viewBean.setAssessName(activity.outputData.getReviewInfo().getReviewList().get(i).getNickname());
				viewBean.setAssessTime(activity.outputData.getReviewInfo().getReviewList().get(i).getCreateDt());
				viewBean.setAssessContent(activity.outputData.getReviewInfo().getReviewList().get(i).getReviewContent());
				viewBean.setScore(activity.outputData.getReviewInfo().getReviewList().get(i).getScore());
				goodsAssessViewBean.add(viewBean);
			}
			myGoodsAssessView.setViewBeans(goodsAssessViewBean);
		}else{
			myGoodsAssessView.setVisibility(View.GONE);
			myGoodsAssessNextView.setmDefaultText("商品评论");
			myGoodsAssessNextView.setmDefaultMoreAndRefresh("0人评论");
			activity.findViewById(R.id.line_3).setVisibility(View.GONE);
		}
	}
	
	/**
	 * 站点信息
	 */
	private void setStationView(){
		// The more and special texts are cleared first so nothing from an earlier refresh remains.
		myGoodsStationNextView.setmDefaultMore("");
		myGoodsStationNextView.setmDefaultSpecial("");
		GoodsServiceApisGoodsDetailInfoGoodsInfoElementO _goodsInfo = activity.outputData.getGoodsInfo();
		// The row is hidden unless canReserve is true; otherwise it shows HTML with a red "预定商品"
		// label, three non-breaking spaces and, when a pre-order date exists, that date followed
		// by "发货".
		if(!AssertUtil.assertTrue(_goodsInfo.getCanReserve().toString())){
			myGoodsStationNextView.setVisibility(View.GONE);
		}else{
			StringBuilder strCon = new StringBuilder();
			strCon.append("<font color=\"#c83232\">预定商品</font>");
			strCon.append("&nbsp;&nbsp;&nbsp;");
			if(_goodsInfo.getPreOrderDate() != null){
				strCon.append(_goodsInfo.getPreOrderDate()+"&nbsp;发货");
			}
			myGoodsStationNextView.setCustomContentAndRefresh(Html.fromHtml(strCon.toString()));
		}
	}
	
	private void setGoodsLabelView(){
		// An empty tag list hides the view; per-tag colour failures are skipped as for price tags.
		if(activity.outputData.getGoodsInfo().getGoodsTag().size()==0){
			imageTextLabelView.setVisibility(View.GONE);
		}else{
			imageTextLabelView.setVisibility(View.VISIBLE);
			List<MyGoodsImageTextLabelView.ViewBean> goodsViewBeans = new ArrayList<MyGoodsImageTextLabelView.ViewBean>();
			for(int i=0;i<activity.outputData.getGoodsInfo().getGoodsTag().size();i++){
				try{
					MyGoodsImageTextLabelView.ViewBean viewBean = new MyGoodsImageTextLabelView.ViewBean();
					viewBean.setText(activity.outputData.getGoodsInfo().getGoodsTag().get(i).getTag());
					viewBean.setColor(Color.parseColor(activity.outputData.getGoodsInfo().getGoodsTag().get(i).getRgb()));
					goodsViewBeans.add(viewBean);
				}catch(Exception e){
					e.printStackTrace();
				}
			}
			imageTextLabelView.setViewBeans(goodsViewBeans);
		}
	}
	
	private void setPromotionLabelView(){
		GoodsServiceApisGoodsDetailInfoGoodsInfoElementO oItemInfo = activity.outputData.getGoodsInfo();
		// All three promotion views are hidden only when there are no promotion tags and the
		// ladder-price flag is false.
		if(activity.outputData.getGoodsInfo().getPromotionTag().size()==0&&!AssertUtil.assertTrue(""+oItemInfo.getStairPriceInfo().getLadderPriceFlag())){
			goodsPromotionLabelView.setVisibility(View.GONE);
			goodsPromotionLabelViewMore.setVisibility(View.GONE);
			moreLineView.setVisibility(View.GONE);
		}else{
			String labelStr = null;
			// moreCount counts promotions beyond the one in the first label: the ladder price adds
			// 1, and tags beyond the first add size-1, so flag true with 3 tags gives 1+3-1=3, and
			// flag false with 3 tags gives 2.
			int moreCount = 0;
			if(AssertUtil.assertTrue(""+oItemInfo.getStairPriceInfo().getLadderPriceFlag())){
				goodsPromotionLabelView.setVisibility(View.VISIBLE);
				moreCount++;
				labelStr = oItemInfo.getStairPriceInfo().getPromotionName();
			}
			if(activity.outputData.getGoodsInfo().getPromotionTag().size()>1){
				moreCount = activity.outputData.getGoodsInfo().getPromotionTag().size()+moreCount-1;
			}
			// The first label shows the ladder promotion name when the flag is set, otherwise the
			// first tag's name.
			if(AssertUtil.assertTrue(""+oItemInfo.getStairPriceInfo().getLadderPriceFlag())||activity.outputData.getGoodsInfo().getPromotionTag().size()>0){
				if(!AssertUtil.assertTrue(""+oItemInfo.getStairPriceInfo().getLadderPriceFlag())){
					labelStr = oItemInfo.getPromotionTag().get(0).getPromotionName();
				}
				goodsPromotionLabelView.setVisibility(View.VISIBLE);
				goodsPromotionLabelView.setmDefaultProContentAndRefresh(labelStr);
			}else{
				goodsPromotionLabelView.setVisibility(View.GONE);	
			}
			
			// With flag false and 2 tags, moreCount is 1, so the more row is hidden; with flag
			// true and no tags it reads "点击查看优惠详情"; otherwise it reads "同时还有N个优惠活动在进行".
			if(AssertUtil.assertTrue(""+oItemInfo.getStairPriceInfo().getLadderPriceFlag())||moreCount>1){
				moreLineView.setVisibility(View.VISIBLE);
				goodsPromotionLabelViewMore.setVisibility(View.VISIBLE);
				goodsPromotionLabelViewMore.setOnClickListener(activity.goodsDetailControl);
				if(AssertUtil.assertTrue(""+oItemInfo.getStairPriceInfo().getLadderPriceFlag())&&activity.outputData.getGoodsInfo().getPromotionTag().size()<1){
					goodsPromotionLabelViewMore.setmDefaultProContentAndRefresh("点击查看优惠详情");	
				}else{
					goodsPromotionLabelViewMore.setmDefaultProContentAndRefresh("同时还有"+moreCount+"个优惠活动在进行");	
				}	
			}else{
				moreLineView.setVisibility(View.GONE);
				goodsPromotionLabelViewMore.setVisibility(View.GONE);
			}
		}
	}
	
	/**
	 * 构建推荐商品的请求参数
	 * @param subStationName
	 * @param skuid
	 */
	public void loadSingleRecommed(String subStationName,String skuid){
		// Keys are loc, uid and iid; uid is read from the locally stored "USER_BUYER_ID", or ""
		// when absent.
		Map<String,String> param = new HashMap<String,String>();
		param.put("loc", subStationName);
		param.put("uid", CommonBase.getLocalString("USER_BUYER_ID",""));
		param.put("iid", skuid);
	}
	
	/**
	 * 销毁
	 */
	public void destoryView(){
		// The pager is destroyed before its reference and the activity reference are dropped.
		goodsDetailViewPageLayout.destoryView();
		goodsDetailViewPageLayout = null;
		activity = null;
	}

	@Override
	public boolean switchToUP() {
		// This page never asks to switch upward.
		return false;
	}

	@Override
	public boolean switchToDown() {
		boolean flg = true;
		if(content != null){
			// 滚动超过内容底部时切换到第二页
			if(content.getScrollY()+content.getHeight() > content.getChildAt(0).getMeasuredHeight()){
				activity.jdFlipPageLayout.swithToSecond();
			}
			// The return value is false while the child's bottom is still below the viewport, and
			// true at or past the bottom, or when content is null.
			if(content.getScrollY()+content.getHeight() < content.getChildAt(0).getMeasuredHeight()){
				flg = false;
			}else{
				flg = true;
			}
		}
		return flg;
	}
	
	
	
}
