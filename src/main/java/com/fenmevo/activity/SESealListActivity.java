/*
 * Lets the user pick one seal from a server-supplied list and returns it to the launching activity
 * as a result. onCreate finds the views, then initData reads PlatformInfoData and the result code
 * from the Intent and starts one of two AsyncTasks: one queries by signing certificate, the other
 * by user id and sign password. Each task builds a JSON request, runs it through
 * AESSignESAUtils.jiami with infoData.aes_secretkey, appends the signed parameters to the platform
 * URL, and runs jiemi on the reply's "response" field. Picking a row, or the id flow receiving
 * exactly one seal, returns that SESealBean through setResult.
 */
package com.fenmevo.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.fenmevo.adapter.SESealListAdapt;
import com.fenmevo.bean.AztFunctionTag;
import com.fenmevo.bean.SESealBean;
import com.fenmevo.data.PlatformInfoData;
import com.fenmevo.data.PostInfoUtils;
import com.fenmevo.tool.ToastUtils;
import com.fenmevo.tool.httpHelper.HttpHelper;
import com.fenmevo.views.dialog.MyWaitingDialog;
import com.epoint.frame_zjoa.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.signverify.AESSignESAUtils;
import com.yqt.autolayout.AutoLayoutActivity;
import com.yqt.autolayout.config.AutoLayoutConifg;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SESealListActivity extends AutoLayoutActivity {
	private LinearLayout backBtn;
	private ListView seSealLv;
	/**
	 * Replaced wholesale by each task's parsed result; the row click handler indexes into it, so
	 * it must be the same list the current adapter was built from.
	 */
	private List<SESealBean> seSealBeans;
	private SESealListAdapt sealListAdapt;
	private PlatformInfoData infoData;
	/**
	 * Defaults to AztFunctionTag.azt_ShowDialog (7) when the extra is absent; it both chooses the
	 * request flow in initData and is passed as the result code to setResult.
	 */
	private int chooseResultCode;
	/**
	 * One dialog shared by both tasks: shown in onPreExecute and dismissed at the start of
	 * onPostExecute.
	 */
	private Dialog loadingView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Configured before setContentView so it is already in place when the layout is inflated.
		AutoLayoutConifg.getInstance().useDynamicDesignSize(1080, 1920).init(this);
		setContentView(R.layout.azt_activity_seseal_list);

		// initView runs first so seSealLv exists before either task can set its adapter in
		// onPostExecute.
		initView();
		initData();

	}

	private void initData() {
		seSealBeans = new ArrayList<SESealBean>();
		infoData = (PlatformInfoData) getIntent().getSerializableExtra("PlatformInfoData");
		chooseResultCode = getIntent().getIntExtra("chooseResultCode", AztFunctionTag.azt_ShowDialog);
		// Created once here and reused; createCustomDialog prepares it, and it is not shown until
		// a task's onPreExecute.
		loadingView = new Dialog(this, R.style.loading_dialog);
        MyWaitingDialog.createCustomDialog(SESealListActivity.this, loadingView);
        // result code 8 selects the seals by user id and sign password
        if (chooseResultCode==8){
        	// The launching Intent must carry the PlatformInfoData extra, since infoData is
        	// dereferenced here without a null check.
        	idGetSeal(infoData.plat_URL,infoData.getUser_id(),infoData.getSign_pwd());
        }else {
        	driveGetSeal(infoData.plat_URL,infoData.getSign_cert());
		}
	}

	private void initView() {
		backBtn = (LinearLayout) findBaseViewById(R.id.lin_back_seseal_list);
		seSealLv = (ListView) findBaseViewById(R.id.lv_seseal_list);

		backBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});

		seSealLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
				Intent intent = new Intent();
				// position maps straight onto seSealBeans because the adapter is built from that
				// same list.
				SESealBean seSealBean = seSealBeans.get(position);
				intent.putExtra("SESealBean", seSealBean);
				// The caller receives chooseResultCode as the result code rather than a fixed
				// success code, so it can tell which flow produced the seal.
				setResult(chooseResultCode, intent);

				finish();
			}
		});

	}

	/**
	 * Arguments are packed in the order doInBackground reads them: URL first, certificate second.
	 */
	public void driveGetSeal(String platUrl, String sign_certStr) {
		DriverGetSealAsyn asyn = new DriverGetSealAsyn();
		asyn.execute(new String[]{platUrl, sign_certStr});
	}

	// 驱动证书获取印章asyn
	class DriverGetSealAsyn extends AsyncTask<String, Void, String> {

		@Override
		protected void onPreExecute() {
			loadingView.show();
			super.onPreExecute();

		}

		@Override
		protected String doInBackground(String... params) {
			String url = params[0];
			String sign_cert = params[1];

			try {
				JSONObject reJsonObject = new JSONObject();
				reJsonObject.put("sign_cert", sign_cert);
				// seal_type comes from infoData, not from the task parameters.
				reJsonObject.put("seal_type", infoData.seal_type);

				String signStr = reJsonObject.toString();
				String data = AESSignESAUtils.jiami(signStr, infoData.aes_secretkey);

				// The string names the server operation; getPostInfoSign turns the map into the
				// signed query string appended below.
				Map<String, String> postUrlInfosMap = PostInfoUtils.getPostUrlInfo("get.eseal.bycert", data);
				String parmsSignString = PostInfoUtils.getPostInfoSign(postUrlInfosMap);

				// The signed parameters travel as the query string; the request body argument is
				// null.
				url += "?" + parmsSignString;
				String postResult = HttpHelper.request(url, null);
				// A null or empty reply returns null, which onPostExecute reports with an error
				// toast.
				if (TextUtils.isEmpty(postResult)) {
					return null;
				}
				JSONObject responseObject = new JSONObject(postResult);
				String re = responseObject.getString("response");
				re = AESSignESAUtils.jiemi(re, infoData.aes_secretkey);
				return re;
			} catch (JSONException e) {
				e.printStackTrace();
			}

			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// Dismissed before any parsing so the dialog closes on every path, including early
			// returns and exceptions.
			loadingView.dismiss();
			try {
				if (TextUtils.isEmpty(result)) {
					ToastUtils.showToast(SESealListActivity.this, "数据请求错误");
					return;
				}
				JSONObject jsonObject = new JSONObject(result);
				// getString throws if "code" or "sub_msg" is missing; the catch below then leaves
				// the list unchanged and shows no toast.
				String code = jsonObject.getString("code");
				String sub_msg = jsonObject.getString("sub_msg");
				if (code.equals("0")) {
					Gson gson = new Gson();
					Type listType = new TypeToken<List<SESealBean>>(){}.getType();
					// The certificate flow reads the seals from "seal_list", while the id flow
					// reads "list".
					seSealBeans = gson.fromJson(jsonObject.getString("seal_list"),listType);
					// An empty list shows a toast and returns without setting an adapter, so the
					// list view keeps whatever it showed before.
					if (seSealBeans.size()==0){
						ToastUtils.showToast(SESealListActivity.this, "此用户暂无印模");
						return;
					}
					sealListAdapt = new SESealListAdapt(SESealListActivity.this, seSealBeans);
					seSealLv.setAdapter(sealListAdapt);
				} else {
					ToastUtils.showToast(SESealListActivity.this, sub_msg);
					return;
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
	}

	public void idGetSeal(String platUrl, String user_id, String sign_pwd) {
		IdGetSealAsyn asyn = new IdGetSealAsyn();
		asyn.execute(new String[]{platUrl, user_id, sign_pwd});
	}

	// 身份证获取印章asyn
	class IdGetSealAsyn extends AsyncTask<String, Void, String> {
		@Override
		protected void onPreExecute() {
			loadingView.show();
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(String... params) {
			String url = params[0];
			String user_id = params[1];
			String sign_pwd = params[2];

			try {
				JSONObject reJsonObject = new JSONObject();
				reJsonObject.put("user_id", user_id);
				reJsonObject.put("sign_pwd", sign_pwd);

				String signStr = reJsonObject.toString();
				String data = AESSignESAUtils.jiami(signStr, infoData.aes_secretkey);

				// Same request pipeline as the certificate flow, but with a different operation
				// name and a payload of user_id and sign_pwd.
				Map<String, String> postUrlInfosMap = PostInfoUtils.getPostUrlInfo("get.eseal.byuseridandsignpwd", data);
				String parmsSignString = PostInfoUtils.getPostInfoSign(postUrlInfosMap);

				url += "?" + parmsSignString;
				String postResult = HttpHelper.request(url, null);
				if (TextUtils.isEmpty(postResult)) {
					return null;
				}
				JSONObject responseObject = new JSONObject(postResult);
				String re = responseObject.getString("response");
				re = AESSignESAUtils.jiemi(re, infoData.aes_secretkey);
				return re;
			} catch (JSONException e) {
				e.printStackTrace();
			}

			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			loadingView.dismiss();
			try {
				if (TextUtils.isEmpty(result)) {
					ToastUtils.showToast(SESealListActivity.this, "数据请求错误");
					return;
				}
				JSONObject jsonObject = new JSONObject(result);
				String code = jsonObject.getString("code");
				String sub_msg = jsonObject.getString("sub_msg");
				if (code.equals("0")) {
					Gson gson = new Gson();
                    Type listType = new TypeToken<List<SESealBean>>(){}.getType();
                    seSealBeans = gson.fromJson(jsonObject.getString("list"),listType);
                    if (seSealBeans.size()==0){
                        ToastUtils.showToast(SESealListActivity.this, "此用户暂无印模");
                        return;
                    }else if (seSealBeans.size()==1){
						Intent intent = new Intent();
						SESealBean seSealBean = seSealBeans.get(0);
						intent.putExtra("SESealBean", seSealBean);
						setResult(chooseResultCode, intent);
						finish();
					}else {
						sealListAdapt = new SESealListAdapt(SESealListActivity.this, seSealBeans);
						seSealLv.setAdapter(sealListAdapt);
					}
				} else {
					ToastUtils.showToast(SESealListActivity.this, sub_msg);
					return;
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
	}

}
