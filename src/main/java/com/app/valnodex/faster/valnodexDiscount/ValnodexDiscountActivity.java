package com.app.valnodex.faster.valnodexDiscount;

import android.os.Bundle;

import com.app.tootoo.faster.valnodexDiscount.HotActivityFragment;
import com.valnodex.app.core.frame.BaseActivity;
import com.valnodex.app.core.frame.taskStack.ApplicationManager;

/**
 * 团购活动列表 (page type 5007): hosts HotActivityFragment, which the task module puts into the
 * default container.
 */
public class ValnodexDiscountActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("活动列表");
        // There is no setContentView here; the task module puts HotActivityFragment into the
        // default container.
        ApplicationManager.go(new HotActivityFragment.HotActivityFragmentTM());
    }
}
