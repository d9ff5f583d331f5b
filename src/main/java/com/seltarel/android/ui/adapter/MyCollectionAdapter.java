/*
 * Lists the user's saved favorites as rows of avatar and text, and a long press on the text opens
 * a small CollectionPopup with copy and delete actions. Delete calls ApiClient.deleteFavorite. On
 * success the bean is found again by indexOf in the shared list and removed. Removing the last row
 * fires OnCollectionEmptyListener.onEmpty.
 */
package com.seltarel.android.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hjq.toast.Toaster;
import com.seltarel.android.R;
import com.seltarel.android.app.glide.GlideImageLoader;
import com.seltarel.android.base.BasePopup;
import com.seltarel.android.base.BaseRecyclerViewAdapter;
import com.seltarel.android.base.BaseViewHolder;
import com.seltarel.android.bean.FavoriteBean;
import com.seltarel.android.bean.PublicBean;
import com.seltarel.android.databinding.ItemMyCollectionBinding;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.ui.popup.CollectionPopup;
import com.seltarel.android.util.ErrorMessages;
import com.seltarel.android.util.ViewUtils;

import callback.ApiCallback;

import java.util.List;

public class MyCollectionAdapter extends BaseRecyclerViewAdapter<FavoriteBean.DataBean, BaseViewHolder<ItemMyCollectionBinding>> {

    private List<FavoriteBean.DataBean> items;
    private Context context;
    /**
     * Must be non-null whenever a removal can empty the list, because removeItem calls it
     * directly.
     */
    public OnCollectionEmptyListener listener;

    public MyCollectionAdapter(Context context, List<FavoriteBean.DataBean> items, OnCollectionEmptyListener listener) {
        super(items);
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public BaseViewHolder<ItemMyCollectionBinding> createItemViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(ItemMyCollectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void bindViewHolder(BaseViewHolder<ItemMyCollectionBinding> holder, FavoriteBean.DataBean bean, int position) {
        GlideImageLoader.with(holder.binding.ivOther.getContext())
                .load(bean.getAvatar())
                .circleCrop()
                .into(holder.binding.ivOther);
        holder.binding.tvOther.setText(bean.getContent());

        holder.binding.tvOther.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showPopupMenu(holder.binding.tvOther, bean);
                // Returning false leaves the long press unconsumed, so the event still goes on to
                // the view's default long-click handling.
                return false;
            }
        });
    }

    private void showPopupMenu(TextView textView, FavoriteBean.DataBean bean) {
        // The offsets come from the text's screen position: x is its left edge plus half its width
        // minus half of 166 dp, and y is its top minus 68 dp. For example, a view at screen x 100
        // that is 300 px wide, with dpToPx giving 332 px for 166 dp, gets an x offset of 100 + 150
        // - 166 = 84.
        int[] location = new int[2];
        textView.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];

        new CollectionPopup.CollectionPopupBuilder(context)
                .setGravity(Gravity.NO_GRAVITY)
                .setXOffset(x + textView.getWidth() / 2 - ViewUtils.dpToPx(context, 166f) / 2)
                .setYOffset(y - ViewUtils.dpToPx(context, 68f))
                .setOnClickListener(R.id.tv_copy, (basePopup, view) -> {
                    copyText(textView, basePopup, view);
                })
                .setOnClickListener(R.id.tv_delete, (basePopup, view) -> {
                    deleteItem(bean, basePopup, view);
                }).showAsDropDown(textView);
    }

    private void copyText(TextView textView, BasePopup basePopup, View view) {
        // Copies the text as it is currently shown, not as read again from the bean.
        ViewUtils.copyToClipboard(context, textView.getText().toString());
        basePopup.dismiss();
    }

    private void deleteItem(FavoriteBean.DataBean bean, BasePopup basePopup, View view) {
        // The popup closes right away, and the row disappears only later, when the request
        // succeeds.
        deleteFavorite(bean, bean.getId(), bean.getType());
        basePopup.dismiss();
    }


    public void deleteFavorite(FavoriteBean.DataBean favorite, int id, int type) {
        // An error only shows a toast and leaves the list unchanged. On success, the server
        // message is shown and the favorite's row is removed, at the position it has then (rows
        // removed in the meantime move it); a favorite no longer listed is left alone.
        ApiClient.getInstance().deleteFavorite(id, type, new ApiCallback<PublicBean>() {
            @Override
            public void onError(Throwable throwable) {
                Toaster.show(ErrorMessages.httpErrorMessage(throwable));
            }

            @Override
            public void onSuccess(PublicBean bean) {
                Toaster.show(bean.getMessage());
                // indexOf matches by equals, so if equal beans are listed twice, the first one is
                // removed.
                int position = items.indexOf(favorite);
                if (position >= 0) {
                    removeItem(position);
                }
                notifyDataSetChanged();
            }
        });
    }

    public void removeItem(int position) {
        // Callers must pass an index inside the list, and deleteFavorite does so only after
        // indexOf has found the bean.
        if (items == null || items.isEmpty()) {
            return;
        }

        // The list is changed before notifyItemRemoved so that RecyclerView sees the new count
        // when it calls getItemCount.
        items.remove(position);
        notifyItemRemoved(position);

        if (items.size() == 0) {
            listener.onEmpty();
        }
    }

    public interface OnCollectionEmptyListener {
        void onEmpty();
    }
}
