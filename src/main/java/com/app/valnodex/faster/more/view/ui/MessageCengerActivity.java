/*
 * Sets the 消息中心 title and hands the message-centre fragment to ApplicationManager.go, with
 * android.R.id.content as the container, so the fragment fills the window's content area.
 */
package com.app.valnodex.faster.more.view.ui;

import android.os.Bundle;

import com.app.tootoo.faster.more.view.fragment.MessageCengerFragment;
import com.valnodex.app.core.frame.BaseActivity;
import com.valnodex.app.core.frame.taskStack.ApplicationManager;

/**
 * 消息中心: hosts the paged message list.
 */
public class MessageCengerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("消息中心");
        ApplicationManager.go(new MessageCengerFragment.MessageCengerFragmentTM(android.R.id.content));
    }
}
