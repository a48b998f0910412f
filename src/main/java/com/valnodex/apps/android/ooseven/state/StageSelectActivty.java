/*
 * Second step of identity setup: it shows a title worded by the user's gender and offers three
 * stages. Choosing preparation for pregnancy stores the birthday, the gender and the PREGNANCY
 * status at once and jumps to TooBottomActivity. Choosing pregnant or already born forwards the
 * gender and birthday to ChildrenEstimateBornDataActivity or ChildrenStateSelectActivity, which do
 * the storing. This screen stays open in those two cases, so backing out of them returns here.
 */
package com.valnodex.apps.android.ooseven.state;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.valnodex.faster.personal.material.ArchivesUtils;
import com.banking.xc.utils.MyBaseActivity;
import com.valnodex.app.core.utils.CommonBase;
import com.valnodex.apps.android.ooseven.R;
import com.valnodex.apps.android.ooseven.ui.TooBottomActivity;

/**
 *
 * @说明：状态（选择阶段）
 */

public class StageSelectActivty extends MyBaseActivity implements View.OnClickListener {

    private TextView mTvTitle;
    private String userSex;
    private String userBirthday;
    private String stage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_stage);

        userBirthday = getIntent().getStringExtra("birthday");
        userSex = getIntent().getStringExtra("gender");

        initView();
    }

    private void initView() {
        mTvTitle= (TextView) findViewById(R.id.title);
        // "0" is the female code set in StateSelectActivity; any other value, null included, gets
        // the wording about the partner.
        if ("0".equals(userSex)){
            mTvTitle.setText("请点击选择你所处在的阶段");
        }else {
            mTvTitle.setText("请点击选择你爱人所处在的阶段");
        }
        findViewById(R.id.rb_prepare_pregnant_is_select).setOnClickListener(this);
        findViewById(R.id.rb_already_pregnant_is_select).setOnClickListener(this);
        findViewById(R.id.rb_already_born_is_select).setOnClickListener(this);
        findViewById(R.id.back_iv).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv: //退出
                finish();
                break;

            case R.id.rb_prepare_pregnant_is_select:    //备孕中

                CommonBase.setLocalString("birthday",userBirthday);
                CommonBase.setLocalString("gender",userSex);
                // babyStatus and mian_indentity_id receive the same value, computed from PREGNANCY
                // with no date; dueDate and the baby fields are not touched here.
                CommonBase.setLocalString("babyStatus",ArchivesUtils.getUserOnlineStatusFromAll(ArchivesUtils.PREGNANCY,"")+"");
                CommonBase.setLocalString("mian_indentity_id",ArchivesUtils.getUserOnlineStatusFromAll(ArchivesUtils.PREGNANCY,"")+"");
                Intent idIntent = new Intent();
                idIntent.setAction("idChangeReceiver");
                // Broadcast only after the stored values are written.
                sendBroadcast(idIntent);

                // Marked before TooBottomActivity starts; this screen then finishes.
                CommonBase.setLocalString("isShowIdentitySelect","1");
                Intent intentGoFirst = new Intent(StageSelectActivty.this, TooBottomActivity.class);
                startActivity(intentGoFirst);
                finish();
                break;

            case R.id.rb_already_pregnant_is_select:    //已怀孕
                // Gender and birthday travel as extras because the next screen writes them itself
                // when the user finishes.
                Intent intentChildrenBornData = new Intent(StageSelectActivty.this,ChildrenEstimateBornDataActivity.class);
                intentChildrenBornData.putExtra("gender", userSex);
                intentChildrenBornData.putExtra("birthday", userBirthday);
                startActivity(intentChildrenBornData);
                break;

            // Same extras as the pregnant branch, read by ChildrenStateSelectActivity for its
            // picker range and for storage.
            case R.id.rb_already_born_is_select:   //宝宝已出生
                Intent intentChildrenSelect = new Intent(StageSelectActivty.this,ChildrenStateSelectActivity.class);
                intentChildrenSelect.putExtra("gender", userSex);
                intentChildrenSelect.putExtra("birthday", userBirthday);
                startActivity(intentChildrenSelect);
                break;

        }
    }

}
