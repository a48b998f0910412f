/*
 * Binds one RecyclerView row to a data object and forwards the row's clicks. bind stores the item,
 * reads each property named in mFrom through BeanUtil, turns it into a string, and passes it with
 * the matching view from subViewList to a FrescoSimpleSubViewBinder that is created once. mFrom
 * and subViewList are parallel lists, so both must be filled before bind runs. Taps and long
 * presses on the item view go to optional listeners along with the holder's position, and a lazily
 * made map holds extra keyed values.
 */
package com.banking.xc.utils.fresco.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.banking.xc.utils.BeanUtil;
import com.banking.xc.utils.fresco.FrescoSimpleSubViewBinder;
import com.banking.xc.utils.fresco.MyFrescoBaseAdapter;
import com.banking.xc.utils.fresco.MyItemClickListener;
import com.banking.xc.utils.fresco.MyItemLongClickListener;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseViewHolder extends RecyclerView.ViewHolder  implements View.OnClickListener,View.OnLongClickListener  {

    /**
     * 上下文
     */
    private Context mContext;
    private MyFrescoBaseAdapter adapter;
    /**上下文
     */
    protected Context getContext(){
        return mContext;
    }

    /**其它参数
     *
     */
    private Map<String,Object> moreParameter;

    /**
     * 需要绑定的view
     */
    private List<View> subViewList=new ArrayList<View>();
    public List<View> getSubViewList() {
        return subViewList;
    }

    /**
     * Appends rather than replaces, so call order fixes the pairing: the second view added
     * receives the value named by mFrom[1].
     */
    public void setSubViewList(View subView) {
        this.subViewList.add(subView);
    }

    /**
     * 需要绑定的view的布局Id
     */
    private List<Integer> subViewIdList=new ArrayList<Integer>();
    public List<Integer> getSubViewIdList() {
        return subViewIdList;
    }

    /**
     * Appends to a list that the shown bind never reads.
     */
    public void setSubViewId(int subViewId) {
        this.subViewIdList.add(subViewId);
    }

    /**
     * 数据源
     */
    private Object itemData;
    public Object getItemData() {
        return itemData;
    }
    public void setItemData(Object itemData) {
        this.itemData = itemData;
    }

    public MyFrescoBaseAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(MyFrescoBaseAdapter adapter) {
        this.adapter = adapter;
    }

    public String[] getmFrom() {
        return mFrom;
    }

    public void setmFrom(String[] mFrom) {
        this.mFrom = mFrom;
    }

    /**
     * 需要从数据源中取的值
     */
    private String[] mFrom ;

    /**
     * for fresco
     */
    private FrescoSimpleSubViewBinder mViewBinder;
    public FrescoSimpleSubViewBinder getViewBinder() {
        if(mViewBinder==null){
            // Built once for each holder from the shared hierarchy builder, then reused on every
            // later bind.
            mViewBinder=new FrescoSimpleSubViewBinder(getBuilder());
        }
        return mViewBinder;
    }
    private GenericDraweeHierarchyBuilder builder ;
    public GenericDraweeHierarchyBuilder getBuilder() {
        if(builder==null){
            // Created from the constructor's context on first use, so later calls return the same
            // builder.
            builder=new GenericDraweeHierarchyBuilder(mContext.getResources());
        }
        return builder;
    }

    //-----------------------------------------------------------------
    /**
     * Item点击相关
     */
    private View itemView;
    private MyItemClickListener mItemClickListener;
    private MyItemLongClickListener mItemLongClickListener;

    public BaseViewHolder(Context context, View itemView, MyItemClickListener mItemClickListener, MyItemLongClickListener mItemLongClickListener) {
        super(itemView);
        this.mContext=context;
        this.itemView = itemView;
        this.mItemClickListener = mItemClickListener;
        this.mItemLongClickListener = mItemLongClickListener;
        // The holder itself is the listener for both events, so every tap or long press on the row
        // reaches onClick or onLongClick below.
        this.itemView.setOnClickListener(this);
        this.itemView.setOnLongClickListener(this);
    }

    /**
     * 得到更多参数
     * @param key
     * @return
     */
    public Object getMoreParameter(String key){
        // There is no map until the first put, so a read before then returns null, just like a
        // missing key.
        if(moreParameter==null){
            return null;
        }
        return moreParameter.get(key);
    }

    /**
     * 添加更多参数
     * @param key
     * @param obj
     */
    public void putMoreParameter(String key,Object obj){
        if(moreParameter==null){
            moreParameter=new HashMap<String,Object>();
        }
        moreParameter.put(key,obj);
    }

    /**
     * 绑定
     * @param mData
     */
    public void bind(Object mData){
        //设置数据
        this.itemData = mData;
        //获得映射值
        for (int i = 0; i < mFrom.length; i++) {
            // 没有数据时不绑定
            if (itemData != null) {
                String v = "";
                // 获得对应值
                Object value = BeanUtil.getValue(itemData, mFrom[i]);
                // A null property becomes "", so the binder gets an empty string instead of a
                // NullPointerException from toString.
                if (value == null) {
                    v = "";
                } else {
                    v = value.toString();
                }
                if (v == null) {
                    v = "";
                }
                //设置值
                if (getViewBinder() != null) {
                    // Views are matched to mFrom by index. If the view list is shorter than mFrom
                    // this throws IndexOutOfBoundsException, and a null item skips every view,
                    // which keeps the values from the previous bind.
                    getViewBinder().bind(getSubViewList().get(i),v);
                }
            }
        }
    }
    @Override
    public void onClick(View v) {
        if (mItemClickListener != null) {
            // getPosition reports where this holder sits at the moment of the tap.
            mItemClickListener.onItemClick(v, getPosition());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (mItemLongClickListener != null) {
            // Returning true consumes the long press, so the view's own long click handling does
            // not run.
            mItemLongClickListener.onItemLongClick(v, getPosition());
            return true;
        }
        // Without a listener, returning false leaves the long click unconsumed, so the view's own
        // long click handling still runs.
        return false;
    }
}
