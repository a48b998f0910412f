/*
 * Screen where a pregnant user picks the expected due date. It receives the user's birthday and
 * gender from the previous step and lets a date picker fill childrenBornData. On the finish button
 * it stores those values plus the pregnant status and due date through CommonBase, broadcasts
 * "idChangeReceiver", marks identity selection as done, opens TooBottomActivity and closes itself.
 * The picker and the date format are built once in initView and reused every time the picker
 * opens.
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
 * @说明：状态 （怀孕 --- 预产期）
 */

public class ChildrenEstimateBornDataActivity extends MyBaseActivity implements View.OnClickListener {

    private TextView mTvChildrenData;
    /**
     * Stays empty until the picker reports a date, and the finish button refuses to continue while
     * it is empty.
     */
    private String childrenBornData = "";   //宝宝预产期
    private TimePickerView timePickerView;
    /**
     * yyyy-MM-dd is used both for the label and for the stored value, so the two always match.
     */
    private SimpleDateFormat format;
    private String userSex;
    private String userBirthday;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_children_estimate_born_data);

        // Passed through unchanged and stored only when the user finishes; each is null if the
        // caller did not set that extra.
        userBirthday = getIntent().getStringExtra("birthday");
        userSex = getIntent().getStringExtra("gender");

        initView();
    }

    private void initView() {
        timePickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        format = new SimpleDateFormat("yyyy-MM-dd");

        findViewById(R.id.children_born_data).setOnClickListener(this);
        findViewById(R.id.btn_finish).setOnClickListener(this);
        findViewById(R.id.back_iv).setOnClickListener(this);
        mTvChildrenData = (TextView) findViewById(R.id.tv_children_born_data);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:  //退出
                finish();
                break;

            case R.id.children_born_data:   //预产期
                Calendar calendar = Calendar.getInstance();

                // Years are limited to the current year and the following one, and the picker
                // starts at today.
                timePickerView.setRange(calendar.get(Calendar.YEAR),  calendar.get(Calendar.YEAR) + 1);
                timePickerView.setTime(new Date());
                timePickerView.setCyclic(false);
                timePickerView.setCancelable(true);
                // The listener is set again each time the picker opens and writes the same
                // formatted string to the label and the field.
                timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date) {
                        mTvChildrenData.setText(format.format(date));
                        childrenBornData = format.format(date);
                    }
                });
                if (!timePickerView.isShowing()) {
                    timePickerView.show();
                }
                break;

            case R.id.btn_finish:
                if (StringUtils.isEmpty(childrenBornData)) {
                    ToastUtils.show("请选择宝宝的预产期");
                } else {
                    CommonBase.setLocalString("birthday",userBirthday);
                    CommonBase.setLocalString("gender",userSex);
                    // babyStatus and mian_indentity_id get the same value, computed from the
                    // PREGNANT state with an empty date.
                    CommonBase.setLocalString("babyStatus",ArchivesUtils.getUserOnlineStatusFromAll(ArchivesUtils.PREGNANT,"")+"");
                    CommonBase.setLocalString("dueDate",childrenBornData);
                    CommonBase.setLocalString("mian_indentity_id",ArchivesUtils.getUserOnlineStatusFromAll(ArchivesUtils.PREGNANT,"")+"");
                    Intent idIntent = new Intent();
                    // Sent only after all values have been stored.
                    idIntent.setAction("idChangeReceiver");
                    sendBroadcast(idIntent);

                    CommonBase.setLocalString("isShowIdentitySelect","1");
                    Intent inetnt = new Intent(ChildrenEstimateBornDataActivity.this, TooBottomActivity.class);
                    startActivity(inetnt);
                    finish();
                }
                break;

        }
    }
}
