/*
 * Shows the pic images stored for one sub-order in a grid. initView builds the adapter over the
 * urls list, then asks the presenter for the record using the "sub_order_no" extra.
 * loadDataSuccess appends each non-empty pic field to that same list and refreshes the grid.
 * Tapping a cell opens PicActivity with that entry, and the adapter's close action removes the
 * entry from the list. Progress and errors come back through the QianshoudanView callbacks.
 */
package com.tortavo.common.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;

import com.tortavo.common.R;
import com.tortavo.common.adapter.NetImageAdapter2;
import com.tortavo.common.base.BaseActivity;
import com.tortavo.common.bean.CarrierLookQianshoudanBean;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.presenter.common.QianshoudanPresenter;
import com.tortavo.common.presenter.common.QianshoudanPresenterImpl;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.view.common.QianshoudanView;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看签收单
 */
public class QianshoudanActivity extends BaseActivity implements QianshoudanView {
    @BindView(R.id.mygridview)
    GridView gridView;
    QianshoudanPresenter qianshoudanPresenter;
    private NetImageAdapter2 adapter;
    /**
     * Shared between the adapter, the close callback and loadDataSuccess; it is created in
     * initView before the presenter request is sent.
     */
    List<String> urls;

    @Override
    public void initView() {
        topBar.setTitle("查看签收单");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new NetImageAdapter2(getActivity()) {
            @Override
            public void clickCloseImg(int position) {
                // The adapter was given this same list, so position indexes it directly; removing
                // an entry shifts every later entry down by one.
                urls.remove(position);

                adapter.setData(urls);
                adapter.notifyDataSetChanged();
            }
        };
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's item at this position is read as the image address and passed to
                // PicActivity as "path".
                String item = (String) parent.getItemAtPosition(position);
                startActivity(new Intent(activity, PicActivity.class).putExtra("path", item));
            }
        });
        // Created after the adapter but before getList, so a loaded result always finds a non-null
        // list.
        urls = new ArrayList<>();
        adapter.setData(urls);
        adapter.notifyDataSetChanged();
        qianshoudanPresenter = new QianshoudanPresenterImpl(this, activity);
        String sub_order_no = getIntent().getStringExtra("sub_order_no");
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("sub_order_no", sub_order_no);
        qianshoudanPresenter.getList(requestBean, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qianshoudan;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showProgress() {
        showProgressDialog("");
    }

    @Override
    public void disimissProgress() {
        closeProgressDialog();
    }

    @Override
    public void loadDataSuccess(CarrierLookQianshoudanBean tData) {
        // Null or empty fields are skipped, so if only pic_1 and pic_3 are set the list holds two
        // entries, with pic_3 at index 1.
        if (tData.getPic_1() != null && !"".equals(tData.getPic_1())) {
            urls.add(tData.getPic_1());
        }
        if (tData.getPic_2() != null && !"".equals(tData.getPic_2())) {
            urls.add(tData.getPic_2());
        }
        if (tData.getPic_3() != null && !"".equals(tData.getPic_3())) {
            urls.add(tData.getPic_3());
        }
        // Entries are appended to whatever the list already holds, then the whole list is handed
        // back to the adapter.
        adapter.setData(urls);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadDataError(String errorMsg) {
        // Concatenating with "" turns a null message into the text "null" instead of passing null
        // to the toast.
        ToastUtil.showToast(activity, errorMsg + "");
    }
}
