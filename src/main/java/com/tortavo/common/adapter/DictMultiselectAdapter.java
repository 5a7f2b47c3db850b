/*
 * Shows DictBean labels as toggle cells and keeps the checked ones as a set of row positions.
 * getView colors each cell from that set and installs a click listener that flips its position and
 * redraws every visible cell; getSelect maps the positions back to beans. Because the set stores
 * positions, not beans, it keeps pointing at the same indexes if list is replaced.
 */
package com.tortavo.common.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tortavo.common.R;
import com.tortavo.common.base.MyBaseAdapter;
import com.tortavo.common.bean.DictBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 字典多选. One cell per DictBean label; each tap toggles that cell. DictSelectPopView reads the
 * checked rows back with getSelect().
 */
public class DictMultiselectAdapter extends MyBaseAdapter {

    private LayoutInflater layoutInflater;
    /**
     * Positions of the checked rows in list.
     */
    Set<Integer> checked = new HashSet<>();

    public DictMultiselectAdapter(Activity context) {
        activity = context;
        layoutInflater = LayoutInflater.from(context);
        list = new ArrayList();
    }

    /**
     * The checked rows in list order; empty when nothing is checked.
     */
    public List<DictBean> getSelect() {
        // Walking list by index keeps the result in list order and skips any checked position at
        // or past the end of list.
        List<DictBean> select = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (checked.contains(i)) {
                select.add((DictBean) list.get(i));
            }
        }
        return select;
    }

    @Override
    public int getCount() {
        return list.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        DictBean bean = (DictBean) list.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_dict_multiselect, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A null label shows as "null" through the string concatenation.
        holder.tv_label.setText(bean.getLabel() + "");
        // Checked cells: accent background with white text; the others plain.
        if (checked.contains(position)) {
            holder.tv_label.setBackgroundResource(R.color.accent);
            holder.tv_label.setTextColor(activity.getResources().getColor(R.color.white));
        } else {
            holder.tv_label.setBackgroundResource(R.color.bg_gray);
            holder.tv_label.setTextColor(activity.getResources().getColor(R.color.text_dark));
        }
        // The listener is replaced on every getView because a recycled cell may now show another
        // position; the captured final position is the one toggled.
        holder.tv_label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checked.contains(position)) {
                    // Set offers only remove(Object), so the int is boxed and the value is
                    // removed, not an index as List.remove(int) would do.
                    checked.remove(position);
                } else {
                    checked.add(position);
                }
                // Redraws so the tapped cell picks up its new colors on the next getView.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_label)
        TextView tv_label;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
