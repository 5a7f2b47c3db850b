/*
 * Shows the quotes for one sub-order, whose number comes from the order_no intent extra. initView
 * wires the list, adapter and pull-to-refresh, creates the presenter and starts the first load.
 * Each refresh, whether from a pull or a tap on the empty placeholder, rebuilds the request and
 * asks the presenter again. Results come back through loadDataSuccess, which fills list.
 * disimissProgress also stops the swipe layout's indicators.
 */
package com.tortavo.common.activity.carrier;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tortavo.common.R;
import com.tortavo.common.adapter.CarrierBaojiaListAdapter;
import com.tortavo.common.base.BaseActivity;
import com.tortavo.common.bean.BaojiaBean;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.presenter.carrier.CarrierBaojiaListPresenter;
import com.tortavo.common.presenter.carrier.CarrierBaojiaListPresenterImpl;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.view.carrier.CarrierBaojiaListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 报价列表
 */
public class CarrierBaojiaListActivity extends BaseActivity implements OnRefreshListener, CarrierBaojiaListView {
    @BindView(R.id.nodata)
    ImageView nodata;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    ListView swipeTarget;
    CarrierBaojiaListAdapter adapter;
    RequestBean requestBean;
    CarrierBaojiaListPresenter presenter;

    /**
     * Sent as the sub_order_no parameter on each request.
     */
    String order_no = "";
    List<BaojiaBean> list = new ArrayList<>();

    @OnClick(R.id.nodata)
    public void nodata(View view) {
        // Tapping the empty placeholder retries the load.
        onRefresh();
    }

    @Override
    public void initView() {
        topBar.setTitle("报价列表");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The placeholder stays hidden until a refresh comes back empty.
        nodata.setVisibility(View.GONE);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BaojiaBean bean = (BaojiaBean) parent.getItemAtPosition(position);
            }
        });
        adapter = new CarrierBaojiaListAdapter(activity);
        swipeTarget.setAdapter(adapter);
        order_no = getIntent().getStringExtra("order_no");
        presenter = new CarrierBaojiaListPresenterImpl(this, activity);
        // order_no and presenter are both set just above because onRefresh uses both.
        onRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_owner_baojia_list;
    }

    /**
     * This class only ever sets it to true, so each result handled here replaces the rows instead
     * of being appended.
     */
    boolean isRefresh = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initRequestBean() {
        // Rebuilt on every refresh, with sub_order_no taken from order_no.
        requestBean = new RequestBean();
        requestBean.addParams("sub_order_no", order_no);
    }

    @Override
    public void onRefresh() {
        initRequestBean();
        isRefresh = true;
        presenter.getList(requestBean, true);
    }

    @Override
    public void showProgress() {
        showProgressDialog("");
    }

    @Override
    public void disimissProgress() {
        closeProgressDialog();
        // Stops the pull and load-more indicators along with the dialog.
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void loadDataSuccess(List<BaojiaBean> datas) {
        // An empty refresh shows the placeholder and clears earlier rows from list and screen.
        if (datas.size() > 0) {
            nodata.setVisibility(View.GONE);
            // With isRefresh set, the new rows replace list; without it they are appended.
            if (isRefresh) {
                list.clear();
            }
            list.addAll(datas);

            adapter.setData(list);
            adapter.notifyDataSetChanged();
        } else {
            if (isRefresh) {
                list.clear();
                adapter.setData(list);
                adapter.notifyDataSetChanged();
                nodata.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void loadDataError(String errorMsg) {
        // Errors only show a toast, and the list and placeholder keep their last state.
        ToastUtil.showToast(activity, errorMsg);
    }

}
