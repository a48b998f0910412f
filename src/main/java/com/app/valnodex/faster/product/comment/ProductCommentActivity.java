/*
 * Shows the comment tabs of a product. onCreate takes the goods from the "goods" extra, and
 * loadScore asks api/tReview/list for a single review only to get the score summary. The parse
 * listener turns the "score" member of the object JsonParserUtil.getInfoJsonObj returns into a
 * ProductCommentScore. The end listener then posts the view work, where the pager gets a
 * ProductCommentFragmentAdapter built from the goods id and that score, and the tab strip is bound
 * to the pager.
 */
package com.app.valnodex.faster.product.comment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import cn.valnodex.bean.goodsDetail.output.GoodsServiceApisGoodsDetailInfoGoodsInfoElementO;
import cn.valnodex.bean.old.ProductCommentScore;
import cn.valnodex.http.bean.Entity;
import cn.valnodex.utils.Constant;
import cn.valnodex.utils.JsonParserUtil;

import com.app.tootoo.faster.R;
import com.app.tootoo.faster.adapter.ProductCommentFragmentAdapter;
import com.astuetz.PagerSlidingTabStrip;
import com.google.gson.Gson;
import com.valnodex.app.core.frame.BaseActivity;
import com.valnodex.app.core.http.HttpGroup;
import com.valnodex.app.core.http.HttpResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 商品评论: the comments of the goods in the "goods" extra, in four tabs (all, good, middle, bad)
 * whose titles carry the counts of the answer's score, read first from api/tReview/list.
 */
public class ProductCommentActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tootoodetail_frame);
		setTitle("商品评论");
		GoodsServiceApisGoodsDetailInfoGoodsInfoElementO goods = (GoodsServiceApisGoodsDetailInfoGoodsInfoElementO) getIntent()
				.getSerializableExtra("goods");
		// A missing goods extra makes getGoodsID throw here, because the cast of null stays null.
		loadScore(goods.getGoodsID());
	}

	/**
	 * goodsId is final because the end listener's Runnable reads it.
	 */
	private void loadScore(final String goodsId) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("r", "api/tReview/list");
		params.put("goods_id", goodsId);
		params.put("type", "0");
		params.put("page_no", "1");
		// A page size of 1 keeps the reply small; only its score is read, never the listed
		// reviews.
		params.put("page_size", "1");
		execute(Constant.SERVER_URL, false, params, null, new HttpGroup.OnEndListener() {
			@Override
			public void onEnd(HttpResponse httpResponse) {
				final ProductCommentScore score = (ProductCommentScore) httpResponse.getResultObject();
				// Until this runs, the pager has no adapter and the tabs stay unbound.
				post(new Runnable() {
					@Override
					public void run() {
						ViewPager pager = (ViewPager) findViewById(R.id.pager);
						pager.setAdapter(new ProductCommentFragmentAdapter(getSupportFragmentManager(), goodsId, score));
						((PagerSlidingTabStrip) findViewById(R.id.tabs)).setViewPager(pager);
					}
				});
			}
		}, new HttpGroup.OnParseListener() {
			@Override
			public Entity onParse(String result) {
				return new Gson().fromJson(JsonParserUtil.getInfoJsonObj(result).get("score"), ProductCommentScore.class);
			}
		});
	}
}
