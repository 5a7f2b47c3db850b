/*
 * Shows a pull-to-refresh, paged list of car orders of one type, and turns each row action into a
 * confirmed presenter call. initView wires the list, adapter and presenter, then runs the first
 * refresh. Refresh and load-more share one RequestBean and differ only in its endDate and in
 * isRefresh, which loadDataSuccess reads to replace or extend list. Each row action shows a
 * TipPopView and, only on ok, builds its own RequestBean for the presenter; every success callback
 * shows a toast and refreshes. Any MessageEvent on the default EventBus also refreshes, and
 * setType must run before the view is created to affect the request.
 */
package com.tortavo.common.fragment.car;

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
import com.tortavo.common.activity.car.CarOrderDetailActivity;
import com.tortavo.common.adapter.CarOrderAdapter;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.BaseFragment;
import com.tortavo.common.bean.CarOrderBean;
import com.tortavo.common.bean.MessageEvent;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.presenter.car.CarOrderPresenter;
import com.tortavo.common.presenter.car.CarOrderPresenterImpl;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.view.car.CarOrderView;
import com.tortavo.common.widget.BaojiaPopView;
import com.tortavo.common.widget.TipPopView;
import com.tortavo.common.widget.date.PopupWindowListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarOrderListFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener, CarOrderView {

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    ListView swipeTarget;
    @BindView(R.id.nodata)
    ImageView nodata;
    CarOrderAdapter adapter;
    RequestBean requestBean;
    CarOrderPresenter presenter;
    /**
     * Order type sent as the "type" parameter and handed to the adapter; it is read only once, in
     * initView, so a later setType does not change the request or the adapter.
     */
    String type = "1";
    /**
     * The rows shown so far, in load order; the adapter is always given this same list, and
     * onLoadMore reads its last item to page.
     */
    List<CarOrderBean> list = new ArrayList<>();
    /**
     * Set by onRefresh or onLoadMore before each request and read in loadDataSuccess to choose
     * clear-then-add or append; only the most recent call's value counts when responses arrive.
     */
    boolean isRefresh = true;
    /**
     * Held in a field so the listener created with it can dismiss it; other_1 replaces it on every
     * tap.
     */
    BaojiaPopView baojiaPopView;

    /**
     * Tapping the empty-state image retries with a full refresh.
     */
    @OnClick(R.id.nodata)
    public void nodata(View view) {
        onRefresh();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_owner_order, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the subscription follows the
        // fragment's lifetime rather than its view's.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMessageEvent(MessageEvent messageEvent) {
        onRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView needs the views bound in onCreateView, so it runs here and not in onCreate.
        initView();
    }

    public void setType(String type) {
        this.type = type;
    }

    private void initView() {
        nodata.setVisibility(View.GONE);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The clicked row's bean is passed to the detail screen as the "bean" extra, which
                // requires CarOrderBean to be Serializable or Parcelable.
                CarOrderBean bean = (CarOrderBean) adapterView.getItemAtPosition(i);
                startActivity(new Intent(activity, CarOrderDetailActivity.class)
                        .putExtra("bean", bean));
            }
        });
        // Each callback gets the row's bean and calls the presenter only inside ok(); presenter is
        // assigned later in initView, which works because ok() can run only after a user tap.
        adapter = new CarOrderAdapter(activity, new CarOrderAdapter.OptionListener() {
            @Override
            public void tv_5(final CarOrderBean bean) {
                TipPopView tipPopView = new TipPopView(activity, "提示：", "确认删除？", new TipPopView.TipListener() {
                    @Override
                    public void ok() {
                        RequestBean requestBean = new RequestBean();
                        requestBean.addParams("bid_id", bean.getBid_id());
                        // tv_5 and other_2 send the same bid_id request to cannelBaojia.
                        presenter.cannelBaojia(requestBean, true);
                    }
                });
                tipPopView.showPopupWindow(swipeTarget);
            }

            @Override
            public void tv_8(final CarOrderBean bean, final int flag_tongyi) {
                TipPopView tipPopView = new TipPopView(activity, "提示：", "确认同意？", new TipPopView.TipListener() {
                    @Override
                    public void ok() {

                        RequestBean requestBean = new RequestBean();
                        requestBean.addParams("id", bean.getId());
                        // response_status "1" here and "2" in tv_9 is the only difference between
                        // the two handlers.
                        requestBean.addParams("response_status", "1");

                        // flag_tongyi picks the endpoint: 0 tongyiZhiding, 1 tongyiUpdateResult, 2
                        // tongyiCannel, 3 tongyiUpdateJineResult; any other value sends nothing.
                        switch (flag_tongyi) {
                            case 0:
                                presenter.tongyiZhiding(requestBean, true);
                                break;
                            case 1:
                                presenter.tongyiUpdateResult(requestBean, true);
                                break;
                            case 2:
                                presenter.tongyiCannel(requestBean, true);
                                break;
                            case 3:
                                presenter.tongyiUpdateJineResult(requestBean, true);
                                break;

                        }

                    }
                });
                tipPopView.showPopupWindow(swipeTarget);
            }

            @Override
            public void tv_9(final CarOrderBean bean, final int flag_tongyi) {
                TipPopView tipPopView = new TipPopView(activity, "提示：", "确认拒绝？", new TipPopView.TipListener() {
                    @Override
                    public void ok() {
                        RequestBean requestBean = new RequestBean();
                        requestBean.addParams("id", bean.getId());
                        requestBean.addParams("response_status", "2");

                        switch (flag_tongyi) {
                            case 0:
                                presenter.tongyiZhiding(requestBean, true);
                                break;
                            case 1:
                                presenter.tongyiUpdateResult(requestBean, true);
                                break;
                            case 2:
                                presenter.tongyiCannel(requestBean, true);
                                break;
                            case 3:
                                presenter.tongyiUpdateJineResult(requestBean, true);
                                break;

                        }
                    }
                });
                tipPopView.showPopupWindow(swipeTarget);
            }

            @Override
            public void tv_10(final CarOrderBean bean) {
                TipPopView tipPopView = new TipPopView(activity, "提示：", "确认到达发货地？", new TipPopView.TipListener() {
                    @Override
                    public void ok() {
                        RequestBean requestBean = new RequestBean();
                        requestBean.addParams("order_id", bean.getId());
                        // transport_status steps through 1, 2 and 3 across tv_10, tv_11 and tv_12,
                        // each sent to changeState with the row's id as order_id.
                        requestBean.addParams("transport_status", "1");
                        presenter.changeState(requestBean, true);
                    }
                });
                tipPopView.showPopupWindow(swipeTarget);
            }

            @Override
            public void tv_11(final CarOrderBean bean) {
                TipPopView tipPopView = new TipPopView(activity, "提示：", "确认开始运输？", new TipPopView.TipListener() {
                    @Override
                    public void ok() {
                        RequestBean requestBean = new RequestBean();
                        requestBean.addParams("order_id", bean.getId());
                        requestBean.addParams("transport_status", "2");
                        presenter.changeState(requestBean, true);
                    }
                });
                tipPopView.showPopupWindow(swipeTarget);
            }

            @Override
            public void tv_12(final CarOrderBean bean) {
                TipPopView tipPopView = new TipPopView(activity, "提示：", "确认到达收货地？", new TipPopView.TipListener() {
                    @Override
                    public void ok() {
                        RequestBean requestBean = new RequestBean();
                        requestBean.addParams("order_id", bean.getId());
                        requestBean.addParams("transport_status", "3");
                        presenter.changeState(requestBean, true);
                    }
                });
                tipPopView.showPopupWindow(swipeTarget);
            }

            @Override
            public void other_2(final CarOrderBean bean) {
                TipPopView tipPopView = new TipPopView(activity, "提示：", "确认取消报价？", new TipPopView.TipListener() {
                    @Override
                    public void ok() {
                        RequestBean requestBean = new RequestBean();
                        requestBean.addParams("bid_id", bean.getBid_id());
                        presenter.cannelBaojia(requestBean, true);
                    }
                });
                tipPopView.showPopupWindow(swipeTarget);
            }

            @Override
            public void other_1(final CarOrderBean bean) {
                // Created on every tap, so it changes this row's quote.
                baojiaPopView = new BaojiaPopView(activity, new PopupWindowListener() {
                    @Override
                    public void OnItemClickListener(Object object) {
                        // The popup passes the entered amount as a String; any other type fails
                        // here with ClassCastException.
                        final String money = (String) object;
                        // Dismissed before the confirm dialog opens so the two popups do not
                        // stack; money is final so the nested ok() can capture it.
                        baojiaPopView.dismiss();

                        TipPopView tipPopView = new TipPopView(activity, "提示：", "确认修改报价？", new TipPopView.TipListener() {
                            @Override
                            public void ok() {
                                RequestBean requestBean = new RequestBean();
                                requestBean.addParams("bid_id", bean.getBid_id());
                                requestBean.addParams("bid_money", money);
                                presenter.updateBaojia(requestBean, true);
                            }
                        });
                        tipPopView.showPopupWindow(swipeTarget);
                    }
                });
                baojiaPopView.showPopupWindow(swipeTarget);

            }


        });
        // Set before the first request so the adapter renders rows for the same type that is
        // requested.
        adapter.setType(type);
        swipeTarget.setAdapter(adapter);
        // Built once and reused for every list request; only endDate changes between calls.
        requestBean = new RequestBean();
        presenter = new CarOrderPresenterImpl(this, activity);
        requestBean.addParams("type", type);
        requestBean.addParams("endDate", "");
        // The first load must stay after requestBean and presenter are created, since onRefresh
        // uses both.
        onRefresh();
    }

    @Override
    public void onLoadMore() {
        isRefresh = false;
        // Pages by the order_time of the last loaded item, or asks for the first page when no item
        // is loaded yet. requestBean is shared with refresh, so endDate is set on every call.
        requestBean.addParams("endDate", list.isEmpty() ? "" : list.get(list.size() - 1).getOrder_time());
        presenter.getOrder(requestBean, false);
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        // An empty endDate restarts paging: after rows up to some order_time have loaded, a
        // refresh drops that cursor, and loadDataSuccess clears list before adding the new page.
        requestBean.addParams("endDate", "");
        presenter.getOrder(requestBean, true);
    }

    @Override
    public void showProgress() {
        showProgressDialog("");
    }

    @Override
    public void disimissProgress() {
        closeProgressDialog();
        // Stops both swipe indicators whichever gesture started the request.
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void loadDataSuccess(List<CarOrderBean> datas) {
        // Example: with 10 rows loaded, a refresh returning 5 leaves 5, a load-more returning 5
        // leaves 15, a load-more returning 0 leaves the 10 unchanged, and a refresh returning 0
        // empties the list and shows the nodata image.
        if (datas.size() > 0) {
            nodata.setVisibility(View.GONE);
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
        // Errors only show a toast; list is left as it was, so the rows already on screen remain.
        ToastUtil.showToast(activity, errorMsg);
    }

    @Override
    public void updateBoajiResutl(BaseBean baseBean) {
        ToastUtil.showToast(activity, "修改报价成功！");
        // This and the other success callbacks below reload from the first page so the list
        // reflects the change just made.
        onRefresh();
    }

    @Override
    public void cannelBoajiResutl(BaseBean baseBean) {
        ToastUtil.showToast(activity, "取消报价成功！");
        onRefresh();
    }

    @Override
    public void changeStateResult(BaseBean baseBean) {
        ToastUtil.showToast(activity, "提交成功！");
        onRefresh();
    }

    @Override
    public void delResult(BaseBean baseBean) {
        ToastUtil.showToast(activity, "删除成功！");
        onRefresh();
    }

    @Override
    public void tongyiZhidingReuslt(BaseBean baseBean) {
        ToastUtil.showToast(activity, "提交成功！");
        onRefresh();
    }

    @Override
    public void tongyiCannelReuslt(BaseBean baseBean) {
        ToastUtil.showToast(activity, "提交成功！");
        onRefresh();
    }

    @Override
    public void tongyiUpdateResult(BaseBean baseBean) {
        ToastUtil.showToast(activity, "提交成功！");
        onRefresh();
    }

    @Override
    public void tongyiUpdateJineResult(BaseBean baseBean) {
        ToastUtil.showToast(activity, "提交成功！");
        onRefresh();
    }
}
