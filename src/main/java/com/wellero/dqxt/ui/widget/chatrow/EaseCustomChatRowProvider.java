package com.wellero.dqxt.ui.widget.chatrow;

import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;

/**
 * 自定义聊天信息的provider
 */
public interface EaseCustomChatRowProvider {
	/**
	 * 返回自定义的chat row类型数量
	 * @return
	 */
	int getCustomChatRowTypeCount();
	
	/**
	 * 根据message返回自定义的item类型
	 * @param message
	 * @return
	 */
	int getCustomChatRowType(EMMessage message);
	
	/**
	 * 返回相应类型的view
	 * @param message
	 * @param position
	 * @param adapter
	 * @return
	 */
	EaseChatRow getCustomChatRow(EMMessage message, int position, BaseAdapter adapter);
}
