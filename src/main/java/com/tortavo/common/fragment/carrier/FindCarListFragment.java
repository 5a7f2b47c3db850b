/*
 * Shows a pull-to-refresh, paged list of cars. Four controls narrow the list: the search box, a
 * car length/type picker, and origin and destination area pickers. Each one writes its value into
 * the shared requestBean and calls onRefresh, which asks FindCarPresenterImpl for the first page.
 * onLoadMore asks for the next page, keyed by the last item's order_time. The presenter reports
 * back through loadDataSuccess, loadDataError and disimissProgress. The adapter's change callback
 * asks the presenter to change one car's state; setCarTypeResult then removes that row and tells
 * the parent FindCarFragment to refresh.
 */
package com.tortavo.common.fragment.carrier;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.tortavo.common.activity.carrier.CarrierLookCarDetailActivity;
import com.tortavo.common.adapter.CarrierFindCarAdapter;
import com.tortavo.common.base.BaseBean;
import com.tortavo.common.base.BaseFragment;
import com.tortavo.common.bean.AreaBean;
import com.tortavo.common.bean.AreaBeanDao;
import com.tortavo.common.bean.CarrierFindCarBean;
import com.tortavo.common.bean.DictBean;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.presenter.carrier.FindCarPresenterImpl;
import com.tortavo.common.utils.ActivityUtils;
import com.tortavo.common.utils.StringUtils;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.view.carrier.FindCarView;
import com.tortavo.common.widget.CarTypePopView;
import com.tortavo.common.widget.city.AreaPopupWindowListener;
import com.tortavo.common.widget.city.AreaSelectPopView;

import java.util.ArrayList;
import java.util.List;

public class FindCarListFragment extends BaseFragment implements OnLoadMoreListener,
    OnRefreshListener, FindCarView {

  @BindView(R.id.tv_length_type)
  TextView tv_length_type;

  @BindView(R.id.et_search)
  EditText et_search;

  @BindView(R.id.tv_from)
  TextView tv_from;

  @BindView(R.id.tv_to)
  TextView tv_to;

  @BindView(R.id.nodata)
  ImageView nodata;

  @BindView(R.id.swipeToLoadLayout)
  SwipeToLoadLayout swipeToLoadLayout;

  @BindView(R.id.swipe_target)
  ListView swipeTarget;

  /**
   * The value "0" makes the change callback call setCarTypeTrue; any other value calls
   * setCarTypeFalse. The value is also sent as the "type" request parameter.
   */
  String type = "";

  /**
   * Created on the first call to initRequestBean, which initView reaches through onRefresh. The
   * picker listeners call addParams on it directly and depend on that having happened. The
   * parameters it holds stay set across refreshes.
   */
  RequestBean requestBean;

  List<CarrierFindCarBean> list = new ArrayList<>();

  CarrierFindCarAdapter adapter;

  FindCarPresenterImpl presenter;

  /**
   * Tells loadDataSuccess whether the incoming page replaces the list (refresh) or is appended to
   * it (load more).
   */
  boolean isRefresh = true;

  CarTypePopView tv_car_type_PopWindow;
  DictBean car_length;
  DictBean car_type;
  AreaSelectPopView tv_from_PopWindow;
  AreaBean tv_from_province;
  AreaBean tv_from_city;
  AreaSelectPopView tv_to_PopWindow;
  AreaBean tv_to_province;
  AreaBean tv_to_city;

  /**
   * The picker is built on the first click and reused afterwards. Its callback stores the second
   * argument as car_length and the first as car_type. The label shows the length label followed by
   * the type label.
   */
  @OnClick(R.id.tv_length_type)
  public void tv_length_type(View view) {
    ActivityUtils.closeSyskeyBroad(activity);
    if (tv_car_type_PopWindow == null) {
      tv_car_type_PopWindow = new CarTypePopView(activity, "", new CarTypePopView.SelectListener() {
        @Override
        public void OnItemClickListener(DictBean businessTypeName, DictBean cargoTypeCode) {
          car_length = cargoTypeCode;
          requestBean.addParams("car_length", car_length.getValue());
          car_type = businessTypeName;
          requestBean.addParams("car_type", car_type.getValue());
          tv_length_type.setText(cargoTypeCode.getLabel() + businessTypeName.getLabel());

          tv_car_type_PopWindow.dismiss();
          onRefresh();
        }
      }, false);
    }
    tv_car_type_PopWindow.showPopupWindow(tv_length_type);
  }

  /**
   * The province tree built by getArea. Both area pickers share this one tree.
   */
  List<AreaBean> provices;

  @OnClick(R.id.tv_from)
  public void tv_from(View view) {
    ActivityUtils.closeSyskeyBroad(activity);
    if (tv_from_PopWindow == null) {
      // Loads the tree before building the picker, because the picker is constructed with
      // provices.
      getArea();
      tv_from_PopWindow = new AreaSelectPopView(activity, new AreaPopupWindowListener() {

        @Override
        public void OnItemClickListener(AreaBean province, AreaBean city, AreaBean county) {
          // The city name is preferred and the province name is the fallback. If both are null,
          // the text is left unchanged.
          if (city.getName() != null) {
            tv_from.setText(city.getName());
          } else if (province.getName() != null) {
            tv_from.setText(province.getName());
          }
          tv_from_province = province;
          tv_from_city = city;

          // A province P with no city name gives "P " with a trailing space. A province P with
          // city C gives "P C".
          requestBean.addParams("familar_path_from",
              "" + province.getName() + " " + (city.getName() == null ? "" : city.getName()));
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
      // getArea does nothing if the from-picker has already loaded the tree.
      getArea();
      tv_to_PopWindow = new AreaSelectPopView(activity, new AreaPopupWindowListener() {
        @Override
        public void OnItemClickListener(AreaBean province, AreaBean city, AreaBean county) {
          if (city.getName() != null) {
            tv_to.setText(city.getName());
          } else if (province.getName() != null) {
            tv_to.setText(province.getName());
          }
          tv_to_province = province;
          tv_to_city = city;
          requestBean.addParams("familar_path_to",
              "" + province.getName() + " " + (city.getName() == null ? "" : city.getName()));
          tv_to_PopWindow.dismiss();
          onRefresh();
        }
      }, provices, false);
    }
    tv_to_PopWindow.showPopupWindow(tv_to);
  }

  /**
   * Builds a three-level tree from the database on the first call only: provinces with PARENT_ID
   * '0', then each province's cities, then each city's counties. It runs one query per province
   * and one per city, on the calling thread.
   */
  private void getArea() {
    if (provices == null) {
      AreaBeanDao areaBeanDao = MainApplication.getInstance().getDaoSession().getAreaBeanDao();
      provices = areaBeanDao.queryRaw("where PARENT_ID = '0'");
      for (AreaBean provice : provices) {
        List<AreaBean> citys =
            areaBeanDao.queryRaw("where PARENT_ID = '" + provice.getId() + "'");
        for (AreaBean city : citys) {
          List<AreaBean> countys =
              areaBeanDao.queryRaw("where PARENT_ID = '" + city.getId() + "'");
          city.setCounty(countys);
        }
        provice.setCity(citys);
      }
    }
  }

  @OnClick(R.id.nodata)
  public void nodata(View view) {
    onRefresh();
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_carrier_find_car_list, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initView();
  }

  /**
   * initView hands the current value to the adapter when it constructs it, so calling this later
   * does not reach the adapter. Requests and the change callback read the field each time they
   * run.
   */
  public void setType(String type) {
    this.type = type;
  }

  private void initView() {
    et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action triggers a refresh. Returning false leaves the
        // editor's default handling in place.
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
        CarrierFindCarBean bean = (CarrierFindCarBean) parent.getItemAtPosition(position);
        // Opens the detail screen and passes the tapped car's id as "u_id".
        startActivity(
            new Intent(activity, CarrierLookCarDetailActivity.class).putExtra("u_id", bean.getId()));
      }
    });
    adapter = new CarrierFindCarAdapter(activity, type, new CarrierFindCarAdapter.ChangeListener() {
      @Override
      public void changeListener(int position) {
        // index keeps only the most recent position. If a second change is made before the first
        // result arrives, the row removed is the later one.
        index = position;
        RequestBean rb = new RequestBean();
        rb.addParams("car_id", list.get(index).getId());
        if (type.equals("0")) {
          presenter.setCarTypeTrue(rb, true);
        } else {
          presenter.setCarTypeFalse(rb, true);
        }
      }
    });
    swipeTarget.setAdapter(adapter);
    presenter = new FindCarPresenterImpl(this, activity);
    onRefresh();
  }

  private void initRequestBean() {
    if (requestBean == null) {
      requestBean = new RequestBean();
    }
    // The search text and type are read again on every request. endDate is reset here, and callers
    // set their own value after this call.
    requestBean.addParams("title", "" + et_search.getText().toString());
    requestBean.addParams("type", "" + (StringUtils.isEmpty(type) ? "" : type));
    requestBean.addParams("endDate", "");
  }

  int index = 0;

  @Override
  public void setCarTypeResult(BaseBean bean) {
    // Removes the row recorded by the change callback. The cast below requires this fragment to be
    // a child of FindCarFragment.
    list.remove(index);
    adapter.notifyDataSetChanged();
    ((FindCarFragment) getParentFragment()).onRefresh(type);
  }

  @Override
  public void onLoadMore() {
    initRequestBean();
    isRefresh = false;
    // Paging key: with 20 items loaded, endDate becomes the order_time of the item at position 19.
    // With an empty list it is "", which asks for the same page as a refresh.
    requestBean.addParams("endDate", list.isEmpty() ? "" : list.get(list.size() - 1).getOrder_time());
    presenter.getCar(requestBean, false);
  }

  @Override
  public void onRefresh() {
    initRequestBean();
    isRefresh = true;
    requestBean.addParams("endDate", "");
    presenter.getCar(requestBean, true);
  }

  @Override
  public void showProgress() {
    showProgressDialog("");
  }

  @Override
  public void disimissProgress() {
    closeProgressDialog();
    // Both indicators are stopped because this runs after either a refresh or a load more.
    swipeToLoadLayout.setLoadingMore(false);
    swipeToLoadLayout.setRefreshing(false);
  }

  @Override
  public void loadDataSuccess(List<CarrierFindCarBean> datas) {
    // An empty refresh clears the list and shows the nodata image; an empty load-more changes nothing.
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
    ToastUtil.showToast(activity, errorMsg);
  }

  public void addAndDel(String message, boolean iscolloct) {

  }
}
