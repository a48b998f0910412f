/*
 * Drives the purchase bar and several detail links of the goods detail screen, reading all goods
 * data from the activity's outputData. The constructor binds the bottom views and runs
 * refreshData. refreshData resets the quantity to the minimum buy number, sets button states and
 * shipping visibility, and records the goods in a local goods table. Plus and minus clicks move
 * currentGoodsNum, with setBtnColorByNum disabling each button at the min and max buy numbers. The
 * cart button merges that quantity into the local cart table. Other clicks open comments, the
 * description, promotions or the SavinfoFragment pane, toggle a favorite, or change the delivery
 * address and reload the goods.
 */
package com.app.valnodex.faster.goods.controller;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.valnodex.bean.domain.GeoSubstaion;
import cn.valnodex.bean.domain.Goods;
import cn.valnodex.bean.domain.ShoppingCarItem;
import cn.valnodex.bean.goodsDetail.output.GoodsServiceApisGoodsDetailInfoOtherSubstationGoodsIDElementO;
import cn.valnodex.utils.AssertUtil;

import com.app.valnodex.faster.goods.GoodsDetailActivity;
import com.app.valnodex.faster.goods.GoodsDetailDecActivity;
import com.app.valnodex.faster.goods.R;
import com.app.valnodex.faster.goods.view.SavinfoFragment;
import com.app.valnodex.faster.goods.view.StairPriceAlertFragment;
import com.valnodex.app.core.frame.AppContext;
import com.valnodex.app.core.http.SessionManager;
import com.valnodex.app.core.utils.CommonBase;
import com.valnodex.app.core.utils.dialog.BuyerGeo;
import com.valnodex.app.core.utils.ui.PromptUtil;
import com.valnodex.apps.android.ooseven.db.persistance.GeoSubStationReader;
import com.valnodex.apps.android.ooseven.db.persistance.GoodsReader;
import com.valnodex.apps.android.ooseven.db.persistance.GoodsWriter;
import com.valnodex.apps.android.ooseven.db.persistance.ShoppingCarReader;
import com.valnodex.apps.android.ooseven.db.persistance.ShoppingCarWriter;
import com.valnodex.apps.android.ooseven.db.service.CityService;
import com.valnodex.apps.android.ooseven.db.util.DbHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsDetailControl implements View.OnClickListener {

	private GoodsDetailActivity activity;
	private FragmentManager manager;
	private SavinfoFragment savinfoFragment;
	private TextView addButton;
	private TextView reduceButton;
	private TextView addShoppingCarButton;
	private TextView goodsNum;
	/**
	 * Quantity chosen in the bar. refreshData resets it to the SKU's minimum buy number, and
	 * setBtnColorByNum keeps the plus and minus buttons consistent with it.
	 */
	private int currentGoodsNum = 0;
	/**
	 * Created lazily by the getters below. destoryView clears them, and the next getter call opens
	 * a new one.
	 */
	private ShoppingCarReader shoppingCarReader;
	private ShoppingCarWriter shoppingCarWriter;
	private LinearLayout mCanShipping;
	private TextView mTvNoShipping;


	public GoodsDetailControl(GoodsDetailActivity activity){
		this.activity = activity;
		initBottomView();
	}

	public ShoppingCarReader getShoppingCarReader(){
		if (shoppingCarReader == null){
			shoppingCarReader = new ShoppingCarReader(DbHelper.getDatabaseReader(
					AppContext.getInstance().getContentResolver()));
		}
		return shoppingCarReader;
	}


	public ShoppingCarWriter getShoppingCarWriter(){
		if (shoppingCarWriter == null){
			shoppingCarWriter = new ShoppingCarWriter(DbHelper.getDatabaseWriter(
					AppContext.getInstance().getContentResolver()));
		}
		return shoppingCarWriter;
	}


	/**
	 * Only the three bottom buttons get this listener here. The other ids in onClick react only if
	 * their views are given this listener as well. refreshData must run last because it writes
	 * into the views looked up above.
	 */
	private void initBottomView(){
		activity.findViewById(R.id.bottom_view_1).setVisibility(View.VISIBLE);
		mCanShipping = (LinearLayout)activity.findViewById(R.id.can_shipping);
		mTvNoShipping = (TextView)activity.findViewById(R.id.no_canShipping);
		addButton = (TextView) activity.findViewById(R.id.goods_add);
		reduceButton = (TextView) activity.findViewById(R.id.goods_reduce);
		addShoppingCarButton = (TextView) activity.findViewById(R.id.goods_add_shopping_car);
		goodsNum = (TextView) activity.findViewById(R.id.goods_num);
		addButton.setOnClickListener(this);
		reduceButton.setOnClickListener(this);
		addShoppingCarButton.setOnClickListener(this);
		manager = activity.getSupportFragmentManager();
		refreshData();
	}

	/**
	 * Resets both the shown and the stored quantity to the minimum buy number, discarding the
	 * user's choice. Call it again after outputData is replaced.
	 */
	public void refreshData(){
		goodsNum.setText(activity.outputData.getGoodsInfo().getSkuInfo().getMinBuyNum().toString().trim());
		currentGoodsNum = activity.outputData.getGoodsInfo().getSkuInfo().getMinBuyNum();
		setBtnColorByNum(currentGoodsNum);
		// canShipping is turned into a string and judged by AssertUtil.assertTrue. When shipping
		// is possible, the add-to-cart label is put back on the button.
		if(AssertUtil.assertTrue(activity.outputData.getGoodsInfo().getCanShipping().toString())){
			mCanShipping.setVisibility(View.VISIBLE);
			mTvNoShipping.setVisibility(View.GONE);
			addShoppingCarButton.setEnabled(true);
			addShoppingCarButton.setText("加入购物车");
		}else {
			mCanShipping.setVisibility(View.GONE);
			mTvNoShipping.setVisibility(View.VISIBLE);
			mTvNoShipping.setText("该商品正在补货中");
		}

		setBfdAgent();

		// An empty goods ID skips the record, and any other ID must parse as a long. The first
		// picture path (or an empty string) and the show price prefixed with a yen sign are
		// stored.
		if(!"".equals(activity.outputData.getGoodsInfo().getGoodsID()))
			setGoodsToDB(Long.valueOf(activity.outputData.getGoodsInfo().getGoodsID()),
					activity.outputData.getGoodsInfo().getGoodsTitle(),
					activity.outputData.getGoodsInfo().getPicPaths().size()>0?activity.outputData.getGoodsInfo().getPicPaths().get(0):"",
					"￥"+activity.outputData.getGoodsInfo().getSkuInfo().getShowPrice());
	}

	private void setBfdAgent(){
		Map<String, String> maps = new HashMap<>();
		maps.put("uid", CommonBase.getLocalString("USER_BUYER_ID",""));
		maps.put("loc", activity.outputData.getGoodsInfo().getSubstationName());

	}

	private void setGoodsToDB(Long goodsID,String goodsTitle,String goodsPicPath,String goodsPrice){
		//存入数据
		GoodsReader goodsReader = new GoodsReader(DbHelper.getDatabaseReader(AppContext.getInstance().getContentResolver()));
		// Inserts only when no row exists for this ID, so goods viewed again keep their first
		// title, price and timestamp.
		if(goodsReader.getGoodsFromGoodsID(goodsID).size()==0)
			new GoodsWriter(DbHelper.getDatabaseWriter(AppContext.getInstance().getContentResolver()))
					.saveGoods(new Goods(goodsID, goodsTitle, goodsPicPath,goodsPrice,System.currentTimeMillis()));
	}

	private void setReduceBtn() {
		currentGoodsNum--;
		goodsNum.setText(currentGoodsNum + "");
		setBtnColorByNum(currentGoodsNum);
	}

	private void setAddBtn() {
		currentGoodsNum++;
		goodsNum.setText(currentGoodsNum + "");
		setBtnColorByNum(currentGoodsNum);
	}

	/**
	 * A max buy number of 0 means no upper limit, so plus stays active at any count. Otherwise
	 * plus is greyed and made unclickable at or above the max, and minus at or below the min.
	 * Example with min 1 and max 5: at 5 plus is disabled, at 1 minus is disabled, and at 3 both
	 * work.
	 */
	private void setBtnColorByNum(int num) {
		if (num >= activity.outputData.getGoodsInfo().getSkuInfo().getMaxBuyNum()) {
			 if (activity.outputData.getGoodsInfo().getSkuInfo().getMaxBuyNum().intValue() == 0){
				addButton.setBackgroundColor(Color.parseColor("#ffbe5f"));
				addButton.setClickable(true);
			}else{
				addButton.setBackgroundColor(Color.parseColor("#b9b9b9"));
				addButton.setClickable(false);
			}

		} else {
			addButton.setBackgroundColor(Color.parseColor("#ffbe5f"));
			addButton.setClickable(true);
		}
		if (num <= activity.outputData.getGoodsInfo().getSkuInfo().getMinBuyNum()) {
			reduceButton.setBackgroundColor(Color.parseColor("#b9b9b9"));
			reduceButton.setClickable(false);
		}else{
			reduceButton.setBackgroundColor(Color.parseColor("#ffbe5f"));
			reduceButton.setClickable(true);
		}
	}

	/**
	 * Looks up the cart by goods ID and uses only the first row found. With no row, the current
	 * quantity is saved as a new row. Otherwise the sum is stored only when maxBuyNum is 0 or the
	 * sum stays within it. Example with max 5 and 3 already in the cart: adding 2 stores 5, and
	 * adding 3 is refused with a message and writes nothing. The result is set to OK before this
	 * check, even when the add is refused.
	 */
	private void setAddShoppingCarButton() {
		activity.setResult(Activity.RESULT_OK);

		String goodsID = activity.outputData.getGoodsInfo().getGoodsID();
		String goodsSKUID = activity.outputData.getGoodsInfo().getSkuID();
		Long stattionID = Long.valueOf(activity.outputData.getGoodsInfo().getSubstationID());
		int maxBuyNum = activity.outputData.getGoodsInfo().getSkuInfo().getMaxBuyNum();
		String statiionName = activity.outputData.getGoodsInfo().getSubstationName();
		float price = Float.valueOf(activity.outputData.getGoodsInfo().getSkuInfo().getShowPrice());
		List<ShoppingCarItem> shoppingCarItems = getShoppingCarReader().getShoppingCarFromGoodsID(String.valueOf(goodsID));
		if (shoppingCarItems.size() == 0) {
			getShoppingCarWriter().saveShoppingCar(new ShoppingCarItem(String.valueOf(goodsID), goodsSKUID+"", currentGoodsNum, 0, stattionID));
		} else {
			//控制最大购买数量
			if(maxBuyNum == 0 || shoppingCarItems.get(0).getAmount() + currentGoodsNum<=maxBuyNum){
				getShoppingCarWriter().updateDataToShoppingCarTable(new ShoppingCarItem(String.valueOf(goodsID), goodsSKUID+"", currentGoodsNum + shoppingCarItems.get(0).getAmount(), 0, stattionID));
			}else{
				PromptUtil.showMessage(activity, "已达到最大购买数量，不可购买!");
				return;
			}

		}
		// Reached only after a cart write has passed the limit check. invalidateOptionsMenu makes
		// the activity rebuild its options menu.
		PromptUtil.showMessage(activity,"加入购物车成功");
		activity.invalidateOptionsMenu();
		Map<String, String> maps = new HashMap<>();
		maps.put("loc", statiionName);
		maps.put("uid", CommonBase.getLocalString("USER_BUYER_ID",""));

	}

	/**
	 * After the user picks an address, the last geo ID is saved as currentLastGeoId and the first
	 * substation found for it as stationLocal. The station lookup must return at least one entry,
	 * or get(0) throws.
	 */
	private void showAddesssDialog() {
		BuyerGeo.handleBuyerGeo(activity, new BuyerGeo.GeoUpdataUIListener() {
			@Override
			public void onFinish(Long lastGeoID) {
				activity.setResult(Activity.RESULT_OK);
				CityService cityService = new CityService();
				cityService.getAllAddressNameByLastId(lastGeoID.toString(),
						AppContext.getInstance().getContentResolver());
				CommonBase.setLocalString("currentLastGeoId", lastGeoID.toString());
				GeoSubStationReader geoSubStationReader = new GeoSubStationReader(DbHelper.getDatabaseReader(activity.getContentResolver()));
				List<GeoSubstaion> list = geoSubStationReader.getStationByGeoID(lastGeoID);
				CommonBase.setLocalString("stationLocal", list.get(0).getSubstationID().toString());
				List<GoodsServiceApisGoodsDetailInfoOtherSubstationGoodsIDElementO> subStationGoodsIDs =
						activity.outputData.getGoodsInfo().getOtherSubstationGoodsID();
				// If the goods lists an ID for the chosen substation, it is reloaded under that
				// ID. The call after the loop sits outside it, so with no match or an empty list
				// the current goods ID is reloaded.
				if(subStationGoodsIDs.size()!=0)
					for(int i=0;i<subStationGoodsIDs.size();i++){
						if(subStationGoodsIDs.get(i).getSubstationID().intValue()==list.get(0).getSubstationID().intValue()){
							activity.getGoodsInfoFromGoodsID(subStationGoodsIDs.get(i).getGoodsID());
							return;
						}
					}
					activity.getGoodsInfoFromGoodsID(activity.outputData.getGoodsInfo().getGoodsID());

			}
		}, null);

	}

	/**
	 * Requires a fragment already shown through the goods_sav_next_item click. The reference is
	 * cleared so the next click builds a fresh fragment.
	 */
	public void hideFragment() {
		FragmentTransaction ft = manager.beginTransaction();
		ft.remove(savinfoFragment);
		ft.commit();
		savinfoFragment = null;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.goods_add) {
			setAddBtn();
		} else if (id == R.id.goods_add_shopping_car) {
			setAddShoppingCarButton();
		} else if (id == R.id.goods_reduce) {
			setReduceBtn();
		} else if (id == R.id.goods_assess_next_item) {
			// 点击评论
			Intent intent = new Intent(activity, activity.productCommentActivity);
			intent.putExtra("goods", activity.outputData.getGoodsInfo());
			activity.startActivity(intent);
		} else if (id == R.id.goods_addesss_next_item) {
			showAddesssDialog();
		} else if (id == R.id.goods_sav_next_item) {
			// replace swaps out whatever fragment occupies layout_savinfo, and the goods info is
			// passed as a serializable argument.
			savinfoFragment = new SavinfoFragment();
			FragmentTransaction ft = manager.beginTransaction();
			Bundle data = new Bundle();
			data.putSerializable("goodsinfo", activity.outputData.getGoodsInfo());
			savinfoFragment.setArguments(data);
			ft.replace(R.id.layout_savinfo, savinfoFragment);
			ft.commit();
		} else if (id == R.id.tv_title) {
			Intent intent = new Intent(activity, GoodsDetailDecActivity.class);
			intent.putExtra("goodsinfokey", activity.outputData.getGoodsInfo());
			intent.putExtra("retype", activity.retype);
			activity.startActivity(intent);
		} else if (id == R.id.view_favorite) {
			// Favorites need a logged-in session. Without one, the user is sent to the login
			// screen instead.
			if(SessionManager.isAuth()){
				activity.toggleFavoriteGoods(activity.outputData.getGoodsInfo().getGoodsID());
			}else{
				activity.toLogin();
			}
		} else if (id == R.id.goods_promotion_view_more) {
			StairPriceAlertFragment.handlePromotions(activity,activity.outputData.getGoodsInfo(),activity.outputData.getGoodsInfo().getSkuInfo().getMarketingUnit());
		}

	}
	
	/**
	 * After this, any method that touches the views or the fragment manager, such as refreshData
	 * or hideFragment, throws NullPointerException. The cart reader and writer are rebuilt on
	 * demand by their getters.
	 */
	public void destoryView(){
		manager = null;
		savinfoFragment = null;
		addButton = null;
		reduceButton = null;
		addShoppingCarButton = null;
		goodsNum = null;
		shoppingCarWriter = null;
		shoppingCarReader = null;
	}

}
