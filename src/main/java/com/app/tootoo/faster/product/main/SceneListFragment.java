/*
 * Shows a horizontal row of tags above a list of scene cards that are fetched from the scene
 * search endpoint for whichever tag is selected. The tags come from the local database, with a
 * fixed "精选" entry placed first. Creating the view wires both adapters, then initData fills the
 * tags, flags the remembered position and requests scenes. Tapping a tag moves the single selected
 * flag, redraws the row and repeats the request with that tag's id; the response text replaces
 * sceneList's contents. Tapping a scene opens the injected details activity with the theme id, and
 * SceneListFragmentTM creates and commits the fragment for the task stack.
 */
package com.app.tootoo.faster.product.main;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.valnodex.bean.domain.Tag;
import cn.valnodex.http.bean.Entity;
import cn.valnodex.utils.Constant;
import cn.valnodex.utils.StringUtils;

import com.app.tootoo.faster.R;
import com.app.tootoo.faster.product.BaseFragment;
import com.app.tootoo.faster.product.bean.RecommendShoppingBean;
import com.banking.xc.utils.Log;
import com.banking.xc.utils.ui.MyListView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.inject.Inject;
import com.google.inject.name.Named;
import com.valnodex.app.core.adapter.MySimpleAdapter;
import com.valnodex.app.core.frame.taskStack.TaskModule;
import com.valnodex.app.core.http.HttpGroup;
import com.valnodex.app.core.http.HttpResponse;
import com.valnodex.app.core.utils.CommonBase;
import com.valnodex.app.core.utils.DPIUtil;
import com.valnodex.apps.android.ooseven.db.persistance.DatabaseReader;
import com.valnodex.apps.android.ooseven.db.persistance.TagReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SceneListFragment extends BaseFragment {
    private static final String TAG = "SpecialRecommendFragment";
    private View fragmentView; // 父View

    private RecyclerView tagListView; // 特价商品Tag列表

    private MyListView sceneListView; // 特价推荐列表

    private MySimpleAdapter sceneListViewAdapter; // 特价推荐商品列表适配器
    /**
     * Shared by the scene adapter, getView and the item click handler, which all index into it by
     * row position, so it is cleared and refilled in place rather than replaced.
     */
    private ArrayList<RecommendShoppingBean> sceneList = new ArrayList<>(); // 特价推荐商品
    private RecyclerView.Adapter<TagHolder> tagListViewAdapter; // 特价商品Tag列表适配器
    /**
     * Index 0 is the fixed "精选" entry from initData, followed by the database tags; the tag
     * adapter reads this list directly by position.
     */
    private List<Tag> mTagList = new ArrayList<>();
    /**
     * Index of the one tag whose isSelect flag is true; setTagColor clears the flag at this index
     * before setting a new one, so it must stay inside mTagList's bounds.
     */
    private int mLastPostion = 0; // 最后一次点击的位置,第一次默认为0,第一个

    /**
     * Supplied by injection under this name and used as the target class of every scene click
     * intent.
     */
    @Inject
    @Named("activitySceneDetails")
    private Class activitySceneDetails; //场景详情

    LayoutInflater layoutInflater = null;

    @Override
    protected View realCreateViewMethod(LayoutInflater inflater, ViewGroup container) {
        fragmentView = inflate(R.layout.fragment_scenelist);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        fragmentView.setLayoutParams(layoutParams);
        // Must run before initData, because initData calls notifyDataSetChanged on
        // tagListViewAdapter, which is only created here.
        initAllListView();
        initData();
        return fragmentView;
    }

    private void initAllListView() {
        tagListView = (RecyclerView) fragmentView.findViewById(R.id.hlv_special_catgory);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        tagListView.setLayoutManager(layoutManager);

        sceneListView = (MyListView) fragmentView.findViewById(R.id.lv_special_recommend);
        layoutInflater = LayoutInflater.from(getActivity());

        // Each row's look comes only from its Tag's isSelect flag, so changing selection means
        // updating flags and notifying, never touching the views directly.
        tagListViewAdapter = new RecyclerView.Adapter<TagHolder>() {
            @Override
            public TagHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_category, null);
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
                if (mTagList.get(position).getIsSelect() == true) {
                    holder.mTvTag.setBackground(getResources().getDrawable(R.drawable.main_tag_bg_selected));
                    holder.mTvTag.setTextColor(Color.parseColor("#f06450"));
                } else {
                    holder.mTvTag.setBackground(getResources().getDrawable(R.drawable.main_tag_bg_no_selected));
                    holder.mTvTag.setTextColor(Color.parseColor("#727272"));
                }
                // The listener is reset on every bind and captures the bound position. For the
                // "精选" entry the tag id is empty, so the request goes out without a tagId.
                holder.mTvTag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setTagColor(position);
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



        // 列表数据Map，Key值和控件对应关系项
        sceneListViewAdapter = new MySimpleAdapter(getBaseActivity(), sceneList, R.layout.item_recommend_shopping,
                new String[]{"getThemeName", "getMenCount"},
                new int[]{R.id.tv_shopping_name, R.id.tv_like_num}) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                SimpleDraweeView simpleDraweeView = (SimpleDraweeView) view.findViewById(R.id.iv_category_shopping);

                // 设置宽高
                float heightAndWidthRatio = 0.6f;
                // The card image is DPIUtil.getWidth() minus 20dp wide and 0.6 of that high. If
                // getWidth returns 1080 and dip2px(20) gives 60, the image is 1020 by 612, with
                // the int cast truncating any fraction.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        DPIUtil.getWidth() - DPIUtil.dip2px(20),
                        (int) ((DPIUtil.getWidth() - DPIUtil.dip2px(20)) * heightAndWidthRatio));

                simpleDraweeView.setLayoutParams(layoutParams);
                // The row position maps straight into sceneList, which is why that list must stay
                // in step with what the adapter shows.
                Uri uri = Uri.parse(sceneList.get(position).getPicUrl());
                simpleDraweeView.setImageURI(uri);
                return view;
            }
        };
        sceneListView.setAdapter(sceneListViewAdapter);
        // 为ListView的item设置点击监听事件，实现点击跳转到场景详情页面
        sceneListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent mIntent = new Intent();
                mIntent.setClass(getActivity(),activitySceneDetails);
                // Appending to "" turns the theme id into a String, so the details screen receives
                // the "id" extra as a String.
                mIntent.putExtra("id",sceneList.get(position).getThemeId()+"");
                startActivity(mIntent);
            }
        });

    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The field outlives the view, so clearing it keeps a repeated view creation from stacking
        // duplicate tags.
        mTagList.clear();
        // The fixed first entry; its empty tag id makes refreshSceneListView omit tagId and ask
        // for 10 items.
        mTagList.add(new Tag("", 0, "精选", "", "", 0));

        DatabaseReader mDatabaseReader = new DatabaseReader(getThisActivity().getContentResolver());
        TagReader mTagReader = new TagReader(mDatabaseReader);
        // The identity is read here with default "1", while refreshSceneListView reads the same
        // key with default "", so the two defaults differ when nothing is stored.
        mTagList.addAll(mTagReader.getTagListByIdenId(CommonBase.getLocalString("mian_indentity_id", "1")));

        if (mTagList.size() != 0) {
            tagListViewAdapter.notifyDataSetChanged();
            // The list holds fresh Tag objects after the clear, so only the entry at mLastPostion
            // is flagged; a recreated view keeps the earlier chosen position selected and reloads
            // its scenes.
            mTagList.get(mLastPostion).setIsSelect(true);
            refreshSceneListView(mTagList.get(mLastPostion).getTagId());
        }

    }

    /***********************************************************************************************
     * 设置tag的选中状态和颜色
     * @param currentPostion
     */
    private void setTagColor(int currentPostion) {
        // 原来的选中取消
        mTagList.get(mLastPostion).setIsSelect(false);
        // Clearing the old flag before setting the new one keeps exactly one tag selected; if the
        // same tag is tapped again, its flag is cleared and set back.
        mTagList.get(currentPostion).setIsSelect(true);
        // 记录本次点击的位置
        mLastPostion = currentPostion;
        // Two rows change look at once, so the whole row is rebound.
        tagListViewAdapter.notifyDataSetChanged();
    }



    /***********************************************************************************************
     * 刷新本界面商品
     */
    private void refreshSceneListView(String tagID) {
        String currentIndentity = CommonBase.getLocalString("mian_indentity_id", "");
        Map<String, Object> mSpecialParams = new HashMap<String, Object>();
        // Page size depends on the tag. For example, tagID "" sends pagesize 10 with no tagId,
        // while tagID "5" sends pagesize 20 and tagId "5"; the request always asks for page 1.
        mSpecialParams.put("pagesize", StringUtils.isEmpty(tagID) ? 10 : 20);
        mSpecialParams.put("pageno", 1);
        mSpecialParams.put("scope", "11202");
        if (!StringUtils.isEmpty(tagID)) {
            mSpecialParams.put("tagId", tagID);
        }
        // identityId is sent for every stored identity except exactly "1"; when nothing is stored,
        // the "" default is what gets sent.
        if (StringUtils.isEmpty(currentIndentity) || !"1".equals(currentIndentity)) {
            mSpecialParams.put("identityId", currentIndentity);
        }
        mSpecialParams.put("channelType", "2");
        // The parse listener below wraps the raw response text into an Entity, and onEnd reads
        // that same text back out through getContent.
        execute(Constant.SEARCH_SCENE, mSpecialParams, null, new HttpGroup.OnEndListener() {
            @Override
            public void onEnd(HttpResponse httpresponse) {
                try {
                    Entity entity = httpresponse.getResultObject();
                    final String json = entity.getContent();
                    // The clear, the refill and notifyDataSetChanged all happen inside one
                    // Runnable, so the adapter is notified right after sceneList changes.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            sceneList.clear();
                            sceneList.addAll(RecommendShoppingBean.ByJsonToList(json));
                            sceneListViewAdapter.notifyDataSetChanged();
                        }
                    });


                } catch (Exception e) {
                    // A failure while reading the response, before the Runnable is posted, is only
                    // logged, and the list keeps showing its previous scenes.
                    Log.v(TAG, " e == " + e.getMessage());
                }
            }
        }, new HttpGroup.OnParseListener() {
            @Override
            public Entity onParse(String result) {
                Entity entity = new Entity();
                entity.setContent(result);
                return entity;
            }
        });
    }

    /**
     * Looks up the tag TextView once, when each row view is created, so binding only sets text,
     * margins and colours.
     */
    class TagHolder extends RecyclerView.ViewHolder {
        private TextView mTvTag;

        public TagHolder(View itemView) {
            super(itemView);
            mTvTag = (TextView) itemView.findViewById(R.id.category_tv);
        }
    }

    /**
     * doInit must run before doShow, since doShow commits the fragment that doInit creates with
     * the task's bundle as its arguments.
     */
    public static class SceneListFragmentTM extends TaskModule {
        private SceneListFragment sceneListFragment;

        @Override
        protected void doInit() {
            sceneListFragment = new SceneListFragment();
            sceneListFragment.setArguments(getBundle());
        }

        @Override
        protected void doShow() {
           addAndCommit(sceneListFragment);
        }
    }
}
