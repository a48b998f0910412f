/*
 * Screen for a user whose baby is already born. It collects the baby's gender from two buttons and
 * the birth date from a picker, alongside the user's own birthday and gender received from the
 * previous step. Finish checks the date first, then the gender. Only when both are set does it
 * write every value through CommonBase, clear dueDate, broadcast "idChangeReceiver", mark identity
 * selection as done and move to TooBottomActivity, closing this screen.
 */
package com.valnodex.apps.android.ooseven.state;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.valnodex.utils.StringUtils;

import com.app.valnodex.faster.personal.material.ArchivesUtils;
import com.banking.xc.utils.MyBaseActivity;
import com.banking.xc.utils.ToastUtils;
import com.bigkoo.pickerview.TimePickerView;
import com.valnodex.app.core.utils.CommonBase;
import com.valnodex.apps.android.ooseven.R;
import com.valnodex.apps.android.ooseven.ui.TooBottomActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 *
 * @说明：状态 （宝宝 信息）
 */

public class ChildrenStateSelectActivity extends MyBaseActivity implements View.OnClickListener{

    private TimePickerView timePickerView;
    private SimpleDateFormat format;

    /**
     * Empty means no gender has been chosen yet, which blocks finishing.
     */
    private String childrenSex = ""; //宝宝性别
    private String childrenBirthday = "";  //宝宝出生日期
    private TextView mTvChildrenBirthday;
    private String userBirthday;
    private String userSex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_children_state_select);

        // Used as the lower bound of the birth-date picker, so it has to be a yyyy-MM-dd string.
        userBirthday = getIntent().getStringExtra("birthday");
        userSex = getIntent().getStringExtra("gender");

        initView();
    }

    private void initView() {
        timePickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        format = new SimpleDateFormat("yyyy-MM-dd");

        mTvChildrenBirthday = (TextView) findViewById(R.id.tv_children_birthday);

        findViewById(R.id.rb_boy).setOnClickListener(this);
        findViewById(R.id.rb_girl).setOnClickListener(this);
        findViewById(R.id.children_birthday).setOnClickListener(this);
        findViewById(R.id.btn_finish).setOnClickListener(this);
        findViewById(R.id.back_iv).setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.back_iv: //退出
                finish();
                break;
            case R.id.rb_boy:
                childrenSex = "1";//宝宝是男宝宝
                break;

            case R.id.rb_girl:
                childrenSex = "0";//宝宝是女宝宝
                break;

            case R.id.children_birthday:    //宝宝的生日
                Calendar calendar = Calendar.getInstance();
                // The earliest year is the digits before the first '-' of the user's birthday and
                // the latest is the current year; a birthday string starting with 1990- makes the
                // picker span 1990 to the current year.
                timePickerView.setRange(Integer.parseInt(userBirthday.split("-")[0]), calendar.get(Calendar.YEAR));

                // The picker opens at today, which is the upper end of the range.
                timePickerView.setTime(new Date());
                timePickerView.setCyclic(false);
                timePickerView.setCancelable(true);

                // Replaced each time the picker opens; the formatted date goes to both the label
                // and the field.
                timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        mTvChildrenBirthday.setText(format.format(date));
                        childrenBirthday = format.format(date);
                    }
                });
                if (!timePickerView.isShowing()) {
                    timePickerView.show();
                }
                break;

            case R.id.btn_finish:   //完成本页面状态信息选择
                // The date is checked before the gender, so with neither chosen only the date
                // prompt shows.
                if (StringUtils.isEmpty(childrenBirthday)) {
                    ToastUtils.show("请选择宝宝的生日");
                } else if (StringUtils.isEmpty(childrenSex)) {
                    ToastUtils.show("请选择宝宝的性别");
                } else {
                    CommonBase.setLocalString("babyBirthday",childrenBirthday);
                    CommonBase.setLocalString("babyGender",childrenSex);
                    // Unlike the pregnant flow, the status is computed from HASBABY together with
                    // the chosen birth date, and the same value is also stored as
                    // mian_indentity_id.
                    CommonBase.setLocalString("babyStatus",ArchivesUtils.getUserOnlineStatusFromAll(ArchivesUtils.HASBABY,childrenBirthday)+"");
                    CommonBase.setLocalString("birthday",userBirthday);
                    // Overwrites any stored due date with an empty string.
                    CommonBase.setLocalString("dueDate","");
                    CommonBase.setLocalString("gender",userSex);
                    CommonBase.setLocalString("mian_indentity_id",ArchivesUtils.getUserOnlineStatusFromAll(ArchivesUtils.HASBABY,childrenBirthday)+"");
                    Intent idIntent = new Intent();
                    idIntent.setAction("idChangeReceiver");
                    sendBroadcast(idIntent);

                    CommonBase.setLocalString("isShowIdentitySelect","1");
                    Intent intent1 = new Intent(ChildrenStateSelectActivity.this, TooBottomActivity.class);
                    startActivity(intent1);
                    finish();
                }
                break;

        }

    }
}
