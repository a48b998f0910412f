/*
 * First step of identity setup: the user picks a gender and a birthday, then moves on to
 * StageSelectActivty with both as extras. The user can instead skip to TooBottomActivity or open
 * LoginActivity for a result, and both of these paths set isShowIdentitySelect to "1" first. The
 * back key is held back on this screen, and a successful return from login closes it.
 */
package com.valnodex.apps.android.ooseven.state;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import cn.valnodex.utils.StringUtils;

import com.app.valnodex.faster.personal.ui.LoginActivity;
import com.banking.xc.utils.MyBaseActivity;
import com.banking.xc.utils.ToastUtils;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.valnodex.app.core.utils.CommonBase;
import com.valnodex.apps.android.ooseven.R;
import com.valnodex.apps.android.ooseven.ui.TooBottomActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * @说明：状态（ 身份 ）
 */
public class StateSelectActivity extends MyBaseActivity implements View.OnClickListener {

    /**
     * Defaults to "0", so the gender check before moving on passes even when no gender button was
     * tapped.
     */
    private String userSex = "0";  //用户性别,1是男，0是女
    /**
     * Empty means no birthday has been picked yet; this blocks the next step and makes the dismiss
     * listener show the placeholder.
     */
    private String userBirthday = "";  //用户生日
    private SimpleDateFormat format;
    private TextView mTvBirthday;
    private TimePickerView timePickerView;
    private static final int REQUEST_CODE = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_your_state);

        initView();
    }

    private void initView() {
        timePickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        format = new SimpleDateFormat("yyyy-MM-dd");

        findViewById(R.id.rb_men).setOnClickListener(this);
        findViewById(R.id.rb_women).setOnClickListener(this);
        findViewById(R.id.user_birthday).setOnClickListener(this);
        findViewById(R.id.btn_next).setOnClickListener(this);
        findViewById(R.id.casual_go).setOnClickListener(this);
        findViewById(R.id.login).setOnClickListener(this);
        mTvBirthday = (TextView) findViewById(R.id.tv_birthday);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                // The birthday is checked before the gender, and nothing is stored here; the
                // values only travel forward as extras.
                if (StringUtils.isEmpty(userBirthday)) {
                    ToastUtils.show("请选择生日");
                } else if (StringUtils.isEmpty(userSex)) {
                    ToastUtils.show("请选择性别");
                } else {
                    Intent intentNext = new Intent(StateSelectActivity.this, StageSelectActivty.class);
                    intentNext.putExtra("gender", userSex);
                    intentNext.putExtra("birthday", userBirthday);
                    startActivity(intentNext);
                }
                break;
            case R.id.rb_men:
                userSex = "1";
                break;

            case R.id.rb_women:
                userSex = "0";
                break;

            case R.id.user_birthday:  //您的生日
                Calendar calendar = Calendar.getInstance();
                // The selectable years run from 100 years before the current year up to the
                // current year.
                timePickerView.setRange(calendar.get(Calendar.YEAR) - 100, calendar.get(Calendar.YEAR));//设置最大和最小年份范围。
                // The picker opens at this fixed start date rather than today; if parsing fails,
                // the stack trace is logged and setTime is skipped.
                String dstr = "1990-01-01";
                Date date = null;
                try {
                    date = format.parse(dstr);
                    timePickerView.setTime(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                timePickerView.setCyclic(false);
                timePickerView.setCancelable(true);
                timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        mTvBirthday.setText(format.format(date));
                        userBirthday = format.format(date);
                    }
                });
                // On close, the label shows the chosen birthday or, if none has been picked, the
                // placeholder text; this also covers cancelling without a choice.
                timePickerView.setOnDismissListener(new OnDismissListener() {

                    @Override
                    public void onDismiss(Object o) {
                        if (userBirthday.equals("")) {
                            mTvBirthday.setText("请选择");
                        } else {
                            mTvBirthday.setText(userBirthday);
                        }

                    }
                });

                if (!timePickerView.isShowing()) {
                    timePickerView.show();
                }
                break;

            case R.id.casual_go://随便逛逛
                // Set before leaving, as in the login branch; unlike the login path, this screen
                // is not finished afterwards.
                CommonBase.setLocalString("isShowIdentitySelect", "1");
                Intent intentFirstPage = new Intent(StateSelectActivity.this, TooBottomActivity.class);
                startActivity(intentFirstPage);
                break;

            case R.id.login://登录页面
                CommonBase.setLocalString("isShowIdentitySelect", "1");
                Intent intentLogin = new Intent(StateSelectActivity.this, LoginActivity.class);
                // Started for a result so that a successful login can close this screen in
                // onActivityResult.
                startActivityForResult(intentLogin, REQUEST_CODE);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press with repeat count 0 returns false without reaching the base class, so its
        // default back handling does not run; held repeats and other keys go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            //屏蔽返回键
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result of RESULT_OK closes the screen because requestCode is not compared; a
        // cancelled login leaves it open.
        if (resultCode == RESULT_OK) {      //返回结果成功则关闭本页面
            finish();
        }
    }
}
