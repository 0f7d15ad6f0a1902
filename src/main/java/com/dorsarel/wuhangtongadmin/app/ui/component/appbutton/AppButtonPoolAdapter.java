/*
 * Shows the whole button pool as one flat list, where entries with child buttons become group
 * title rows and the rest become button rows. In edit mode each unselected button shows an add
 * icon. Tapping it asks the OnAppButtonSelectListener, and on true marks the button selected and
 * redraws the list. Row taps go to the OnAppButtonClickListener. Drag callbacks swap entries in
 * the shared list and scale the dragged view.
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

import org.apache.commons.collections4.CollectionUtils;

/**
 * 按钮池的 adapter：显示分组标题和分组内的按钮
 */
public class AppButtonPoolAdapter extends RecyclerView.Adapter implements AppButtonTouchHelperAdapter {

    /**
     * The list is kept as passed in, so swaps and selected flags made here are seen by the caller
     * that owns it.
     */
    private List<AppButton> mAppButtons;
    private OnAppButtonClickListener onAppButtonClickListener;
    private OnAppButtonSelectListener onAppButtonSelectListener;


    public AppButtonPoolAdapter(List<AppButton> mAppButtons) {
        this.mAppButtons = mAppButtons;
    }


    /**------------------------------- adapter override start ------------------------------**/

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // viewType comes from getItemViewType: 0 inflates a title row, and any other value
        // inflates a button row with its tap handler.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_button_group_title, parent, false);
            viewHolder = new ButtonGroupTitleViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_button, parent, false);
            // The tap handler reads the holder's adapter position when tapped, so the listener
            // gets the row's current index even after drags.
            ButtonViewHolder buttonViewHolder = new ButtonViewHolder(view);
            viewHolder = buttonViewHolder;
            //按钮item的点击事件
            viewHolder.itemView.setOnClickListener(v -> onAppButtonClickListener.onButtonClick(v, buttonViewHolder.getAdapterPosition()));
        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Title rows only show the group name. Button rows are recycled, so each branch below sets
        // the icon, label, add icon and background again.
        if (getItemViewType(position) == 0) {
            ButtonGroupTitleViewHolder buttonGroupTitleViewHolder = (ButtonGroupTitleViewHolder) holder;
            buttonGroupTitleViewHolder.text.setText(mAppButtons.get(position).getName());
        } else {
            ButtonViewHolder buttonViewHolder = (ButtonViewHolder) holder;

            AppButton appButton = mAppButtons.get(position);
            // An entry with id "-1" is drawn as a blank white cell with no icon, label or add
            // icon.
            if (!"-1".equals(appButton.getId())) {
                buttonViewHolder.itemView.setTag(appButton);

                setImage(buttonViewHolder.iv, appButton.getImage());

                buttonViewHolder.text.setText(appButton.getName());

                buttonViewHolder.btn.setImageResource(appButton.isSelected() ? R.drawable.ic_block_selected : R.drawable.ic_block_add);

                // Only an unselected button can be added. The flag flips only if the listener
                // returns true, and the full refresh swaps the icon. The position is read at click
                // time, so a button moved by a drag is still the one added.
                buttonViewHolder.btn.setOnClickListener(v -> {
                    AppButton clickButton = mAppButtons.get(buttonViewHolder.getAdapterPosition());
                    if (!clickButton.isSelected() && onAppButtonSelectListener != null) {
                        if (onAppButtonSelectListener.onButtonSelect(clickButton)) {
                            clickButton.setSelected(true);
                            notifyDataSetChanged();//数据变化刷新
                        }
                    }
                });

                // The static edit flag is read at bind time, so a mode switch shows or hides the
                // add icons only after the rows are rebound.
                if (AppCenterActivity.IS_EDIT_MODEL) {
                    buttonViewHolder.btn.setVisibility(View.VISIBLE);
                    buttonViewHolder.item.setBackgroundResource(R.color.bg_gray_normal);
                } else {
                    buttonViewHolder.btn.setVisibility(View.GONE);
                    buttonViewHolder.item.setBackgroundResource(R.color.white);
                }
            } else {
                // Resource 0 clears any icon left on the recycled view by the button it showed
                // before.
                buttonViewHolder.iv.setBackgroundResource(0);

                buttonViewHolder.text.setText("");

                buttonViewHolder.btn.setVisibility(View.GONE);
                buttonViewHolder.item.setBackgroundResource(R.color.white);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mAppButtons.size();
    }

    /**
     * An entry counts as a title only when its child list is non-empty, so null and empty lists
     * both give 1. For example, a group with 3 children gives 0.
     */
    @Override
    public int getItemViewType(int position) {
        //含有子按钮的是分组标题(0)，否则是按钮(1)
        return CollectionUtils.isNotEmpty(mAppButtons.get(position).getAppButtons()) ? 0 : 1;
    }

    //拖动移动
    @Override
    public void onButtonMove(RecyclerView.ViewHolder viewHolder, int fromPosition, int toPosition) {
        // This swaps the two entries rather than shifting the ones between. Dragging from 1 to 3
        // in [A,B,C,D] gives [A,D,C,B]. A position at or past the end leaves the list unchanged.
        if (fromPosition < mAppButtons.size() && toPosition < mAppButtons.size()) {
            Collections.swap(mAppButtons, fromPosition, toPosition);
            notifyItemMoved(fromPosition, toPosition);
        }
    }

    //按下按钮缩小
    @Override
    public void onButtonSelect(RecyclerView.ViewHolder viewHolder) {
        // Shrinks the dragged row to 80% until onButtonClear sets both scales back to 1.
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
     * Dismissal leaves the pool list unchanged.
     */
    @Override
    public void onButtonDismiss(RecyclerView.ViewHolder viewHolder) {

    }

    /**------------------------------- adapter override end ------------------------------**/


    /**------------------------------- holder override start ------------------------------**/

    private class ButtonGroupTitleViewHolder extends RecyclerView.ViewHolder {
        private TextView text;

        public ButtonGroupTitleViewHolder(View view) {
            super(view);
            text = view.findViewById(R.id.text);
        }
    }

    /**
     * Holds the row container, icon, label and the add/selected icon from item_app_button.
     */
    public class ButtonViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout item;
        private ImageView iv;
        private TextView text;
        private ImageView btn;

        public ButtonViewHolder(View view) {
            super(view);
            item = view.findViewById(R.id.item);
            iv = view.findViewById(R.id.iv);
            text = view.findViewById(R.id.text);
            btn = view.findViewById(R.id.btn);
        }
    }

    /**------------------------------- holder override end ------------------------------**/


    /**------------------------------- public function start ------------------------------**/


    public void setOnAppButtonClickListener(
            OnAppButtonClickListener onAppButtonClickListener) {
        // Must be set before any button row is tapped, because the tap handler calls it without
        // checking for null.
        this.onAppButtonClickListener = onAppButtonClickListener;
    }

    public void setOnAppButtonSelectListener(
            OnAppButtonSelectListener onAppButtonSelectListener) {
        // May stay null, and then tapping the add icon changes nothing.
        this.onAppButtonSelectListener = onAppButtonSelectListener;
    }

    /**------------------------------- public function end ------------------------------**/

    /**------------------------------- private function start ------------------------------**/

    private void setImage(ImageView imageView, String imageNameOrUrl) {
        // Resolves the image only as a drawable resource name. If the lookup or
        // setBackgroundResource throws, the trace is printed and the background is left as it was.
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
