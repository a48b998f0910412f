/*
 * Builds a two-tab category screen: a shopping tab filled from a network category feed, and a
 * special tab listing tags read from the local database. realCreateViewMethod binds the views,
 * then initData fills the tag grid synchronously and queues an asynchronous request.
 * CategoryParentShoppingBean parses that response, and each group is rendered as one titled grid
 * inside the shopping ScrollView. Clicks on the two tab titles switch which pane and underline are
 * visible, and the search view opens the injected search screen. Grid clicks open either a goods
 * list for a tag or a page chosen from the child's PAGE_TYPE and PAGE_KEY.
 */
package com.app.tootoo.faster.homepage.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.valnodex.bean.domain.Tag;
import cn.valnodex.utils.Constant;
import cn.valnodex.utils.StringUtils;

import com.app.tootoo.faster.homepage.Bean.CategoryParentShoppingBean;
import com.app.tootoo.faster.homepage.R;
import com.banking.xc.utils.HttpGroup;
import com.banking.xc.utils.HttpGroupUtils;
import com.banking.xc.utils.SimpleBeanAdapter;
import com.google.inject.Inject;
import com.google.inject.name.Named;
import com.valnodex.app.core.adapter.MySimpleAdapter;
import com.valnodex.app.core.frame.BaseActivity;
import com.valnodex.app.core.frame.MyActivity;
import com.valnodex.app.core.utils.BitmapManager;
import com.valnodex.app.core.utils.IntentPageBean;
import com.valnodex.app.core.utils.ui.MyGridView;
import com.valnodex.apps.android.ooseven.db.persistance.DatabaseReader;
import com.valnodex.apps.android.ooseven.db.persistance.TagReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CategoryFragment extends MyActivity implements View.OnClickListener {

	/**
	 * Shopping pane with its title and underline; onClick keeps these in step with the special-tab
	 * trio below, so exactly one pane and one underline show at a time.
	 */
	private ScrollView mLayoutCategoryShopping;
	private GridView mLayoutCategorySpecial;
	private RelativeLayout mTitleCategoryShopping;
	private RelativeLayout mTitleCategorySpecial;
	private View mLineCategoryShopping;
	private View mLineCategorySpecial;
	private BitmapManager bitmapManager;
	/**
	 * Screen classes supplied by Guice through named bindings, so this fragment starts them
	 * without referring to concrete activities.
	 */
	@Inject
	@Named("searchActivity")
	private Class searchActivity;

	@Inject
	@Named("goodsListActivity")
	private Class goodsListActivity;

	/**
	 * Map from numeric page type to screen class, handed to IntentPageBean when a shopping cell is
	 * clicked.
	 */
	@Inject
	@Named("activityPageType")
	private Map<Integer, Class> intentMap;


	/**
	 * initView must run before initData and setListener, because both use the views it looks up.
	 */
	@Override
	public View realCreateViewMethod(LayoutInflater inflater, ViewGroup container) {
		View mview = inflater.inflate(R.layout.fragment_category, null);
		bitmapManager = new BitmapManager();
		android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT ,ViewGroup.LayoutParams.MATCH_PARENT);
		mview.setLayoutParams(params);
		initView(mview);
		initData();
		setListener();
		
		return mview;
	}

	@Override
	public void onStart() {
		super.onStart();
		
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Gives the special grid focus again when that tab is the one showing.
		if (mLayoutCategorySpecial.getVisibility()==View.VISIBLE) {
			mLayoutCategorySpecial.requestFocus();
		}
	}


	private void initView(View view) {
		mLayoutCategoryShopping = (ScrollView) view.findViewById(R.id.category_shopping);
		mTitleCategoryShopping = (RelativeLayout) view.findViewById(R.id.title_category_shopping);
		mLineCategoryShopping = view.findViewById(R.id.title_category_shopping_yellow_line);

		mLayoutCategorySpecial = (GridView) view.findViewById(R.id.category_special);
		mTitleCategorySpecial = (RelativeLayout) view.findViewById(R.id.title_category_special);
		mLineCategorySpecial = view.findViewById(R.id.title_category_special_yellow_line);

		View mSearchview = view.findViewById(R.id.searchview);
		mSearchview.setOnClickListener(this);
		mTitleCategoryShopping.setOnClickListener(this);
		mTitleCategorySpecial.setOnClickListener(this);

	}

	/**
	 * Fills the special tab at once from the database, then starts the category request; the
	 * shopping pane stays empty until that request's onEnd runs.
	 */
	private void initData() {
		DatabaseReader mDatabaseReader = new DatabaseReader(getThisActivity().getContentResolver());
		TagReader mTagReader = new TagReader(mDatabaseReader);
		mTagList = mTagReader.getTagListByIdenId(null);
		// The getter names and view ids pair up by index: getTagName feeds special_catgory_name
		// and getTagPic feeds special_catgory_image.
		mTagAdpter = new MySimpleAdapter((BaseActivity) getThisActivity(), mTagList,
				R.layout.item_special_catgory, new String[] { "getTagName", "getTagPic" }, new int[] {
						R.id.special_catgory_name, R.id.special_catgory_image });
		mLayoutCategorySpecial.setAdapter(mTagAdpter);

		HttpGroup.HttpSetting mHttpSetting = new HttpGroup.HttpSetting();
		mHttpSetting.setBaseUrl(Constant.GOODS_CATE_URL);
		mHttpSetting.setEffect(1);
		// Passing the current time in milliseconds as parameter t gives each request a different
		// query string.
		mHttpSetting.putMapParams("t", "" + System.currentTimeMillis());
		mHttpSetting.setListener(new HttpGroup.OnCommonListener() {

			@Override
			public void onReady(HttpGroup.HttpSettingParams setting) {

			}

			// Errors are ignored, so on failure the shopping pane simply stays blank.
			@Override
			public void onError(HttpGroup.HttpError error) {

			}

			@Override
			public void onEnd(HttpGroup.HttpResponse response) {
				// The response is parsed in the callback itself, and only the view construction is
				// handed to post.
				final ArrayList<CategoryParentShoppingBean> mParentList = CategoryParentShoppingBean
						.getShoppingListByString(response.getString());
				post(new Runnable() {

					@Override
					public void run() {
						// All group views go into one vertical LinearLayout because a ScrollView
						// accepts a single direct child.
						LinearLayout mLinearLayout = new LinearLayout(getActivity());
						mLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
								ViewGroup.LayoutParams.WRAP_CONTENT, 1));
						mLinearLayout.setOrientation(LinearLayout.VERTICAL);
						for (int i = 0; i < mParentList.size(); i++) {
							View mChildView = LayoutInflater.from(getActivity()).inflate(R.layout.item_shopping_parent,
									null);
							TextView mTvName = (TextView) mChildView.findViewById(R.id.parent_name);
							MyGridView mGv = (MyGridView) mChildView.findViewById(R.id.son_gridview);
							// Captured as final so each adapter's getView reads the child list of
							// its own group, not the loop's last one.
							final CategoryParentShoppingBean mCategoryParentShoppingBean = mParentList.get(i);
							mTvName.setText(mCategoryParentShoppingBean.getParentName());
							// Binds each child's getName to tv_son_name; getView below adds the
							// image and click handling that the plain binding lacks.
							SimpleBeanAdapter simpleBeanAdapter = new SimpleBeanAdapter(getActivity(),
									mCategoryParentShoppingBean.getmList(), R.layout.item_shopping_son, new String[] {
										"getName"}, new int[] {
											R.id.tv_son_name })
							{
								@Override
								public View getView(final int position, View convertView, ViewGroup parent) {
									View view = super.getView(position, convertView, parent);
									ImageView iconImg = (ImageView)view.findViewById(R.id.iv_pic);
									// The image is looked up by position in the same child list
									// the adapter was given.
									bitmapManager.loadBitmap(mCategoryParentShoppingBean.getmList().get(position).getInitsrc(), iconImg);
									// A cell whose PAGE_TYPE is null or not numeric is shown
									// without a click target.
									final int pageType;
									try {
										pageType = Integer.parseInt(mCategoryParentShoppingBean.getmList().get(position).getPAGE_TYPE());
									} catch (NumberFormatException e) {
										// Clearing the listener matters because convertView may be
										// a recycled cell that still carries a previous entry's
										// handler.
										view.setOnClickListener(null);
										return view;
									}
									final String pageKey = mCategoryParentShoppingBean.getmList().get(position).getPAGE_KEY();
									view.setOnClickListener(new View.OnClickListener() {

										@Override
										public void onClick(View v) {
											IntentPageBean mIntentPageBean = new IntentPageBean();
											// IntentPageBean builds the Intent from the parsed
											// page type, the page key and intentMap, using the
											// values captured when this cell was bound.
											startActivity(mIntentPageBean.getIntentByData(
													getActivity(), pageType, pageKey, intentMap));
										}
									});
									return view;
								}
							};
							mGv.setAdapter(simpleBeanAdapter);
							mLinearLayout.addView(mChildView);
						}
						mLayoutCategoryShopping.addView(mLinearLayout);

					}

				});
			}

		});
		HttpGroupUtils.getHttpGroupaAsynPool().add(mHttpSetting);
	}

	/**
	 * Built in initData and read by the special grid's click handler to map a position back to its
	 * Tag.
	 */
	private MySimpleAdapter mTagAdpter;
	private List<Tag> mTagList;

	private void setListener() {
		// A tag click opens the goods list with typeOfList 1 and the tag id serialized into
		// paramsOfLis; for a tag with id 12, the map holds tagId=12 before StringUtils converts
		// it.
		mLayoutCategorySpecial.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				final Tag mTag = (Tag) mTagAdpter.getItem(position);
				Intent intent = new Intent(getThisActivity(), goodsListActivity);
				intent.putExtra("typeOfList", 1);
				Map<String, String> params = new HashMap<String, String>();
				params.put("tagId", mTag.getTagId());
				intent.putExtra("paramsOfLis", StringUtils.transMapToString(params));
				startActivity(intent);
			}
		});
	}

	/**
	 * The search view opens the search screen; each tab title shows its own pane and underline and
	 * hides the other tab's pair.
	 */
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.searchview) {
			Intent mIntent = new Intent();
			mIntent.setClass(getActivity(), searchActivity);
			mIntent.putExtra("isFromProductList",false);
			startActivity(mIntent);
		} else if (id == R.id.title_category_shopping) {
			mLayoutCategoryShopping.setVisibility(View.VISIBLE);
			mLayoutCategorySpecial.setVisibility(View.GONE);
			mLineCategoryShopping.setVisibility(View.VISIBLE);
			mLineCategorySpecial.setVisibility(View.GONE);
		} else if (id == R.id.title_category_special) {
			mLayoutCategoryShopping.setVisibility(View.GONE);
			mLayoutCategorySpecial.setVisibility(View.VISIBLE);
			mLineCategoryShopping.setVisibility(View.GONE);
			mLineCategorySpecial.setVisibility(View.VISIBLE);
		}

	}

}
