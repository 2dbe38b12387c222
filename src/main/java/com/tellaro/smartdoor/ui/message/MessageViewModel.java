/*
 * Holds one row of a message list: title, time, content, an unread marker and the ids used on
 * click. A row built with only the parent model and marked "empty" serves as the empty-state
 * placeholder. A click hands the row back to MessageModel.onMessageClick.
 */
package com.tellaro.smartdoor.ui.message;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.tellaro.smartdoor.R;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MessageViewModel  extends MultiItemViewModel<MessageModel> {
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableField<String> time = new ObservableField<>("");
    public ObservableField<String> content = new ObservableField<>("");
    /**
     * Visible by default. Only MessageModel's system fetch sets it from isRead.
     */
    public ObservableInt stateBgVisible = new ObservableInt(View.VISIBLE);
    public ObservableInt stausBg = new ObservableInt(R.drawable.shape_red_drawable);

    /**
     * Sent as the message id when the row is marked read.
     */
    public String id;
    /**
     * Set only for application messages. When it is empty, a click marks the row read and then
     * stops.
     */
    public String cuvId;

    public MessageViewModel(@NonNull MessageModel viewModel, String title, String time,String content) {
        super(viewModel);
        this.title.set(title);
        this.time.set(time);
        this.content.set(content);
    }
    /**
     * Used for the placeholder row, which has empty text and no ids.
     */
    public MessageViewModel(@NonNull MessageModel viewModel) {
        super(viewModel);
    }
    //条目点击事件
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The parent model decides by its current tab what the click opens.
            viewModel.onMessageClick(MessageViewModel.this);
        }
    });
}
