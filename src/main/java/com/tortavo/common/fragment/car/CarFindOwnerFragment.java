/*
 * Shows a pull-to-refresh, paged list of goods entries, filtered by search text, origin,
 * destination, date and vehicle length and type. Each filter popup writes its choice into one
 * shared RequestBean and then calls onRefresh. onRefresh sends the request through the presenter
 * with an empty endDate. onLoadMore instead sets endDate to the order_time of the last loaded
 * item, to fetch the next page. The presenter reports back through showProgress, disimissProgress,
 * loadDataSuccess and loadDataError, and isRefresh decides whether results replace or extend the
 * list. Area data for the location popups is read once from the local database and shared by both
 * popups.
 */
package com.tortavo.common.fragment.car;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tortavo.common.MainApplication;
import com.tortavo.common.R;
import com.tortavo.common.activity.car.CarFindOwnerDetailActivity;
import com.tortavo.common.adapter.CarFindOwnerAdapter;
import com.tortavo.common.base.BaseFragment;
import com.tortavo.common.bean.AreaBean;
import com.tortavo.common.bean.AreaBeanDao;
import com.tortavo.common.bean.CarFindOwnerBean;
import com.tortavo.common.bean.DictBean;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.presenter.car.CarFindOwnerPresenter;
import com.tortavo.common.presenter.car.CarFindOwnerPresenterImpl;
import com.tortavo.common.utils.ActivityUtils;
import com.tortavo.common.utils.DateUtils;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.view.car.CarFindOwnerView;
import com.tortavo.common.widget.CarTypePopView;
import com.tortavo.common.widget.city.AreaPopupWindowListener;
import com.tortavo.common.widget.city.AreaSelectPopView;
import com.tortavo.common.widget.date.DateSelectPopView;
import com.tortavo.common.widget.date.PopupWindowListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 车主找货
 */
public class CarFindOwnerFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener, CarFindOwnerView {
    /**
     * These views are injected by ButterKnife.bind in onCreateView, so they are null until that
     * call and must not be touched earlier.
     */
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_from)
    TextView tv_from;
    @BindView(R.id.tv_to)
    TextView tv_to;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_length_type)
    TextView tv_length_type;
    @BindView(R.id.nodata)
    ImageView nodata;
    @BindView(R.id.swipe_target)
    ListView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    /**
     * Each popup is built lazily on its first click and then reused, so it keeps its state between
     * openings.
     */
    AreaSelectPopView tv_from_PopWindow;
    AreaSelectPopView tv_to_PopWindow;
    DateSelectPopView tv_time_PopWindow;

    CarTypePopView tv_car_type_PopWindow;


    DictBean car_length;
    DictBean car_type;

    /**
     * Null until getArea first runs; after that, one three-level province, city and county tree is
     * shared by the origin and destination popups.
     */
    List<AreaBean> provices;
    CarFindOwnerPresenter presenter;
    CarFindOwnerAdapter adapter;
    List<CarFindOwnerBean> list = new ArrayList<>();
    /**
     * Created by initRequestBean and reused for every request. Nothing in this class removes a
     * parameter once added; picking a filter again calls addParams with the same key.
     */
    RequestBean requestBean;
    /**
     * Set just before each request and read in loadDataSuccess to choose between replacing and
     * appending results.
     */
    boolean isRefresh = true;

    AreaBean tv_from_province;
    AreaBean tv_from_city;

    AreaBean tv_to_province;
    AreaBean tv_to_city;

    /**
     * The popup callback writes into requestBean, which already exists because initView's
     * onRefresh created it before any click was possible.
     */
    @OnClick(R.id.tv_length_type)
    public void tv_length_type(View view) {
        ActivityUtils.closeSyskeyBroad(activity);
        if (tv_car_type_PopWindow == null) {
            tv_car_type_PopWindow = new CarTypePopView(activity, "", new CarTypePopView.SelectListener() {
                @Override
                public void OnItemClickListener(com.tortavo.common.bean.DictBean typeBean, com.tortavo.common.bean.DictBean lengthBean) {
                    car_length = lengthBean;
                    requestBean.addParams("car_length", car_length.getValue());
                    car_type = typeBean;
                    requestBean.addParams("car_type", car_type.getValue());
                    // The label is the length label followed directly by the type label, with no
                    // separator.
                    tv_length_type.setText(lengthBean.getLabel() + typeBean.getLabel());
                    tv_car_type_PopWindow.dismiss();
                    onRefresh();
                }
            }, false);
        }
        tv_car_type_PopWindow.showPopupWindow(tv_length_type);
    }

    @OnClick(R.id.tv_time)
    public void tv_time(View view) {
        ActivityUtils.closeSyskeyBroad(activity);
        String s;
        // With no date chosen yet, the popup starts from the current time in the given pattern;
        // otherwise it starts from the shown text. The popup is constructed only once, so this
        // starting value matters only on the first click.
        if (TextUtils.isEmpty(tv_time.getText().toString())) {
            s = DateUtils.getTimeString("yyyy-MM-dd hh:mm");
        } else {
            s = tv_time.getText().toString();
        }
        if (tv_time_PopWindow == null) {
            tv_time_PopWindow = new DateSelectPopView(getActivity(), s, new PopupWindowListener() {
                @Override
                public void OnItemClickListener(Object object) {
                    String time = (String) object;
                    // Only the first 10 characters of the picked string are kept, so the popup's
                    // result must be at least that long or substring throws. The date is not added
                    // to requestBean here; initRequestBean reads it from this label on the
                    // refresh.
                    tv_time.setText("" + time.substring(0, 10));
                    tv_time_PopWindow.dismiss();
                    onRefresh();
                }
            }, false, true, true, true, false, false);
        }
        tv_time_PopWindow.showPopupWindow(tv_time);
    }

    @OnClick(R.id.tv_from)
    public void tv_from(View view) {
        ActivityUtils.closeSyskeyBroad(activity);
        if (tv_from_PopWindow == null) {
            // The area tree must be loaded before the popup is built, because the popup receives
            // the provices list as a constructor argument.
            getArea();
            tv_from_PopWindow = new AreaSelectPopView(getActivity(), new AreaPopupWindowListener() {
                @Override
                public void OnItemClickListener(AreaBean province, AreaBean city, AreaBean county) {

                    // The label shows the city name when present, otherwise the province name; if
                    // both names are null, the previous text stays.
                    if (city.getName() != null) {
                        tv_from.setText(city.getName());
                    } else if (province.getName() != null) {
                        tv_from.setText(province.getName());
                    }
                    tv_from_province = province;
                    tv_from_city = city;
                    if (tv_from_province != null) {
                        // Ids are sent as strings via concatenation; the city id is added only
                        // when a city object is given, otherwise any earlier send_location_c_id
                        // stays in the request.
                        requestBean.addParams("send_location_p_id", "" + tv_from_province.getId());
                    }

                    if (tv_from_city != null) {
                        requestBean.addParams("send_location_c_id", "" + tv_from_city.getId());
                    }
                    tv_from_PopWindow.dismiss();
                    onRefresh();
                }
            }, provices, false);
        }
        tv_from_PopWindow.showPopupWindow(tv_from);
    }

    @OnClick(R.id.tv_to)
    public void tv_to(View view) {
        ActivityUtils.closeSyskeyBroad(activity);
        if (tv_to_PopWindow == null) {
            getArea();
            tv_to_PopWindow = new AreaSelectPopView(getActivity(), new AreaPopupWindowListener() {
                @Override
                public void OnItemClickListener(AreaBean province, AreaBean city, AreaBean county) {
                    if (city.getName() != null) {
                        tv_to.setText(city.getName());
                    } else if (province.getName() != null) {
                        tv_to.setText(province.getName());
                    }
                    tv_to_province = province;
                    tv_to_city = city;
                    if (tv_to_province != null) {
                        // Mirrors the origin handler, but with the receive_ parameter keys.
                        requestBean.addParams("receive_location_p_id", "" + tv_to_province.getId());
                    }

                    if (tv_to_city != null) {
                        requestBean.addParams("receive_location_c_id", "" + tv_to_city.getId());
                    }
                    tv_to_PopWindow.dismiss();
                    onRefresh();
                }
            }, provices, false);
        }
        tv_to_PopWindow.showPopupWindow(tv_to);
    }

    /**
     * 从本地库加载省、市、县三级区域数据
     */
    private void getArea() {
        // The guard makes the load happen once per fragment instance. Queries run one per province
        // plus one per city: for example, 2 provinces with 3 cities each take 1 + 2 + 6 = 9
        // queries.
        if (provices == null) {
            AreaBeanDao areaBeanDao = MainApplication.getInstance().getDaoSession().getAreaBeanDao();
            // This local list shadows the field, which is only assigned after the whole tree is
            // built, so the field is never seen half filled.
            List<AreaBean> provices = areaBeanDao.queryRaw("where PARENT_ID = '0'");
            for (AreaBean provice : provices) {
                List<AreaBean> citys = areaBeanDao.queryRaw("where PARENT_ID = '" + provice.getId() + "'");
                for (AreaBean city : citys) {
                    List<AreaBean> countys = areaBeanDao.queryRaw("where PARENT_ID = '" + city.getId() + "'");
                    city.setCounty(countys);
                }
                provice.setCity(citys);
            }
            this.provices = provices;
        }
    }

    @OnClick(R.id.nodata)
    public void nodata(View nodata) {
        // Tapping the empty-state image retries the first page.
        onRefresh();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_car_find_owner, container, false);
        // Binding must happen before initView runs in onViewCreated, because initView uses the
        // bound views.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a reload. Returning false leaves the
                // event unconsumed, so default editor handling still happens.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onRefresh();
                }
                return false;
            }
        });

        nodata.setVisibility(View.GONE);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CarFindOwnerBean bean = (CarFindOwnerBean) parent.getItemAtPosition(position);
                // Opens the detail screen with request code 1, which onActivityResult matches; the
                // entry's id is passed as goods_id.
                startActivityForResult(new Intent(activity, CarFindOwnerDetailActivity.class).putExtra("goods_id", bean.getId()), 1);
            }
        });
        adapter = new CarFindOwnerAdapter(activity);
        swipeTarget.setAdapter(adapter);
        // The adapter and presenter are created before the first onRefresh, which uses both.
        presenter = new CarFindOwnerPresenterImpl(this, activity);
        onRefresh();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list reloads only when the detail screen started with code 1 returns RESULT_OK; a
        // cancel leaves it unchanged.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                onRefresh();
            }
        }
    }

    private void initRequestBean() {
        if (requestBean == null) {
            requestBean = new RequestBean();
        }
        // title and send_date are rebuilt from the current widget text on every request, and
        // endDate is reset so that each caller sets its own paging value.
        requestBean.addParams("title", "" + et_search.getText().toString());
        requestBean.addParams("send_date", "" + tv_time.getText().toString());
        requestBean.addParams("endDate", "");
    }

    @Override
    public void onLoadMore() {
        // With nothing loaded there is no last item to page from, so a load-more acts as a
        // refresh.
        if (list.isEmpty()) {
            onRefresh();
            return;
        }
        initRequestBean();
        isRefresh = false;
        // The paging cursor is the order_time of the last item. For example, with 20 items loaded,
        // endDate becomes list.get(19).getOrder_time().
        requestBean.addParams("endDate", list.get(list.size() - 1).getOrder_time());
        presenter.getOwner(requestBean, false);
    }

    @Override
    public void onRefresh() {
        initRequestBean();
        isRefresh = true;
        requestBean.addParams("endDate", "");
        // Passes true here, while onLoadMore passes false; endDate is cleared so the first page is
        // requested.
        presenter.getOwner(requestBean, true);
    }

    @Override
    public void showProgress() {
        showProgressDialog("");
    }

    @Override
    public void disimissProgress() {
        closeProgressDialog();
        // Both swipe indicators are stopped whichever one started, along with the dialog.
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void loadDataSuccess(List<CarFindOwnerBean> datas) {
        // A non-empty result replaces the list on refresh or is appended on load-more. The same
        // list instance is handed to the adapter each time.
        if (datas.size() > 0) {
            nodata.setVisibility(View.GONE);
            if (isRefresh) {
                list.clear();
            }
            list.addAll(datas);
            adapter.setData(list);
            adapter.notifyDataSetChanged();
        } else {
            // An empty refresh clears the list and shows the empty-state image. An empty load-more
            // changes nothing, so the loaded items stay visible.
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
        // On error only a toast is shown; the current list and the empty-state image keep their
        // state.
        ToastUtil.showToast(activity, errorMsg);
    }
}
