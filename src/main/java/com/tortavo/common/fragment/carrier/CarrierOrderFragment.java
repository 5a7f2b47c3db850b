/*
 * Shows a paged, pull-to-refresh list of the carrier's orders and lets the user cancel an order,
 * confirm its receipt, adjust its amount or delete it. initView gives the adapter the current
 * type, creates the presenter and one paging request, then loads the first page. Refresh and
 * load-more reuse that request and change only endDate, while isRefresh decides whether
 * loadDataSuccess replaces or appends rows. Each row action confirms in a popup before calling the
 * presenter, and each success shows a toast and reloads. A MessageEvent on the bus also reloads.
 */
package com.tortavo.common.fragment.carrier;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tortavo.common.R;
import com.tortavo.common.activity.carrier.CarrierOrderDetailActivity;
import com.tortavo.common.adapter.CarrierOrderAdapter;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.BaseFragment;
import com.tortavo.common.bean.CarrierOrderBean;
import com.tortavo.common.bean.MessageEvent;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.presenter.carrier.CarrierOrderPresenter;
import com.tortavo.common.presenter.carrier.CarrierOrderPresenterImpl;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.view.carrier.CarrierOrderView;
import com.tortavo.common.widget.BaojiaPopView;
import com.tortavo.common.widget.TipPopView;
import com.tortavo.common.widget.date.PopupWindowListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarrierOrderFragment extends BaseFragment implements OnLoadMoreListener,OnRefreshListener,CarrierOrderView {


    @BindView(R.id.nodata)
    ImageView nodata;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    ListView swipeTarget;

    /**
     * Read in initView for both the adapter and the request, so setType only has an effect before
     * the view is created.
     */
    String type="1";
    @OnClick(R.id.nodata)
    public void nodata(View view)
    {
        // The empty-state image doubles as a retry button.
        onRefresh();
    }

    RequestBean requestBean;

    List<CarrierOrderBean> list=new ArrayList<>();
    CarrierOrderAdapter adapter;
    CarrierOrderPresenter presenter;
    /**
     * Kept as a field so the price popup's own listener can dismiss it once a value is picked.
     */
    BaojiaPopView baojiaPopView;
    /**
     * Tells loadDataSuccess whether the next page replaces list (refresh) or extends it
     * (load-more).
     */
    boolean isRefresh=true;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_owner_order, container, false);
        ButterKnife.bind(this,root);
        return root;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * Any MessageEvent, regardless of content, reloads on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(MessageEvent messageEvent) {
        onRefresh();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void   setType(String type){
        this.type=type;
    }
    private void initView() {
        // Hidden until a refresh returns no rows.
        nodata.setVisibility(View.GONE);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast assumes the adapter returns the row's bean for each position.
                CarrierOrderBean carrierOrderBean= (CarrierOrderBean) parent.getItemAtPosition(position);
                startActivity(new Intent(activity, CarrierOrderDetailActivity.class).putExtra("bean",carrierOrderBean));
            }
        });

        adapter=new CarrierOrderAdapter(activity, new CarrierOrderAdapter.OptionListener() {
            @Override
            public void other_1(CarrierOrderBean bean) {
            }

            @Override
            public void other_2(final CarrierOrderBean bean) {
                TipPopView tipPopView=new TipPopView(activity, "提示：", "确认取消？", new TipPopView.TipListener() {
                    @Override
                    public void ok() {
                        RequestBean requestBean=new RequestBean();
                        requestBean.addParams("id",bean.getId());
                        requestBean.addParams("if_force_cancel","1");

                        presenter.cannel(requestBean,true);
                    }
                });
                // This popup is anchored to the empty-state image; the others are anchored to the
                // list.
                tipPopView.showPopupWindow(nodata);
            }

            @Override
            public void tv_5(final CarrierOrderBean bean) {
                //确定收货
                TipPopView tipPopView=new TipPopView(activity, "提示：", "确认收货？", new TipPopView.TipListener() {
                    @Override
                    public void ok() {
                        RequestBean requestBean=new RequestBean();
                        // Receipt confirmation keys on the sub-order number, unlike the other
                        // actions, which send id.
                        requestBean.addParams("sub_order_no",bean.getSub_order_no());
                        presenter.finish(requestBean,true);
                    }
                });
                tipPopView.showPopupWindow(swipeTarget);
            }
            @Override
            public void tv_11(final CarrierOrderBean bean) {
                //修改金额（每次点击重新建，改的是这一行的子单）
                baojiaPopView = new BaojiaPopView(activity, new PopupWindowListener() {
                    @Override
                    public void OnItemClickListener(Object object) {
                        // The picked value arrives as an Object and is cast to String. The input
                        // popup is closed before the confirm popup opens.
                        final String money= (String) object;
                        baojiaPopView.dismiss();

                        TipPopView tipPopView=new TipPopView(activity, "提示：", "确认调整金额？", new TipPopView.TipListener() {
                            @Override
                            public void ok() {
                                // A fresh local request, so the paging request keeps its type and
                                // endDate.
                                RequestBean requestBean=new RequestBean();
                                requestBean.addParams("id",bean.getId());
                                requestBean.addParams("adjust_money",money);

                                presenter.updateJine(requestBean,true);
                            }
                        });
                        tipPopView.showPopupWindow(swipeTarget);
                    }
                });


                baojiaPopView.showPopupWindow(swipeTarget);
            }

            @Override
            public void tv_9(final CarrierOrderBean bean) {
                //删除
                TipPopView tipPopView=new TipPopView(activity, "提示：", "确认删除？", new TipPopView.TipListener() {
                    @Override
                    public void ok() {
                        RequestBean requestBean=new RequestBean();
                        requestBean.addParams("id",bean.getId());

                        presenter.del(requestBean,true);
                    }
                });
                tipPopView.showPopupWindow(swipeTarget);
            }
        });
        // The adapter gets the same type as the request, set once here.
        adapter.setType(type);
        swipeTarget.setAdapter(adapter);

        requestBean=new RequestBean();
        // Presenter and request are created before the first onRefresh, which depends on both.
        presenter=new CarrierOrderPresenterImpl(this,activity);
        requestBean.addParams("type",type);
        requestBean.addParams("endDate","");
        onRefresh();
    }

    @Override
    public void onLoadMore() {
        isRefresh=false;
        //nothing loaded yet, so there is no last order time to page from
        if (list.isEmpty())
        {
            // The load-more spinner is stopped here since no request is sent to end it.
            swipeToLoadLayout.setLoadingMore(false);
            return;
        }
        // Pages by the last row's order time: with 15 rows shown, row 14's order time is sent as
        // endDate.
        requestBean.addParams("endDate",list.get(list.size()-1).getOrder_time());
        presenter.getOrder(requestBean,false);
    }

    @Override
    public void onRefresh() {
        isRefresh=true;
        // Sends an empty endDate in place of any load-more cursor.
        requestBean.addParams("endDate","");
        presenter.getOrder(requestBean,true);
    }

    @Override
    public void showProgress() {
        showProgressDialog("");
    }

    @Override
    public void disimissProgress() {
        closeProgressDialog();
        // Both spinners are stopped, since either may have started the request.
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void finishReuslt(BaseBean baseBean) {
        ToastUtil.showToast(activity,"确认收货成功！");
        // Reloading rather than editing list keeps the rows in step with the server after the
        // change.
        onRefresh();
    }

    @Override
    public void cannelReuslt(BaseBean baseBean) {
        ToastUtil.showToast(activity,"取消成功！");
        onRefresh();
    }

    @Override
    public void delReuslt(BaseBean baseBean) {
        ToastUtil.showToast(activity,"删除成功！");
        onRefresh();
    }

    @Override
    public void updateJineReuslt(BaseBean baseBean) {
        ToastUtil.showToast(activity,"提交成功！");
        onRefresh();
    }

    @Override
    public void loadDataSuccess(List<CarrierOrderBean> datas) {
        if (datas.size()>0)
        {
            nodata.setVisibility(View.GONE);
            // Example: 20 rows and a load-more page of 10 give 30 rows, while a refresh page of 10
            // gives 10.
            if (isRefresh)
            list.clear();
            list.addAll(datas);
            adapter.setData(list);
            adapter.notifyDataSetChanged();
        }
        else
        {
            // An empty load-more page changes nothing; an empty refresh clears the rows and shows
            // the empty-state image.
            if (isRefresh)
            {
                list.clear();
                adapter.setData(list);
                adapter.notifyDataSetChanged();
                nodata.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void loadDataError(String errorMsg) {
        // Only a toast; the shown rows and the empty-state image are left as they were.
        ToastUtil.showToast(activity,errorMsg);
    }
}
