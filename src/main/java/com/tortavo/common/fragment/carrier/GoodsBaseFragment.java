/*
 * Builds a carrier goods order from one form and gathers its fields into a RequestBean under
 * string keys. Dropdown fields use cached dictionary or date pop-ups. Sender, receiver, invoice,
 * insurance, carrier and sub-order details come back from child activities in onActivityResult,
 * keyed by request codes 2 to 8, and are written into requestBean. A photo grid keeps up to three
 * picked image paths. addParams checks the required text fields and copies them into requestBean,
 * and clenr resets the form and builds a new requestBean; initView must run first because it
 * creates requestBean and urls.
 */
package com.tortavo.common.fragment.carrier;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;

import com.tortavo.common.MainApplication;
import com.tortavo.common.R;
import com.tortavo.common.activity.carrier.CarrierAddSubOrderActivity;
import com.tortavo.common.activity.common.PicActivity;
import com.tortavo.common.activity.owner.InfoActivity;
import com.tortavo.common.activity.owner.InsuranceActivity;
import com.tortavo.common.activity.owner.InvoiceActivity;
import com.tortavo.common.activity.carrier.VeryCarrierActivity;
import com.tortavo.common.adapter.NetImageAdapter;
import com.tortavo.common.base.BaseFragment;
import com.tortavo.common.bean.CarrierAddOrderBean;
import com.tortavo.common.bean.CarrierOrderBigBean;
import com.tortavo.common.bean.DictBean;
import com.tortavo.common.bean.OwnerFindCarrierBean;
import com.tortavo.common.bean.RequestBean;
import com.tortavo.common.bean.UserBean;
import com.tortavo.common.utils.ActivityUtils;
import com.tortavo.common.utils.DateUtils;
import com.tortavo.common.utils.StringUtils;
import com.tortavo.common.utils.ToastUtil;
import com.tortavo.common.widget.CarTypePopView;
import com.tortavo.common.widget.DictSelectPopView;
import com.tortavo.common.widget.MyGridView;
import com.tortavo.common.widget.date.DateSelectPopView;
import com.tortavo.common.widget.date.PopupWindowListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Form state lives in the bound views, the send and receive string fields, urls and requestBean;
 * addParams and clenr are public so code outside the fragment can validate or reset the form.
 */
public class GoodsBaseFragment extends BaseFragment{

	@BindView(R.id.et_load_name)
	EditText et_load_name;
	@BindView(R.id.et_project_name)
	EditText et_project_name;
	@BindView(R.id.et_single)
	EditText et_single;
	@BindView(R.id.tv_package_type)
	TextView tv_package_type;
	@BindView(R.id.tv_remarks)
	EditText et_remarks;
	@BindView(R.id.tv_addSonOder)
	TextView tv_add_son_order;

	CarTypePopView tv_car_type_PopWindow;
	/**
	 * These pop-ups are built the first time their tap handler runs and are reused on later taps,
	 * so the constructor arguments from that first build stay in effect.
	 */
	DateSelectPopView tv_end_time_PopWindow;
	DictSelectPopView tv_package_type_PopWindow;
	DictSelectPopView tv_transport_mode_PopWindow;
	DictSelectPopView tv_sign_receipt_require_PopWindow;

	@BindView(R.id.tv_btn)
	TextView tv_btn;
	@BindView(R.id.tv_sign_receipt_require)
	TextView tv_sign_receipt_require;
	@BindView(R.id.tv_transport_mode)
	TextView tv_transport_mode;
	@BindView(R.id.tv_insurance)
	TextView tv_insurance;
	@BindView(R.id.tv_invoice)
	TextView tv_invoice;
	@BindView(R.id.tv_end_time)
	TextView tv_end_time;
	@BindView(R.id.lay_very)
	LinearLayout lay_very;
	@BindView(R.id.tv_goVery)
	TextView tv_goVery;
	@BindView(R.id.iv_load_money)
	ImageView iv_load_money;

	@BindView(R.id.tv_sender)
	TextView tv_sender;
	@BindView(R.id.tv_receive)
	TextView tv_receive;


	@OnClick(R.id.tv_goVery)
	public void tv_goVery(View v){
		// The verification banner holding this button is visible for every auth status except "2",
		// as set in initView.
		startActivity(new Intent(activity, VeryCarrierActivity.class));

	}



	/**
	 * Sender details returned by InfoActivity under request code 5. They start as "" so they can
	 * be sent back as extras when the editor is reopened, and clenr sets them to "" again.
	 */
	String send_location_c_id = "";
	String send_location_a_id = "";
	String send_location_p_id = "";
	String send_location_name = "";
	String send_detail_address = "";
	String send_time = "";
	String send_date = "";
	String send_org = "";
	String sender_name = "";
	String sender_phone = "";

	/**
	 * Receiver details returned under request code 6; receiver_time holds the "date" extra, and
	 * there is no separate receive time.
	 */
	String receive_location_c_id = "";
	String receive_location_a_id = "";
	String receive_location_p_id = "";
	String receive_location_name = "";
	String receive_detail_address = "";
	String receiver_time = "";
	String receive_org = "";
	String receiver_name = "";
	String receiver_phone = "";


	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// The view is not attached here because the fragment manager adds it, and ButterKnife.bind
		// must run before any @BindView field is read.
		View rootView = inflater.inflate(R.layout.fragment_carrier_goods_add, container, false);
        ButterKnife.bind(this, rootView);
		return rootView;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Views are bound by this point, so initView can safely touch lay_very and gridView.
		initView();

	}

	/**
	 * Auth status "1" and "3" show the banner with a status text, "2" hides it, and any other
	 * value, including null, shows it with the third text. requestBean and urls are then built,
	 * and tap handlers and onActivityResult depend on both existing.
	 */
	public void initView(){
		UserBean userBean =  MainApplication.getInstance().getUser_2();
		if("1".equals(userBean.getAuth_status())){
			lay_very.setVisibility(View.VISIBLE);
			tv_goVery.setText("认证中");
		} else if("2".equals(userBean.getAuth_status())){
			//已经认证
			lay_very.setVisibility(View.GONE);
		} else if("3".equals(userBean.getAuth_status())){
			//已经认证失败
			lay_very.setVisibility(View.VISIBLE);
			tv_goVery.setText("认证失败");
		} else {
			//没有去认证
			lay_very.setVisibility(View.VISIBLE);
			tv_goVery.setText("去证中");
		}
		//初始化参数
		initRequest();
//初始化图片属性
		initImageView();


	}
	public NetImageAdapter adapter;

	/**
	 * urls holds the picked paths followed by one "" slot while fewer than three photos are
	 * picked, and the adapter draws the "" slot as the add tile; for example two photos give
	 * ["a","b",""] and three give ["a","b","c"].
	 */
	private void initImageView(){
		adapter = new NetImageAdapter(getActivity()) {
			@Override
			public void clickCloseImg(int position) {

				// After a removal the "" slot is added back only if the list is short and does not
				// already end with it: ["a","b","c"] minus index 1 becomes ["a","c"], then
				// ["a","c",""], while ["a","b",""] minus index 0 becomes ["b",""] with no second
				// slot.
				GoodsBaseFragment.this.urls.remove(position);
				if(GoodsBaseFragment.this.urls.size() < 3 && !(GoodsBaseFragment.this.urls.get(GoodsBaseFragment.this.urls.size() - 1).equals(""))){
					GoodsBaseFragment.this.urls.add("");
				}
				GoodsBaseFragment.this.adapter.setData(GoodsBaseFragment.this.urls);
				GoodsBaseFragment.this.adapter.notifyDataSetChanged();
			}
		};
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Tapping the "" slot opens the gallery picker, and tapping a real path opens
				// PicActivity with that path as the "path" extra.
				String url = urls.get(position);
				if("".equals(url)){
					setSelectPhotos();
				} else {
					startActivity(new Intent(activity, PicActivity.class).putExtra("path", url));
				}

			}

		}
		);

		// The grid starts as [""], which shows only the add tile.
		urls = new ArrayList<>();
		urls.add("");
		adapter.setData(urls);
		adapter.notifyDataSetChanged();
	}

	@BindView(R.id.gridView)
	MyGridView gridView;
	List<String> urls;



	private void setSelectPhotos(){
		int total = 3;
		// urls.size() counts the "" slot, so size minus one photos are already picked; with
		// ["a",""] the size is 2 and 3 - 2 + 1 = 2 more may be chosen.
		int selectTotal = total - urls.size() + 1;//计算还可以选多少张

		// Storage permission is requested with request code 0.
		requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);

		// The picker runs in multiple-image mode with Glide loading and a cap of selectTotal, and
		// the chosen images arrive in onEvent and are handed to showPic.
		RxGalleryFinal.with(getActivity())
				.imageLoader(ImageLoaderType.GLIDE)
				.subscribe(null)
				.image()
				.multiple()
				.maxSize(selectTotal)
				.subscribe(new RxBusResultDisposable<ImageMultipleResultEvent>() {
					@Override
					protected void onEvent(ImageMultipleResultEvent imageMultipleResultEvent) throws Exception {
						//图片选择结果会在这里回调
						List<MediaBean> list = imageMultipleResultEvent.getResult();
						showPic(list);
					}
				})
				.openGallery();
	}
	private void showPic(List<MediaBean> list){
		for(MediaBean info : list){
			// Each path is inserted just before the last element, so the "" slot stays at the end.
			urls.add(urls.size() - 1, info.getOriginalPath());
		}
		// A four-entry list means three photos plus the slot, so index 3, the slot, is dropped:
		// ["a",""] plus two picks gives ["a","b","c",""] and then ["a","b","c"]. A single removal
		// is enough because at most selectTotal picks keep the list at four entries or fewer.
		if(urls.size() > 3){
			urls.remove(3);
		}
		adapter.setData(urls);
		adapter.notifyDataSetChanged();
	}

	@OnClick(R.id.tv_package_type)
	public void tv_package_type(View view){
		// The soft keyboard is closed first so it does not sit over the pop-up.
		ActivityUtils.closeSyskeyBroad(activity);
		if(tv_package_type_PopWindow == null){
			// The true argument makes this pop-up multi-select, so its callback gets a
			// List<DictBean> instead of one bean.
			tv_package_type_PopWindow = new DictSelectPopView(getActivity(),true, "包装形式", "package_type", new PopupWindowListener() {
				@Override
				public void OnItemClickListener(Object object) {
					List<DictBean> select = (List<DictBean>) object;
					// Picking labels A and B builds ",A,B", and replaceFirst drops the leading
					// comma to give "A,B"; an empty pick leaves "".
					String text = "";
					for(DictBean bean : select){
						text += ","+bean.getLabel();
					}
					text = text.replaceFirst(",","");
					tv_package_type.setText(""+text);
					tv_package_type_PopWindow.dismiss();
				}
			});
		}
		tv_package_type_PopWindow.showPopupWindow(tv_package_type);
	}

	@OnClick(R.id.tv_transport_mode)
	public void tv_transport_mode(View view){
		ActivityUtils.closeSyskeyBroad(activity);
		if(tv_transport_mode_PopWindow == null){
			// With false the pop-up is single-select, and its callback gets one DictBean.
			tv_transport_mode_PopWindow = new DictSelectPopView(getActivity(), false, "运输模式", "transport_mode", new PopupWindowListener() {
				@Override
				public void OnItemClickListener(Object object) {
					DictBean bean = (DictBean) object;
					tv_transport_mode.setText(""+bean.getLabel());
					tv_transport_mode_PopWindow.dismiss();
				}
			});
		}
		tv_transport_mode_PopWindow.showPopupWindow(tv_transport_mode);
	}

	@OnClick(R.id.tv_addSonOder)
	public void tv_add_son_order(View view){
		// requestBean is null only before initView has run. The date and time checks read
		// requestBean params, which are filled only by request codes 5 and 6, while transport mode
		// and location names come from the view and fields. The first missing value shows a toast
		// and stops the method.
		if(requestBean == null){
			ToastUtil.showToast(activity, "请先填写上面的内容");
			return;
		} else {
			Map<String, Object> params = requestBean.getParamObj();

			CarrierOrderBigBean carrierOrderBigBean=  new CarrierOrderBigBean();
			if(StringUtils.isEmpty((String) params.get("send_date"))){
				ToastUtil.showToast(activity,"请填写发货日期！");
				return;
			}
			carrierOrderBigBean.setSend_date((String) params.get("send_date"));
			if(StringUtils.isEmpty((String) params.get("send_time"))){
				ToastUtil.showToast(activity,"请填写发货时间！");
				return;
			}
			carrierOrderBigBean.setSend_time((String) params.get("send_time"));
			if(StringUtils.isEmpty((String) params.get("receiver_time"))){
				ToastUtil.showToast(activity,"请填写收货时间！");
				return;
			}
			carrierOrderBigBean.setReceiver_time((String) params.get("receiver_time"));
			if(StringUtils.isEmpty(tv_transport_mode.getText().toString())){
				ToastUtil.showToast(activity,"请选择运输模式！");
				return;
			}
			carrierOrderBigBean.setTransport_mode(tv_transport_mode.getText().toString());
			carrierOrderBigBean.setRemarks( et_remarks.getText().toString());
			// Sub-orders are always sent with if_limit "0".
			carrierOrderBigBean.setIf_limit("0");
			if(StringUtils.isEmpty(send_location_name)){
				ToastUtil.showToast(activity,"请选择发货地址！");
				return;
			}
			carrierOrderBigBean.setSend_location_name(send_location_name);
			if(StringUtils.isEmpty(receive_location_name)){
				ToastUtil.showToast(activity,"请选择收货地址！");
				return;
			}
			carrierOrderBigBean.setReceive_location_name(receive_location_name);

			// The bean goes as an Intent extra, so CarrierOrderBigBean must be Serializable or
			// Parcelable; the result comes back under request code 8.
			startActivityForResult(new Intent(activity,CarrierAddSubOrderActivity.class).putExtra("bean",carrierOrderBigBean),8);



		}
	}

	@OnClick(R.id.tv_sender)
	public void tv_sender(View view){
		// The current sender values are sent so InfoActivity can pre-fill them, with isSender
		// true; the result returns under request code 5.
		startActivityForResult(new Intent(activity, InfoActivity.class).putExtra("isSender", true)
				.putExtra("location_c_id", send_location_c_id)
				.putExtra("location_a_id", send_location_a_id)
				.putExtra("location_p_id", send_location_p_id)
				.putExtra("location_name", send_location_name)
				.putExtra("detail_address", send_detail_address)
				.putExtra("time", send_time)
				.putExtra("date", send_date)
				.putExtra("org", send_org)
				.putExtra("name", sender_name)
				.putExtra("phone", sender_phone)

				, 5);

	}
	@OnClick(R.id.tv_receive)
	public void tv_receive(View view){
		// No isSender extra is sent, "time" is always "", and "date" carries receiver_time; the
		// result returns under request code 6.
		startActivityForResult(new Intent(activity, InfoActivity.class)
				.putExtra("location_c_id", receive_location_c_id)
				.putExtra("location_a_id", receive_location_a_id)
				.putExtra("location_p_id", receive_location_p_id)
				.putExtra("location_name", receive_location_name)
				.putExtra("detail_address", receive_detail_address)
				.putExtra("time", "")
				.putExtra("date", receiver_time)
				.putExtra("org", receive_org)
				.putExtra("name", receiver_name)
				.putExtra("phone", receiver_phone)

				, 6);
	}

	@OnClick(R.id.tv_sign_receipt_require)
	public void tv_sign_receipt_require(View view){
		ActivityUtils.closeSyskeyBroad(activity);
		if(tv_sign_receipt_require_PopWindow == null){
			// A single-select pop-up backed by the "sign_request" dictionary.
			tv_sign_receipt_require_PopWindow = new DictSelectPopView(getActivity(), false, "签收单要求", "sign_request", new PopupWindowListener() {
				@Override
				public void OnItemClickListener(Object object) {
					DictBean bean = (DictBean) object;
					tv_sign_receipt_require.setText(""+bean.getLabel());
					tv_sign_receipt_require_PopWindow.dismiss();
				}
			});
		}
		tv_sign_receipt_require_PopWindow.showPopupWindow(tv_sign_receipt_require);
	}
	@OnClick(R.id.tv_invoice)
	public void tv_invoice(View view){
		// In addParams a false result from editTextValueIsNull means the field is empty, so an
		// empty invoice field sends isHave false and a filled one sends true.
		if(!ActivityUtils.editTextValueIsNull(tv_invoice)){
			startActivityForResult(new Intent(activity, InvoiceActivity.class).putExtra("isHave", false), 2);
			return;
		}
		startActivityForResult(new Intent(activity, InvoiceActivity.class).putExtra("isHave", true), 2);


	}
	@OnClick(R.id.tv_insurance)
	public void tv_insurance(View view){
		// The shown amount is sent, which is "" when insurance is off, so InsuranceActivity can
		// pre-fill it.
		startActivityForResult(new Intent(activity, InsuranceActivity.class).putExtra("insurance_money", tv_insurance.getText().toString()), 3);

	}

	@OnClick(R.id.tv_end_time)
	public void tv_end_time(View view){
		ActivityUtils.closeSyskeyBroad(activity);

		// An empty field falls back to the current time formatted as "yyyy-MM-dd hh:mm". This date
		// reaches only the first DateSelectPopView, because later taps reuse the cached pop-up.
		String date = TextUtils.isEmpty(tv_end_time.getText().toString())?DateUtils.getTimeString("yyyy-MM-dd hh:mm"):tv_end_time.getText().toString();
		if(tv_end_time_PopWindow == null){
			tv_end_time_PopWindow = new DateSelectPopView(getActivity(), date, new PopupWindowListener() {
				@Override
				public void OnItemClickListener(Object object) {
					String time = (String) object;
					// The first ten characters are kept, which is the yyyy-MM-dd part when the
					// picked string follows that pattern; a string shorter than ten characters
					// throws StringIndexOutOfBoundsException.
					tv_end_time.setText(""+time.substring(0,10));
					tv_end_time_PopWindow.dismiss();

				}
			}, false, true, true, true, false, false);
		}
		tv_end_time_PopWindow.showPopupWindow(tv_end_time);
	}

	/**
	 * 生成网络请求需要的属性
	 */
	RequestBean requestBean;
	/**
	 * A new RequestBean holds only the three flags at "0". Replacing the object drops every
	 * earlier param, including address, invoice, insurance and sub_list, which is how clenr resets
	 * the request.
	 */
	public void initRequest(){
		requestBean = new RequestBean();
		requestBean.addParamObj("if_limit", "0");
		requestBean.addParamObj("if_invoice", "0");
		requestBean.addParamObj("if_insurance", "0");

	}


	/**
	 * 验证所有内容
	 * @return
	 */
	public boolean addParams(){
		// The checks run in order and return false before any param is written, so a failed check
		// leaves requestBean unchanged. The field et_single is not checked and may be sent empty.
		if(!ActivityUtils.editTextValueIsNull(et_load_name)){
			ToastUtil.showToast(activity, "请输入品名");
			return false;
		}
		if(!ActivityUtils.editTextValueIsNull(et_project_name)){
			ToastUtil.showToast(activity, "请输入项目名称");
			return false;
		}
		if(!ActivityUtils.editTextValueIsNull(tv_package_type)){
			ToastUtil.showToast(activity, "请选择包装形式");
			return false;
		}
		if(!ActivityUtils.editTextValueIsNull(tv_transport_mode)){
			ToastUtil.showToast(activity, "请选择运输模式");
			return false;
		}
		if(!ActivityUtils.editTextValueIsNull(tv_sign_receipt_require)){
			ToastUtil.showToast(activity, "请选择签收单要求");
			return false;
		}

		requestBean.addParamObj("load_name", et_load_name.getText().toString());
		requestBean.addParamObj("project_name", et_project_name.getText().toString());
		requestBean.addParamObj("single", et_single.getText().toString());
		requestBean.addParamObj("package_type", tv_package_type.getText().toString());
		requestBean.addParamObj("transport_mode", tv_transport_mode.getText().toString());
		// Car length and type are optional: their keys are added only when a DictBean is set, and
		// the label is sent.
		if(car_length != null){
			requestBean.addParamObj("car_length", car_length.getLabel());
		}
		if(car_type != null){
			requestBean.addParamObj("car_type", car_type.getLabel());
		}
		requestBean.addParamObj("remarks", et_remarks.getText().toString());
		requestBean.addParamObj("sign_receipt_require", tv_sign_receipt_require.getText().toString());

		return true;
	}
	/**
	 * Optional car selections read by addParams; while null, their params are left out.
	 */
	DictBean car_type;
	DictBean car_length;
	/**
	 * clenr resets the fields, photos and request, but keeps the cached pop-ups. initRequest runs
	 * last, so flags added before the reset do not remain.
	 */
	public void clenr(){
		et_load_name.setText("");
		et_project_name.setText("");
		et_single.setText("");
		tv_package_type.setText("");
		tv_transport_mode.setText("");
		tv_sender.setText("");
		tv_receive.setText("");
		tv_sign_receipt_require.setText("");
		et_remarks.setText("");
		tv_insurance.setText("");
		tv_invoice.setText("");
		tv_end_time.setText("");
		send_location_c_id = "";
		send_location_a_id = "";
		send_location_p_id = "";
		send_location_name = "";
		send_detail_address = "";
		send_time = "";
		send_date = "";
		send_org = "";
		sender_name = "";
		sender_phone = "";
		receive_location_c_id = "";
		receive_location_a_id = "";
		receive_location_p_id = "";
		receive_location_name = "";
		receive_detail_address = "";
		receiver_time = "";
		receive_org = "";
		receiver_name = "";
		receiver_phone = "";
		urls.clear();
		urls.add("");
		adapter.setData(urls);
		adapter.notifyDataSetChanged();
		initRequest();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK results are applied, so a cancelled child screen leaves the form and
		// requestBean unchanged.
		if(Activity.RESULT_OK == resultCode){
			switch (requestCode){
				case 2://发票
					boolean if_invoice = data.getBooleanExtra("if_invoice", false);
					String type = data.getStringExtra("type");
					String head_company_name = data.getStringExtra("head_company_name");
					String head_company_no = data.getStringExtra("head_company_no");
					String address = data.getStringExtra("address");
					String phone = data.getStringExtra("phone");
					String bank = data.getStringExtra("bank");
					String bank_no = data.getStringExtra("bank_no");
					// Turning the invoice on writes all eight keys, and turning it off sets each
					// of them to "" with if_invoice "0", so earlier invoice data does not stay in
					// the request.
					if(if_invoice){
						tv_invoice.setText(head_company_name);
							requestBean.addParamObj("if_invoice", "1");
							requestBean.addParamObj("type", type);
							requestBean.addParamObj("head_company_name", head_company_name);
							requestBean.addParamObj("head_company_no", head_company_no);
							requestBean.addParamObj("address", address);
							requestBean.addParamObj("phone", phone);
							requestBean.addParamObj("bank", bank);
							requestBean.addParamObj("bank_no", bank_no);

					} else {
						tv_invoice.setText("");
							requestBean.addParamObj("if_invoice", "0");
							requestBean.addParamObj("type", "");
							requestBean.addParamObj("head_company_name", "");
							requestBean.addParamObj("head_company_no", "");
							requestBean.addParamObj("address", "");
							requestBean.addParamObj("phone", "");
							requestBean.addParamObj("bank", "");
							requestBean.addParamObj("bank_no", "");

					}

					break;
				case 3://保险


					boolean if_insurance = data.getBooleanExtra("if_insurance", false);
					String insurance_money = data.getStringExtra("insurance_money");
					// The same on and off pattern as the invoice: off clears insurance_money and
					// sets if_insurance to "0".
					if(if_insurance){
						tv_insurance.setText(insurance_money);
							requestBean.addParamObj("insurance_money", insurance_money);
							requestBean.addParamObj("if_insurance", "1");
					} else {
						tv_insurance.setText("");
							requestBean.addParamObj("if_insurance", "0");
							requestBean.addParamObj("insurance_money", "");
					}
					break;
				case 4://选择的承运人
					OwnerFindCarrierBean carrierBean = (OwnerFindCarrierBean) data.getSerializableExtra("carrier");
					// The selected carrier's id is stored as a string, and the load-money icon is
					// shown.
					iv_load_money.setVisibility(View.VISIBLE);
					requestBean.addParamObj("choose_carrier_id", ""+carrierBean.getId());
					break;
				case 5://回传发货地址信息
					// The fields keep the raw extras, which are null when an extra is missing. The
					// params below use ""+, which turns a null into the text "null".
					send_location_c_id = data.getStringExtra("location_c_id");
					send_location_a_id = data.getStringExtra("location_a_id");
					send_location_p_id = data.getStringExtra("location_p_id");
					send_location_name = data.getStringExtra("location_name");
					send_detail_address = data.getStringExtra("detail_address");
					send_time = data.getStringExtra("time");
					send_date = data.getStringExtra("date");
					send_org = data.getStringExtra("org");
					sender_name = data.getStringExtra("name");
					sender_phone = data.getStringExtra("phone");

					tv_sender.setText(""+send_location_name);
					requestBean.addParamObj("send_location_c_id",""+send_location_c_id);
					requestBean.addParamObj("send_location_a_id",""+send_location_a_id);
					requestBean.addParamObj("send_location_p_id",""+send_location_p_id);
					requestBean.addParamObj("send_location_name",""+send_location_name);
					requestBean.addParamObj("send_detail_address",""+send_detail_address);
					requestBean.addParamObj("send_time",""+send_time);
					requestBean.addParamObj("send_date",""+send_date);
					requestBean.addParamObj("send_org",""+send_org);
					requestBean.addParamObj("sender_name",""+sender_name);
					requestBean.addParamObj("sender_phone",""+sender_phone);
					break;
				case 6://回调收货地址
					receive_location_c_id = data.getStringExtra("location_c_id");
					receive_location_a_id = data.getStringExtra("location_a_id");
					receive_location_p_id = data.getStringExtra("location_p_id");
					receive_location_name = data.getStringExtra("location_name");
					receive_detail_address = data.getStringExtra("detail_address");
					// The receiver's "date" extra is stored as receiver_time, and tv_add_son_order
					// later checks it under that key.
					receiver_time = data.getStringExtra("date");
					receive_org = data.getStringExtra("org");
					receiver_name = data.getStringExtra("name");
					receiver_phone = data.getStringExtra("phone");

					tv_receive.setText(""+receive_location_name);
					requestBean.addParamObj("receive_location_c_id",""+receive_location_c_id);
					requestBean.addParamObj("receive_location_a_id",""+receive_location_a_id);
					requestBean.addParamObj("receive_location_p_id",""+receive_location_p_id);
					requestBean.addParamObj("receive_location_name",""+receive_location_name);
					requestBean.addParamObj("receive_detail_address",""+receive_detail_address);
					requestBean.addParamObj("receiver_time",""+receiver_time);
					requestBean.addParamObj("receive_org",""+receive_org);
					requestBean.addParamObj("receiver_name",""+receiver_name);
					requestBean.addParamObj("receiver_phone",""+receiver_phone);
					break;
				case 8://回传的子订单信息

					ArrayList<CarrierAddOrderBean> sub_list= (ArrayList<CarrierAddOrderBean>) data.getSerializableExtra("sub_list");
					// The returned list is stored as a list object under sub_list and replaces any
					// earlier sub_list.
					requestBean.addParamObj("sub_list", sub_list);

					break;
			}
		}
	}

}
