/*
 * Builds a list with an overlaid empty-text view, then a NextPageLoader that asks api/tReview/list
 * for the goods_id and type in the arguments. For each page the parse hook runs first: it sets
 * totalNum from info.score for the chosen type and collects info.comments into a
 * ProductCommentList. toList then receives that response, passes totalNum to the loader and
 * switches between the list and the empty text. totalNum is the state carried between the two
 * hooks.
 */
package com.app.tootoo.faster.product.comment;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.valnodex.bean.old.ProductCommentItem;
import cn.valnodex.bean.old.ProductCommentList;
import cn.valnodex.bean.old.ProductCommentScore;
import cn.valnodex.http.bean.Entity;
import cn.valnodex.utils.Constant;
import cn.valnodex.utils.JsonParserUtil;

import com.app.tootoo.faster.R;
import com.app.tootoo.faster.adapter.ProductCommentFragmentAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.joanzapata.android.BaseAdapterHelper;
import com.joanzapata.android.QuickAdapter;
import com.valnodex.app.core.frame.MyActivity;
import com.valnodex.app.core.http.HttpGroup;
import com.valnodex.app.core.http.HttpResponse;
import com.valnodex.app.core.utils.NextPageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One tab of the product comments: the comments of the goods in the arguments, of one type ("0" all,
 * "1" good, "2" middle, "3" bad), paged from api/tReview/list. The total for paging is the count the
 * answer's score gives for that type.
 */
public class ProductCommentFragment extends MyActivity {
	private ListView mListView;
	private TextView mEmptyView;
	private int totalNum;

	@Override
	protected View realCreateViewMethod(LayoutInflater inflater, ViewGroup container) {
		FrameLayout root = new FrameLayout(getThisActivity());
		mListView = new ListView(getThisActivity());
		mEmptyView = new TextView(getThisActivity());
		mEmptyView.setText("暂无评论");
		mEmptyView.setGravity(Gravity.CENTER);
		// Hidden until a first page turns out to have no comments.
		mEmptyView.setVisibility(View.GONE);
		root.addView(mListView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		root.addView(mEmptyView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		// Must run after both views exist, because the loader's hooks change their visibility.
		loadComments();
		return root;
	}

	private void loadComments() {
		final String type = getArguments().getString(ProductCommentFragmentAdapter.PRODUCTCOMMENTTYPE_KEY);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("r", "api/tReview/list");
		params.put("goods_id", getArguments().getString(ProductCommentFragmentAdapter.GOODSID_KEY));
		params.put("type", type);
		NextPageLoader loader = new NextPageLoader(this, mListView, Constant.SERVER_URL, params, new HttpGroup.OnParseListener() {
			@Override
			public Entity onParse(String result) {
				JsonObject info = JsonParserUtil.getInfoJsonObj(result);
				Gson gson = new Gson();
				ProductCommentScore score = gson.fromJson(info.get("score"), ProductCommentScore.class);
				// The counts arrive as text. For example, type "3" with bad.num "12" gives 12, and
				// any type outside 1 to 3 uses allNum. A non-numeric count throws
				// NumberFormatException inside the parse.
				totalNum = Integer.parseInt("1".equals(type) ? score.getGood().getNum() : "2".equals(type) ? score.getMiddle()
						.getNum() : "3".equals(type) ? score.getBad().getNum() : score.getAllNum());
				ProductCommentList list = new ProductCommentList();
				List<ProductCommentItem> items = gson.fromJson(info.get("comments"), new TypeToken<ArrayList<ProductCommentItem>>() {
				}.getType());
				// A missing comments array becomes an empty list, so toList can call size()
				// safely.
				list.setProductCommentItems(items == null ? new ArrayList<ProductCommentItem>() : new ArrayList<ProductCommentItem>(items));
				return list;
			}
		}) {
			@Override
			protected QuickAdapter createAdapter() {
				return new QuickAdapter<ProductCommentItem>(getThisActivity(), R.layout.item_goods_detail_assess) {
					@Override
					protected void convert(BaseAdapterHelper helper, ProductCommentItem item) {
						helper.setText(R.id.assess_name, item.getUser_name()).setText(R.id.assess_time, item.getComments_time())
								.setText(R.id.assess_content, item.getComment());
					}
				};
			}

			@Override
			protected List toList(HttpResponse httpResponse) {
				if (httpResponse == null) {
					return null;
				}
				// totalNum was set by onParse for this same response, so paging counts only
				// comments of the chosen type.
				setTotalNum(totalNum);
				List<ProductCommentItem> items = ((ProductCommentList) httpResponse.getResultObject()).getProductCommentItems();
				// Only an empty first page (page number equal to Constant.PAGE_NUM) shows the
				// empty text; an empty later page keeps the list visible.
				boolean none = items.size() == 0 && getPageNum().intValue() == Constant.PAGE_NUM;
				mEmptyView.setVisibility(none ? View.VISIBLE : View.GONE);
				mListView.setVisibility(none ? View.GONE : View.VISIBLE);
				return items;
			}

			@Override
			protected void showError() {
			}
		};
		// The review endpoint names its paging parameters page_no and page_size.
		loader.setPageNumParamKey("page_no");
		loader.setPageSizeParamKey("page_size");
		loader.showThisPage();
	}
}
