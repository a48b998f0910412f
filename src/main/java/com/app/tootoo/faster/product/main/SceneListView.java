/*
 * A LinearLayout that shows the same tag row and scene cards as plain child views instead of a
 * ListView. The constructor inflates the layout, loads the tags with a fixed "精选" entry first,
 * flags the first position and wires the horizontal RecyclerView, which at once requests scenes
 * for that tag. Each response is handled through View.post on the UI thread: the card container is
 * emptied and one inflated card is added per scene bean. Tag clicks move the single selected flag
 * and repeat the request; card clicks start the details activity class the caller passed in, with
 * the theme id.
 */
package com.app.tootoo.faster.product.main;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.valnodex.bean.domain.Tag;
import cn.valnodex.utils.Constant;
import cn.valnodex.utils.StringUtils;

import com.app.tootoo.faster.R;
import com.app.tootoo.faster.product.bean.RecommendShoppingBean;
import com.banking.xc.utils.HttpGroup;
import com.banking.xc.utils.HttpGroupUtils;
import com.banking.xc.utils.SimpleDraweeViewUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.valnodex.app.core.utils.CommonBase;
import com.valnodex.app.core.utils.DPIUtil;
import com.valnodex.apps.android.ooseven.db.persistance.DatabaseReader;
import com.valnodex.apps.android.ooseven.db.persistance.TagReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SceneListView extends LinearLayout {

    /**
     * The container inside the inflated layout that holds the scene cards; it is emptied each time
     * a response is applied.
     */
    private LinearLayout linearLayout;
    /**
     * The inflater is created from this instance's context.
     */
    private LayoutInflater mInflater;
    /**
     * The horizontal tag row, whose adapter is backed by mTagList.
     */
    private RecyclerView tagListView; // 特价商品Tag列表
    private RecyclerView.Adapter<TagHolder> tagListViewAdapter; // 特价商品Tag列表适配器
    private List<Tag> mTagList = new ArrayList<>();
    /**
     * Index of the only selected tag; it starts at 0, so a new view selects the "精选" entry.
     */
    private int mLastPostion = 0; // 最后一次点击的位置,第一次默认为0,第一个

    private Class activitySceneDetails;
    private Context mContext;

    /**
     * The caller supplies the details activity class used by every card click.
     */
    public SceneListView(Context context, Class activitySceneDetails) {
        super(context);
        mContext = context;
        this.activitySceneDetails = activitySceneDetails;
        if (mInflater == null) {
            mInflater = LayoutInflater.from(mContext);
        }
        // The layout is inflated with no root and then added with MATCH_PARENT in both directions,
        // so it fills this view.
        View parentView = mInflater.inflate(R.layout.scenelistview, null);
        linearLayout = (LinearLayout) parentView.findViewById(R.id.viewItemlayout);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(parentView, layoutParams);
        // Tags must be loaded first, because initTagView reads mTagList at mLastPostion to send
        // the first request.
        initTagData();
        initTagView(parentView);
    }

    /**
     * 加载标签数据
     */
    private void initTagData() {
        mTagList.clear();
        // The fixed first entry has an empty tag id, which makes the request omit tagId and use a
        // page size of 10.
        mTagList.add(new Tag("", 0, "精选", "", "", 0));

        DatabaseReader mDatabaseReader = new DatabaseReader(mContext.getContentResolver());
        TagReader mTagReader = new TagReader(mDatabaseReader);
        mTagList.addAll(mTagReader.getTagListByIdenId(CommonBase.getLocalString("mian_indentity_id", "1")));

        if (mTagList.size() != 0) {
            // mLastPostion is always 0 here, so index 0, which the line above always adds, is the
            // one flagged.
            mTagList.get(mLastPostion).setIsSelect(true);
        }
    }

    /***
     * 初始化标签布局数据
     * @param parentView
     */
    private void initTagView(View parentView) {
        // A horizontal LinearLayoutManager makes the tags scroll sideways in a single line.
        tagListView = (RecyclerView) parentView.findViewById(R.id.hlv_special_catgory);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tagListView.setLayoutManager(layoutManager);

        tagListViewAdapter = new RecyclerView.Adapter<TagHolder>() {
            @Override
            public TagHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_category, null);
                return new TagHolder(view);
            }

            @Override
            @TargetApi(android.os.Build.VERSION_CODES.JELLY_BEAN)
            public void onBindViewHolder(final TagHolder holder, final int position) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.mTvTag.getLayoutParams();
                //设置textview的外边距属性
                if (position == mTagList.size() - 1) {
                    params.setMargins(DPIUtil.dip2px(10), 0, DPIUtil.dip2px(10), 0);
                } else {
                    params.setMargins(DPIUtil.dip2px(10), 0, 0, 0);
                }
                holder.mTvTag.setLayoutParams(params);
                holder.mTvTag.setText(mTagList.get(position).getTagName());
                // The flag alone decides between the selected and unselected background and text
                // colour.
                if (mTagList.get(position).getIsSelect() == true) {
                    holder.mTvTag.setBackground(getResources().getDrawable(R.drawable.main_tag_bg_selected));
                    holder.mTvTag.setTextColor(Color.parseColor("#f06450"));
                } else {
                    holder.mTvTag.setBackground(getResources().getDrawable(R.drawable.main_tag_bg_no_selected));
                    holder.mTvTag.setTextColor(Color.parseColor("#727272"));
                }
                holder.mTvTag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 原来的选中取消
                        mTagList.get(mLastPostion).setIsSelect(false);
                        mTagList.get(position).setIsSelect(true);
                        // 记录本次点击的位置
                        mLastPostion = position;
                        tagListViewAdapter.notifyDataSetChanged();

                        refreshSceneListView(mTagList.get(position).getTagId());
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mTagList.size();
            }

        };
        tagListView.setAdapter(tagListViewAdapter);

        // The first scene request is sent during construction, for the initially selected tag.
        refreshSceneListView(mTagList.get(mLastPostion).getTagId());
    }

    /***
     * 刷新场景数据
     */
    private void refreshSceneListView(String tagID) {

        String currentIndentity = CommonBase.getLocalString("mian_indentity_id", "");

        // Unlike SceneListFragment, all values here are Strings, for example "10" or "20" for
        // pagesize.
        Map<String, String> mSpecialParams = new HashMap<>();
        mSpecialParams.put("pagesize", StringUtils.isEmpty(tagID)?"10":"20"); // 请求记录数
        mSpecialParams.put("pageno", "1"); //当前页面
        mSpecialParams.put("scope", "11202"); //展示位置

        // 标签不为空时按标签获取
        if (!StringUtils.isEmpty(tagID)) {
            mSpecialParams.put("tagId", tagID); //标签id
        }
        // 身份信息
        if (StringUtils.isEmpty(currentIndentity) || !"1".equals(currentIndentity)) {
            mSpecialParams.put("identityId", currentIndentity);
        }
        // 渠道,场景接口，默认为2
        mSpecialParams.put("channelType","2");

        // The setting carries the URL, parameters and listener, and is handed to the shared async
        // pool at the end of this method.
        final HttpGroup.HttpSetting httpSetting = new HttpGroup.HttpSetting();
        httpSetting.setBaseUrl(Constant.SEARCH_SCENE);
        httpSetting.setMapParams(mSpecialParams);

        // 设置监听回调事件
        httpSetting.setListener(new HttpGroup.OnCommonListener() {
            @Override
            public void onReady(HttpGroup.HttpSettingParams httpSettingParams) {

            }

            @Override
            public void onEnd(final HttpGroup.HttpResponse httpResponse) {

                // View.post runs the update on the UI thread, which is required because it adds
                // and removes child views.
                post(new Runnable() {
                    @Override
                    public void run() {
                        // Emptying first makes each response replace the earlier cards instead of
                        // appending to them; a null list leaves the container empty.
                        linearLayout .removeAllViews();
                        ArrayList<RecommendShoppingBean> sceneList = RecommendShoppingBean.ByJsonToList(httpResponse.getString());
                        if(sceneList != null){
                            for (int i = 0; i < sceneList.size(); i++) {
                                addItemView(sceneList.get(i));
                            }
                        }
                    }
                });

            }

            // Errors are ignored, so the cards from the previous response stay on screen.
            @Override
            public void onError(HttpGroup.HttpError httpError) { }
        });

        // 请求网络
        HttpGroupUtils.getHttpGroupaAsynPool().add(httpSetting);
    }

    /***
     * 添加Item
     * @param shoppingBean
     */
    private void addItemView(final RecommendShoppingBean shoppingBean) {

        View parentView = mInflater.inflate(R.layout.item_recommend_shopping, null);
        // 高比宽
        float heightAndWidthRatio = 0.6f;
        SimpleDraweeView imageView = (SimpleDraweeView) parentView.findViewById(R.id.iv_category_shopping);
        // The image spans the full DPIUtil.getWidth() and is 0.6 of it high; with 1080 that is
        // 1080 by 648. The padding set below insets the picture by 10dp at the sides and 15dp at
        // the bottom.
        LinearLayout.LayoutParams imgParams = new LinearLayout.LayoutParams(DPIUtil.getWidth(), (int) (DPIUtil.getWidth() * heightAndWidthRatio));
        imageView.setPadding(DPIUtil.dip2px(10),0,DPIUtil.dip2px(10),DPIUtil.dip2px(15));
        imageView.setLayoutParams(imgParams);
        SimpleDraweeViewUtils.setOnlineImageFrCon(imageView, shoppingBean.getPicUrl());

        TextView shoppingName = (TextView) parentView.findViewById(R.id.tv_shopping_name);
        TextView likeNum = (TextView) parentView.findViewById(R.id.tv_like_num);
        shoppingName.setText(shoppingBean.getThemeName());
        likeNum.setText(shoppingBean.getMenCount());

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // The whole card is clickable, and the listener captures this card's bean, so no position
        // lookup is needed.
        parentView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent();
                mIntent.setClass(mContext,activitySceneDetails);
                // The theme id is appended to "" so the "id" extra is sent as a String.
                mIntent.putExtra("id",shoppingBean.getThemeId()+"");
                mContext.startActivity(mIntent);
            }
        });


        // Cards are appended in response order, full width and with their height wrapped to their
        // content.
        linearLayout .addView(parentView,layoutParams);

    }

    /**
     * Holds the tag TextView, found once when each row view is created.
     */
    class TagHolder extends RecyclerView.ViewHolder {
        private TextView mTvTag;

        public TagHolder(View itemView) {
            super(itemView);
            mTvTag = (TextView) itemView.findViewById(R.id.category_tv);
        }
    }
}
