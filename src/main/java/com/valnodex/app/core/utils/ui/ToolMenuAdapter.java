/*
 * Turns a list of ToolMenu items into grouped settings-style rows, where consecutive items with
 * the same getType() form one group. The first row of a group shows the moreEmpty spacer instead
 * of the inner toolline, and a row followed by a different type shows bottom_line. The right side
 * shows either the tvRight text, or an arrow plus tvRight2 when tvRight is the empty string. The
 * adapter reads the caller's list directly, and addAllBean appends to that same list.
 */
package com.valnodex.app.core.utils.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnodex.app.core.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ToolMenuAdapter extends BaseAdapter {

    private Context context;
    /**
     * The initializer is replaced by the constructor argument, so the adapter works on the
     * caller's list object, not a copy.
     */
    private List<ToolMenu> list = new ArrayList();
    /**
     * Holds only the holder of the latest getView call; each row's own holder lives in its view
     * tag.
     */
    Holder holder;

    public ToolMenuAdapter(Context context, List<ToolMenu> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ToolMenu getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items are inserted or removed.
        return position;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh Holder is made each call, but on a recycled view it is replaced by the tagged
        // one, so view lookups happen only on first inflation.
        holder = new Holder();
        if(convertView == null){
            // Inflated with a null parent, so layout_ attributes on the item's root are not
            // applied against the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_tool_menu, null);

            holder.imgIcon = (ImageView)convertView.findViewById(R.id.img_icon);
            holder.moreImage = (ImageView)convertView.findViewById(R.id.more_image);
            holder.moreRed = (ImageView) convertView.findViewById(R.id.more_red);
            holder.moreEmpty = convertView.findViewById(R.id.more_empty);
            holder.tvName = (TextView)convertView.findViewById(R.id.tv_name);
            holder.tvRight = (TextView) convertView.findViewById(R.id.tv_right);
            holder.tvRight2 = (TextView) convertView.findViewById(R.id.tv_right2);
            holder.bottom_line = convertView.findViewById(R.id.bottom_line);
            holder.mytootooItem = convertView.findViewById(R.id.mytootoo_item);
            holder.toolline = convertView.findViewById(R.id.toolline);

            convertView.setTag(holder);

        }else{
            holder = (Holder) convertView.getTag();
        }

        /**
         * 判断分组
         */
        String currentType = list.get(position).getType();//当前item的menuType
        String previousType;//上一个item的menuType

        // Position 0 compares with "", so the first row starts a group unless its type is "". For
        // types A, A, B the rows at 0 and 2 show the spacer and row 1 shows toolline. getType()
        // must be non-null because equals is called on it.
        if(position-1 >= 0){
            previousType = list.get(position-1).getType();
        }else{
            previousType = "";
        }

        if(!currentType.equals(previousType)){
            holder.moreEmpty.setVisibility(View.VISIBLE);
            holder.toolline.setVisibility(View.GONE);
        }else{
            holder.moreEmpty.setVisibility(View.GONE);
            holder.toolline.setVisibility(View.VISIBLE);
        }

        /**
         * 判断同组间的线条需不需要显示
         */
        //最后一个的情况,隐藏线条
        if(position == getCount()-1){
            holder.bottom_line.setVisibility(View.GONE);
        }
        //非最后一个的情况
        else if(position < getCount()-1){

            String nextType;

            if(position+1 >= 0){
                nextType = list.get(position+1).getType();
            }else{
                nextType = "";
            }

            if(!currentType.equals(nextType)){
                holder.bottom_line.setVisibility(View.VISIBLE);
            }else{
                holder.bottom_line.setVisibility(View.GONE);
            }
        }


        // An image id of 0 means the row has no icon.
        if(list.get(position).getImageID() == 0){
            holder.imgIcon.setVisibility(View.GONE);
        }else{
            holder.imgIcon.setVisibility(View.VISIBLE);
            holder.imgIcon.setBackgroundResource(list.get(position).getImageID());
        }

        // The name is parsed as HTML, so tags in it render as styling and characters like & or <
        // are interpreted.
        holder.tvName.setText(Html.fromHtml(list.get(position).getName()));

        if(list.get(position).isRed()){
            holder.moreRed.setVisibility(View.VISIBLE);
        }else{
            holder.moreRed.setVisibility(View.GONE);
        }

        // Only an exactly empty tvRight selects the arrow plus tvRight2 layout; any other value,
        // null included, goes to tvRight with the arrow hidden.
        if("".equals(list.get(position).getTvRight())){
            holder.moreImage.setVisibility(View.VISIBLE);
            holder.tvRight.setVisibility(View.GONE);
            holder.tvRight2.setVisibility(View.VISIBLE);
            holder.tvRight2.setText(list.get(position).getTvRight2());
        }else{
            holder.tvRight2.setVisibility(View.GONE);
            holder.moreImage.setVisibility(View.GONE);
            holder.tvRight.setVisibility(View.VISIBLE);
            holder.tvRight.setText(list.get(position).getTvRight());
        }

        // Rows that are not clickable get a solid white background; clickable rows get a
        // transparent one.
        if(!list.get(position).isCanOnclick()){
            holder.mytootooItem.setBackgroundColor(context.getResources().getColor(R.color.valnodex_app_color_white));
        }else{
            holder.mytootooItem.setBackgroundResource(android.R.color.transparent);
        }

        return convertView;
    }

    /**
     * Appends raw, unchecked elements to the shared list; the list view sees them only after
     * notifyDataSetChanged.
     */
    public void addAllBean(Collection collection){
        list.addAll(collection);
    }

    private class Holder{
        ImageView imgIcon;
        ImageView moreImage;
        ImageView moreRed;
        View moreEmpty;
        TextView tvName;
        TextView tvRight;
        TextView tvRight2;
        View bottom_line;
        View mytootooItem;
        View toolline;
    }
}
