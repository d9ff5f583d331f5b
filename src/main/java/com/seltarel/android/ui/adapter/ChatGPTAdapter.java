/*
 * Shows a chat between the user and an AI, one row per message, with a long-press menu to copy,
 * favourite or delete a message. bindViewHolder shows the user half or the AI half of the row by
 * message type and sets the long-press listeners. openPopupMenu places a ChatPopup above the
 * pressed text and sends its three buttons to copyText, collectMessage and deleteMessage.
 * Favouriting and deleting go through ApiClient, and a delete removes the local row only after the
 * server replies. The update methods change a message in data and send PAYLOAD_MESSAGE so that
 * only the answer text is bound again.
 */
package com.seltarel.android.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hjq.toast.Toaster;
import com.seltarel.android.R;
import com.seltarel.android.app.glide.GlideImageLoader;
import com.seltarel.android.base.BasePopup;
import com.seltarel.android.base.BaseRecyclerViewAdapter;
import com.seltarel.android.base.BaseViewHolder;
import com.seltarel.android.bean.ChatInfoBean;
import com.seltarel.android.bean.PublicBean;
import com.seltarel.android.databinding.ItemChatGptBinding;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.ui.popup.ChatPopup;
import com.seltarel.android.util.ErrorMessages;
import com.seltarel.android.util.ViewUtils;
import callback.ApiCallback;

import java.util.List;

/**
 * ChatGPT 消息列表
 */
public class ChatGPTAdapter extends BaseRecyclerViewAdapter<ChatInfoBean.DataBean, BaseViewHolder<ItemChatGptBinding>> {

    private Context context;

    /**
     * onBindViewHolder compares this by reference. That works because every notifyItemChanged here
     * passes this same constant.
     */
    private static final String PAYLOAD_MESSAGE = "message";

    private List<ChatInfoBean.DataBean> messages;

    public ChatGPTAdapter(Context context, List<ChatInfoBean.DataBean> messages) {
        super(messages);
        this.context = context;
        this.messages = messages;
    }

    private void openPopupMenu(TextView textView, ChatInfoBean.DataBean bean) {
        int[] location = new int[2];
        // 获取调用者在屏幕中的绝对坐标位置
        textView.getLocationOnScreen(location);
        // 弹窗位置x轴坐标
        int xOff = location[0] + textView.getWidth() / 2 - ViewUtils.dpToPx(context, 166) / 2;
        // 弹窗位置y轴坐标
        int yOff = location[1] - ViewUtils.dpToPx(context, 68);
        // 显示弹窗
        new ChatPopup.ChatPopupBuilder(context)
                .setGravity(Gravity.NO_GRAVITY)
                .setXOffset(xOff)
                .setYOffset(yOff)
                .setOnClickListener(R.id.tv_copy, (popup, v) -> copyText(textView, popup, v))
                .setOnClickListener(R.id.tv_collect, (popup, v) -> collectMessage(bean, popup, v))
                .setOnClickListener(R.id.tv_delete, (popup, v) -> deleteMessage(bean, popup, v))
                .showAsDropDown(textView);
    }

    private void copyText(TextView textView, BasePopup popup, View v) {
        // Copies the text as it appears in the view, not the content stored in the bean.
        String content = textView.getText().toString();
        ViewUtils.copyToClipboard(context, content);
        // 关闭弹窗。
        popup.dismiss();
    }

    private void collectMessage(ChatInfoBean.DataBean bean, BasePopup popup, View v) {
        // The popup closes at once. The toast from addFavorite appears later, when the server
        // answers.
        addFavorite(bean.getId(), bean.getType(), bean.getContent());
        // 关闭弹窗。
        popup.dismiss();
    }

    private void deleteMessage(ChatInfoBean.DataBean bean, BasePopup popup, View v) {
        // Passes id before type, the order of deleteRemoteMessage's parameters.
        deleteRemoteMessage(bean, bean.getId(), bean.getType());
        // 关闭弹窗。
        popup.dismiss();
    }

    /**
     * position is an index into data, and a value out of range throws. The payload limits the
     * rebind to the answer text.
     */
    public void updateIdAndContent(int position, int id, String result) {
        data.get(position).setId(id);
        data.get(position).setContent(result);
        notifyItemChanged(position, PAYLOAD_MESSAGE);
    }

    /**
     * Sets only the id. After this, a message whose id was -1 opens the long-press menu.
     */
    public void updateId(int position, int id) {
        data.get(position).setId(id);
        notifyItemChanged(position, PAYLOAD_MESSAGE);
    }

    @Override
    public BaseViewHolder<ItemChatGptBinding> createItemViewHolder(ViewGroup parent, int viewType) {
        ItemChatGptBinding binding = ItemChatGptBinding.inflate(LayoutInflater.from(parent.getContext()), parent,
                false);
        return new BaseViewHolder<>(binding);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public void bindViewHolder(BaseViewHolder<ItemChatGptBinding> holder, ChatInfoBean.DataBean message, int position) {
        // Type 1 is the user's question, and any other type is drawn as an AI answer. Both halves
        // get their visibility set on each bind because rows are reused.
        if (message.getType() == 1) {// 1 --- 我的问题
            holder.binding.rlUser.setVisibility(View.VISIBLE);
            holder.binding.rlOther.setVisibility(View.GONE);

            // A null avatar falls back to the ic_head drawable. Otherwise the avatar is loaded
            // through Glide and cropped to a circle.
            if (message.getAvatar() != null) {
                GlideImageLoader.with(holder.binding.ivUser.getContext())
                        .load(message.getAvatar())
                        .circleCrop()
                        .into(holder.binding.ivUser);
            } else {
                holder.binding.ivUser.setImageResource(R.drawable.ic_head);
            }
            holder.binding.tvUser.setText(message.getContent());
        } else {// AI 回答
            holder.binding.rlUser.setVisibility(View.GONE);
            holder.binding.rlOther.setVisibility(View.VISIBLE);

            if (message.getAvatar() != null) {
                GlideImageLoader.with(holder.binding.ivOther.getContext())
                        .load(message.getAvatar())
                        .circleCrop()
                        .into(holder.binding.ivOther);
            } else {
                holder.binding.ivOther.setImageResource(R.drawable.ic_head);
            }
            holder.binding.tvOther.setText(message.getContent());
        }

        // 添加长按的功能
        holder.binding.tvOther.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (message.getId() != -1) {
                    openPopupMenu(holder.binding.tvOther, message);
                }
                return false;
            }
        });
        // 添加长按的功能
        holder.binding.tvUser.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (message.getId() != -1) {
                    openPopupMenu(holder.binding.tvUser, message);
                }
                return false;
            }
        });


    }

    /**
     * 删除远端聊天内容
     *
     * @param message  要删除的消息
     * @param type     1---问题，其他---回答
     * @param id       聊天ID
     */
    public void deleteRemoteMessage(ChatInfoBean.DataBean message, int id, int type) {
        // The local row is removed only after the server confirms. Its position is looked up
        // then, as rows removed in the meantime move it; a row no longer listed is left alone.
        ApiClient.getInstance().deleteItem(id, type, new ApiCallback<PublicBean>() {
            @Override
            public void onError(Throwable e) {
                Toaster.show(ErrorMessages.httpErrorMessage(e));
            }

            @Override
            public void onSuccess(PublicBean data) {
                Toaster.show(data.getMessage());
                // 刷新数据
                int position = messages.indexOf(message);
                if (position >= 0) {
                    removeItem(position);
                }
                // 再次刷新
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Works like updateIdAndContent but keeps the existing id.
     */
    public void updateContent(int position, String result) {
        data.get(position).setContent(result);
        notifyItemChanged(position, PAYLOAD_MESSAGE);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<ItemChatGptBinding> holder, int position,
                                 @NonNull List<Object> payloads) {
        // No payload means a full bind through super. With payloads, only tvOther is rewritten, so
        // the avatar, the row visibility and tvUser keep their current values.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                if (payload == PAYLOAD_MESSAGE) {
                    holder.binding.tvOther.setText(data.get(position).getContent());
                }
            }
        }
    }

    public void removeItem(int position) {
        // The guard covers only a null or empty list. A position past the end still throws
        // IndexOutOfBoundsException.
        if (data != null && !data.isEmpty()) {
            data.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * 收藏聊天内容
     */
    public void addFavorite(int id, int type, String content) {
        // Only shows the server's message or an error toast. No local row changes.
        ApiClient.getInstance()
                .setFavorite(id, type, content, new ApiCallback<PublicBean>() {

                    @Override
                    public void onError(Throwable e) {
                        Toaster.show(ErrorMessages.httpErrorMessage(e));
                    }

                    @Override
                    public void onSuccess(PublicBean data) {
                        Toaster.show(data.getMessage());
                    }
                });
    }


}
