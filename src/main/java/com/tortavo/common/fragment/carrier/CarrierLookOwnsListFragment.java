/*
 * Shows the goods list that the host screen hands over through onRefresh. Because data can arrive
 * before the views exist, it is kept in list and only shown once initView has created the adapter.
 * showList switches the nodata image on or off and gives the list to the adapter, and tapping the
 * nodata image runs showList again.
 */
package com.tortavo.common.fragment.carrier;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tortavo.common.R;
import com.tortavo.common.adapter.CrrierLookGoods2Adapter;
import com.tortavo.common.base.BaseFragment;
import com.tortavo.common.bean.CarrierFindGoodsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 详细资料页的"货源"页：显示宿主活动查到的goodsList，没有数据时显示nodata。
 */
public class CarrierLookOwnsListFragment extends BaseFragment {

    @BindView(R.id.nodata)
    ImageView nodata;
    @BindView(R.id.swipe_target)
    ListView swipeTarget;

    /**
     * Stays null until initView runs, and onRefresh uses that to tell whether the views are ready.
     */
    CrrierLookGoods2Adapter adapter;
    /**
     * 宿主给的数据；视图还没建好时先存着，建好后再显示
     */
    List<CarrierFindGoodsBean> list = new ArrayList<>();

    @OnClick(R.id.nodata)
    public void nodata(View view) {
        // Only redraws what is already in list; it does not fetch anything.
        showList();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_carrier_look_owns_list, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        // Built in onViewCreated, after ButterKnife has bound swipeTarget in onCreateView.
        adapter = new CrrierLookGoods2Adapter(activity);
        swipeTarget.setAdapter(adapter);
        showList();
    }

    public void onRefresh(List<CarrierFindGoodsBean> datas) {
        list.clear();
        // A null argument is treated as an empty result, so the nodata image is shown.
        if (datas != null) {
            list.addAll(datas);
        }
        // Before onViewCreated, showList would touch unbound views, so the data is only stored
        // here and initView shows it later.
        if (adapter != null) {
            showList();
        }
    }

    private void showList() {
        // An empty list shows the nodata image and a non-empty one hides it.
        nodata.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        // The same list object is passed every time, so clear and addAll in onRefresh change what
        // the adapter sees, and notifyDataSetChanged then redraws it.
        adapter.setData(list);
        adapter.notifyDataSetChanged();
    }
}
