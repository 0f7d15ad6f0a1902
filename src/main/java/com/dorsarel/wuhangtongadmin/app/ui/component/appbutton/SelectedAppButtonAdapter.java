/*
 * Shows the user's chosen buttons with a single row layout and lets them be removed and reordered.
 * Each entry whose id is not "9999" gets its icon, label and a delete icon, visible in edit mode,
 * that takes the entry out of the shared list, tells the OnAppButtonRemoveListener and redraws
 * every row. Entries with id "9999" are drawn blank. Each row tap tags the view with its AppButton
 * and calls the OnAppButtonClickListener. Drag reordering works only after setCanMove(true).
 */
package com.dorsarel.wuhangtongadmin.app.ui.component.appbutton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.dorsarel.wuhangtongadmin.R;
import com.dorsarel.wuhangtongadmin.app.ui.main.AppCenterActivity;

import java.util.Collections;
import java.util.List;

public class SelectedAppButtonAdapter extends RecyclerView.Adapter<SelectedAppButtonAdapter.ViewHolder> implements AppButtonTouchHelperAdapter {
    /**
     * Kept as passed in, so removals and moves change the caller's list.
     */
    private List<AppButton> mAppButtons;
    private OnAppButtonClickListener onAppButtonClickListener;
    private OnAppButtonRemoveListener onAppButtonRemoveListener;

    /**
     * Starts false, so drag moves are ignored until setCanMove(true) is called.
     */
    private boolean canMove = false;

    public SelectedAppButtonAdapter(List<AppButton> mAppButtons) {
        this.mAppButtons = mAppButtons;
    }


    /**------------------------------- adapter override start ------------------------------**/

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one view type, so every row uses the button layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_button, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AppButton appButton = mAppButtons.get(position);

        // An entry with id "9999" gets no icon, label or delete icon, and only its background
        // differs between edit mode and normal mode.
        if (!"9999".equals(appButton.getId())) {
            setImage(holder.iv, appButton.getImage());

            holder.text.setText(appButton.getName());

            holder.btn.setImageResource(R.drawable.ic_block_delete);

            // Removes by the holder's position at click time, so a row moved by a drag removes
            // its own button.
            holder.btn.setOnClickListener(v -> {
                // remove(int) returns the removed entry, so the listener gets it after the list
                // has already shrunk.
                AppButton removeButton = mAppButtons.remove(holder.getAdapterPosition());
                if (onAppButtonRemoveListener != null) {
                    onAppButtonRemoveListener.onButtonRemove(removeButton);
                }
                notifyDataSetChanged();//数据变化刷新
            });

            // Read at bind time, so delete icons appear or hide only after the rows are rebound.
            if (AppCenterActivity.IS_EDIT_MODEL) {
                holder.btn.setVisibility(View.VISIBLE);
                holder.item.setBackgroundResource(R.color.bg_gray_normal);
            } else {
                holder.btn.setVisibility(View.GONE);
                holder.item.setBackgroundResource(R.color.white);
            }
        } else {
            // Resource 0 clears any icon the recycled view still shows from an earlier entry.
            holder.iv.setBackgroundResource(0);

            holder.text.setText("");

            holder.btn.setVisibility(View.GONE);

            if (AppCenterActivity.IS_EDIT_MODEL) {
                holder.item.setBackgroundResource(R.drawable.bg_gray_imaginary_line);
            } else {
                holder.item.setBackgroundResource(R.color.white);
            }
        }
        //设置监听事件
        holder.itemView.setOnClickListener(v -> {
            // Tags the view with the AppButton bound to this holder just before calling the
            // listener. The listener is called without a null check, so it must be set before any
            // tap.
            v.setTag(appButton);
            onAppButtonClickListener.onButtonClick(v, holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return mAppButtons.size();
    }

    @Override
    public void onButtonMove(RecyclerView.ViewHolder viewHolder, int fromPosition, int toPosition) {
        // Moves shift items rather than swap them: adjacent swaps carry the item one step at a
        // time. From 1 to 3 in [A,B,C,D], swaps (1,2) then (2,3) give [A,C,D,B], the order
        // notifyItemMoved(1, 3) shows. Nothing happens when canMove is false or either position is
        // at or past the end.
        if (canMove) {
            if (fromPosition < mAppButtons.size() && toPosition < mAppButtons.size()) {
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(mAppButtons, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(mAppButtons, i, i - 1);
                    }
                }
                notifyItemMoved(fromPosition, toPosition);
            }
        }
    }

    //按下按钮缩小
    @Override
    public void onButtonSelect(RecyclerView.ViewHolder viewHolder) {
        // Shrinks the row to 80% during a drag, and onButtonClear sets both scales back to 1.
        viewHolder.itemView.setScaleX(0.8f);
        viewHolder.itemView.setScaleY(0.8f);
    }

    //松开按钮恢复
    @Override
    public void onButtonClear(RecyclerView.ViewHolder viewHolder) {
        viewHolder.itemView.setScaleX(1.0f);
        viewHolder.itemView.setScaleY(1.0f);
    }

    /**
     * Dismissal leaves the list unchanged.
     */
    @Override
    public void onButtonDismiss(RecyclerView.ViewHolder viewHolder) {
    }

    /**------------------------------- adapter override end ------------------------------**/


    /**------------------------------- holder override start ------------------------------**/

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout item;
        private ImageView iv;
        private ImageView btn;
        private TextView text;

        public ViewHolder(View view) {
            super(view);
            item = view.findViewById(R.id.item);
            iv = view.findViewById(R.id.iv);
            btn = view.findViewById(R.id.btn);
            text = view.findViewById(R.id.text);
        }
    }

    /**------------------------------- holder override end ------------------------------**/


    /**------------------------------- public function start ------------------------------**/

    public void setOnAppButtonClickListener(OnAppButtonClickListener onAppButtonClickListener) {
        this.onAppButtonClickListener = onAppButtonClickListener;
    }

    public void setOnAppButtonRemoveListener(OnAppButtonRemoveListener onAppButtonRemoveListener) {
        this.onAppButtonRemoveListener = onAppButtonRemoveListener;
    }

    /**
     * Turns drag reordering on or off without affecting taps or the delete icon.
     */
    public void setCanMove(boolean canMove) {
        this.canMove = canMove;
    }

    /**------------------------------- public function end ------------------------------**/

    /**------------------------------- private function start ------------------------------**/

    private void setImage(ImageView imageView, String imageNameOrUrl) {
        // Resolves the image only as a drawable resource name. On any exception the trace is
        // printed and the background is left as it was.
        int drawableId;
        try {
            drawableId = ResourceUtils.getDrawableIdByName(imageNameOrUrl);
            imageView.setBackgroundResource(drawableId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**------------------------------- private function end ------------------------------**/

}
