package com.tortavo.common.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.tortavo.common.R;
import com.tortavo.common.base.MyBaseAdapter;

import java.util.ArrayList;

/**
 * Grid of the sign-off sheet pictures (签收单). Each item is the String URL of a picture; there is
 * no add cell. The close icon hands its position to clickCloseImg, which the host implements.
 */
public abstract class NetImageAdapter2 extends MyBaseAdapter {

    private LayoutInflater layoutInflater;

    public NetImageAdapter2(Activity context) {
        activity = context;
        layoutInflater = LayoutInflater.from(context);
        list = new ArrayList();
    }

    public abstract void clickCloseImg(int position);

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
        String url = (String) list.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_net_image2, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Glide.with(activity)
                .load(url)
                .dontAnimate()
                .placeholder(R.mipmap.ic_gf_default_photo)
                .error(R.mipmap.ic_gf_default_photo)
                .into(holder.iv_img);
        holder.iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickCloseImg(position);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.iv_close)
        ImageView iv_close;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
