/*
 * Screen for a scratch-style draw. On creation it asks the server (api/tRock/getLeft) how many
 * tries remain, keeps that in left, and only then wires the start button. A tap with tries left
 * calls api/tRock/rock. A result code of 0 fills in the coupon panel, 102 shows the no-tries
 * popup, and any other code shows the thanks panel. For codes other than 102, a GuaGuaLeView
 * overlay is laid over the panel, and when it reports cleared, a success or fail popup follows.
 * Every popup is held in the shared popWin field. The nested TaskModule builds the fragment and
 * commits it into its container.
 */
package com.app.tootoo.faster.activities.view.fragment;

import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valnodex.http.bean.Entity;
import cn.valnodex.utils.Constant;

import com.app.tootoo.faster.activities.R;
import com.app.tootoo.faster.activities.bean.CouponGglBean;
import com.app.tootoo.faster.activities.widgets.GuaGuaLeView;
import com.banking.xc.utils.ToastUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.inject.Inject;
import com.valnodex.app.core.frame.MyActivity;
import com.valnodex.app.core.frame.taskStack.TaskModule;
import com.valnodex.app.core.http.HttpGroup;
import com.valnodex.app.core.http.HttpResponse;
import com.valnodex.app.core.http.SessionManager;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Named;

public class GuaGuaLeFragment extends MyActivity implements View.OnClickListener {
    private View framengview ;
    private Button guaguabtn ;
    private RelativeLayout viewguagua ;
    private GuaGuaLeView guaGuaLeView;
    private View guaguaSuccess ;
    private View thanks ;
    private LinearLayout startGuaguaLayout ;
    private TextView residualnum ;
    /**
     * Remaining tries as text. It starts at "0", is set from getLeft's "left" field and from each
     * draw's chance_left, and onClick parses it with Integer.valueOf, so it must hold integer
     * text.
     */
    private String left = "0";
    private TextView limitMoney ,guaguaValues ,date;
    /**
     * Holds whichever popup was shown last. Each popup's buttons dismiss it through this field, so
     * showing a new popup replaces the reference.
     */
    private PopupWindow popWin ;
    private Button continueGua ,lookCoupton ,guaguaOut ;
    private Button outBtn ,continueGuagua ;
    @Inject
    @Named("guaguakaActivity")
    Class guaguakaActivity;
    /**
     * Target of the view-coupons button in the success popup, injected by name.
     */
    @Inject
    @Named("myCouponActivity")
    Class myCouponActivity;
    /**
     * initView must run before getChangeNum, because the request's completion callback writes to
     * residualnum and guaguabtn.
     */
    @Override
    protected View realCreateViewMethod(LayoutInflater layoutInflater, ViewGroup container) {
            LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            framengview = inflate(R.layout.fragment_guaguale_new);
            framengview.setLayoutParams(mLayoutParams);
            initView();
            getChangeNum();

        return framengview;
    }
    private void initView(){
        residualnum = (TextView)framengview.findViewById(R.id.shake_tvnum);
        framengview.findViewById(R.id.guagua_back).setOnClickListener(this);
        viewguagua = (RelativeLayout) framengview.findViewById(R.id.viewguagua);
        guaguabtn = (Button)framengview.findViewById(R.id.start_guagua);
        guaguaSuccess = framengview.findViewById(R.id.guagua_ss_layout);
        startGuaguaLayout = (LinearLayout)framengview.findViewById(R.id.start_guagua_layout);
        limitMoney = (TextView)framengview.findViewById(R.id.limit_money);
        guaguaValues = (TextView)framengview.findViewById(R.id.guagua_values);
        date = (TextView)framengview.findViewById(R.id.guagua_date);
        thanks = framengview.findViewById(R.id.guagua_thanks);
    }
    /**
     * If there is no session, only a toast is shown and the start button never gets its listener,
     * so tapping it does nothing.
     */
    private void getChangeNum() {
        if(!SessionManager.isAuth()){
            ToastUtils.show("还未登陆");
        }else{
            showProgressDialog();

            Map<String, Object> requestParam = new LinkedHashMap<String, Object>();
            requestParam.put("r", "api/tRock/getLeft");
            // The buyer id comes from local storage and defaults to "-1".
            requestParam.put("user_id", getLocalString("USER_BUYER_ID", "-1"));
            execute(Constant.SERVER_URL, requestParam, null, new HttpGroup.OnEndListener() {

                @Override
                public void onEnd(HttpResponse httpresponse) {
                    // The start button's listener is set only here, once the count request
                    // finishes, so a tap cannot run before left has been filled from the server.
                    dismissProgressDialog();
                    parseDataToView();
                    return;
                }

            }, new HttpGroup.OnParseListener() {

                @Override
                public Entity onParse(String result) {
                    JsonParser jsonParser = new JsonParser();
                    JsonElement jsonElement = jsonParser.parse(result);
                    JsonObject jsonObject = jsonElement.getAsJsonObject();
                    // Expects a JSON object with a "left" member; it is kept as a string for
                    // display and later parsing.
                    left = jsonObject.get("left").getAsString();
                    return new Entity();
                }

            });
        }

    }
    private void parseDataToView() {
        residualnum.setText("今日还剩 "+left+" 次");
        guaguabtn.setOnClickListener(this);
    }
          /*刮一刮接口*/
  private void getGuaGuaLeDate(){
      showProgressDialog();
      Map<String, Object> requestParam = new LinkedHashMap<String, Object>();
      requestParam.put("r", "api/tRock/rock");
      requestParam.put("user_id", getLocalString("USER_BUYER_ID", "-1"));

      execute(Constant.SERVER_URL, requestParam, null, new HttpGroup.OnEndListener() {
          @Override
          public void onEnd(HttpResponse httpresponse) {
                dismissProgressDialog();
              // The cast holds because onParse for this request always returns a CouponGglBean.
              CouponGglBean couponGglBean = (CouponGglBean)httpresponse.getResultObject();
              parseGuaGuaData(couponGglBean);
          }
      }, new HttpGroup.OnParseListener() {
          @Override
          public Entity onParse(String result) {
              CouponGglBean couponGglBean = new CouponGglBean();
              // The raw response text is handed to the bean. getCode, getChance_left and
              // getGuaGuaCoupton are read from it later.
              couponGglBean.setContent(result);
              return couponGglBean;
          }


      });
  }
  private void parseGuaGuaData(CouponGglBean couponGglBean){
      // Code 0 is a win, 102 means no tries, and anything else is a no-prize draw. Both non-102
      // branches refresh left from chance_left and hide the start layout behind the panels.
      if(couponGglBean.getCode()==0){
          left = couponGglBean.getChance_left()+"";
          viewguagua.setVisibility(View.VISIBLE);
          guaguaSuccess.setVisibility(View.VISIBLE);
          thanks.setVisibility(View.GONE);
          startGuaguaLayout.setVisibility(View.GONE);
          limitMoney.setText("(单笔消费满"+couponGglBean.getGuaGuaCoupton().getLIMIT_MONEY()+"可使用)");
          guaguaValues.setText(couponGglBean.getGuaGuaCoupton().getVALUE());
          date.setText("有效期"+couponGglBean.getGuaGuaCoupton().getSTART_DATE()+"至"+couponGglBean.getGuaGuaCoupton().getEXPIRE_DATE());
          initGuaGuaView(true ,couponGglBean);
      }else if(couponGglBean.getCode()==102){
          // On 102, left is not updated and no overlay is created.
          showPopNullNub(framengview);
      }else{
          left = couponGglBean.getChance_left()+"";
          viewguagua.setVisibility(View.VISIBLE);
          thanks.setVisibility(View.VISIBLE);
          guaguaSuccess.setVisibility(View.GONE);
          startGuaguaLayout.setVisibility(View.GONE);
          initGuaGuaView(false  ,null);
      }
  }
    /**
     * The overlay takes the measured size of startGuaguaLayout. That layout was just set GONE, so
     * these are the values from its last measure while it was shown, which makes the overlay cover
     * the same area.
     */
    private void initGuaGuaView(final boolean isSuccess ,final CouponGglBean couponGglBean){
        guaGuaLeView = new GuaGuaLeView(getThisActivity(), startGuaguaLayout.getMeasuredWidth(), startGuaguaLayout.getMeasuredHeight());
        RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams(startGuaguaLayout.getMeasuredWidth(),startGuaguaLayout.getMeasuredHeight());
        // When the overlay reports itself cleared, it removes itself, and isSuccess picks the
        // popup. couponGglBean is null on the fail path but is only read on the success path.
        guaGuaLeView.setOnClearmCanvasListener(new GuaGuaLeView.onClearmCanvasListener() {
            @Override
            public void onClearmCanvas() {
                viewguagua.removeView(guaGuaLeView);
                if(isSuccess){
                    guagualeSuccessPop(couponGglBean);
                }else{
                    guagualeFailPop();
                }
            }
        });
        guaGuaLeView.setLayoutParams(mLayoutParams);
        viewguagua.addView(guaGuaLeView);
            // Shows the count just updated in parseGuaGuaData.
            residualnum.setText("今日还剩 "+left+" 次");
    }
    /**
     * Repeats the won coupon's limit, value and validity in a popup. Both buttons return to the
     * start layout; the second one also opens myCouponActivity.
     */
    private void guagualeSuccessPop(CouponGglBean couponGglBean) {
        View popView = getActivity().getLayoutInflater().inflate(R.layout.personal_layout_guagua_success, null);
        continueGua = (Button)popView.findViewById(R.id.continue_guagua);
        lookCoupton = (Button)popView.findViewById(R.id.look_coupton);
        TextView limitMoneyDialog = (TextView)popView.findViewById(R.id.limit_money_dialog);
        TextView guaguaValuesDialog = (TextView)popView.findViewById(R.id.guagua_values_dialog);
        TextView dateDialog = (TextView)popView.findViewById(R.id.guagua_date_dialog);
        limitMoneyDialog.setText("单笔消费满"+couponGglBean.getGuaGuaCoupton().getLIMIT_MONEY()+"可使用");
        guaguaValuesDialog.setText(couponGglBean.getGuaGuaCoupton().getVALUE());
        dateDialog.setText("有效期"+couponGglBean.getGuaGuaCoupton().getSTART_DATE()+"至"+couponGglBean.getGuaGuaCoupton().getEXPIRE_DATE());
        continueGua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWin.dismiss();
                viewguagua.setVisibility(View.GONE);
                startGuaguaLayout.setVisibility(View.VISIBLE);
            }
        });
        lookCoupton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWin.dismiss();
                viewguagua.setVisibility(View.GONE);
                startGuaguaLayout.setVisibility(View.VISIBLE);
                Intent intent = new Intent(getThisActivity(), myCouponActivity);
                startActivity(intent);
            }
        });
        // A full-screen popup, centred over the fragment's root view.
        popWin = new PopupWindow(popView,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popWin.setAnimationStyle(R.style.AnimationFade);
        popWin.showAtLocation(framengview, Gravity.CENTER, 0, 0);

    }
    /**
     * No-prize popup: one button finishes the host activity, and the other returns to the start
     * layout for another try.
     */
    private void guagualeFailPop() {
        View popView = getActivity().getLayoutInflater().inflate(R.layout.personal_guagua_fail, null);
        outBtn = (Button)popView.findViewById(R.id.guagua_out1);
        continueGuagua = (Button)popView.findViewById(R.id.continue_guaguale);
        outBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWin.dismiss();
                getThisActivity().finish();
            }
        });
        continueGuagua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWin.dismiss();
                viewguagua.setVisibility(View.GONE);
                startGuaguaLayout.setVisibility(View.VISIBLE);
            }
        });
        popWin = new PopupWindow(popView,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popWin.setAnimationStyle(R.style.AnimationFade);
        popWin.showAtLocation(framengview, Gravity.CENTER, 0, 0);

    }
    /**
     * Popup with a single button that closes it and finishes the host activity. It is reached from
     * a 102 result or from a tap with no tries left.
     */
    public void showPopNullNub(View v) {
        View popView = getActivity().getLayoutInflater().inflate(R.layout.personal_guagua_null, null);
        guaguaOut = (Button)popView.findViewById(R.id.guagua_out);
        popWin = new PopupWindow(popView,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popWin.setAnimationStyle(R.style.AnimationFade);
        popWin.showAtLocation(v, Gravity.CENTER, 0, 0);
        guaguaOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWin.dismiss();
                getThisActivity().finish();
            }
        });
    }
    /**
     * The back view finishes the host activity. The start button draws only while left is above
     * zero.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.guagua_back)
            getThisActivity().finish();
        if(id == R.id.start_guagua){
                // For example, left "2" sends a draw request. Left "0" shows the start layout and
                // the no-tries popup without calling the server.
                if(Integer.valueOf(left)>0){
                    getGuaGuaLeDate();
                }else{
                    startGuaguaLayout.setVisibility(View.VISIBLE);
                    showPopNullNub(framengview);
                }
        }
    }
    /**
     * Task wrapper: doInit creates the fragment and passes it the task's bundle as arguments.
     * doShow adds that instance into personal_shake_container, so doInit has to run first.
     */
    public static class GuaGuaLeFragmentTM extends TaskModule {
        private GuaGuaLeFragment guaGuaLeFragment;

        @Override
        protected void doInit() {
            guaGuaLeFragment = new GuaGuaLeFragment();
            guaGuaLeFragment.setArguments(getBundle());
        }

        @Override
        protected void doShow() {
            addAndCommit(R.id.personal_shake_container, guaGuaLeFragment);
        }
    }
}
