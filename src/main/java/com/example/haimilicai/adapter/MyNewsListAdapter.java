/*
 * Adapts a list of MyMsgBean messages to rows showing a title, the content and a time. It uses the
 * inflate-once pattern, caching each row's views in a holder kept as the row's tag. notifyData
 * swaps the list and triggers a redraw, and a null list yields zero rows.
 */
package com.example.haimilicai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.example.haimilicai.R;
import com.example.haimilicai.models.my.MyMsgBean;

import java.util.List;

/**
 * 我的消息adapter
 */
public class MyNewsListAdapter extends BaseAdapter {
    private Context mContext;
    private List<MyMsgBean> list;

    static {
        fixHelper.fixfunc(new int[]{4877, 4878, 4879, 4880, 4881, 4882});
    }

    public MyNewsListAdapter(Context mContext, List<MyMsgBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Swaps the list reference and calls notifyDataSetChanged so the view re-reads the count and
     * the rows.
     */
    public void notifyData(List<MyMsgBean> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyNewsListHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_my_news, parent, false);
            holder = new MyNewsListHolder();
            holder.tv_infoClass = (TextView) convertView.findViewById(R.id.tv_infoClass);
            holder.tv_infoContent = (TextView) convertView.findViewById(R.id.tv_infoContent);
            holder.tv_infoTime = (TextView) convertView.findViewById(R.id.tv_infoTime);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries the holder set by the branch above, so the cast is
            // always to that same type.
            holder = (MyNewsListHolder) convertView.getTag();
        }
        MyMsgBean bean = list.get(position);
        // The message title goes into the view named tv_infoClass. All three views are rewritten
        // per position, so recycled rows show only the current message.
        holder.tv_infoClass.setText(bean.getInfoTitle());
        holder.tv_infoContent.setText(bean.getInfoContent());
        holder.tv_infoTime.setText(bean.getInfoTime());
        return convertView;
    }

    class MyNewsListHolder {
        TextView tv_infoClass;
        TextView tv_infoContent;
        TextView tv_infoTime;
    }
}
