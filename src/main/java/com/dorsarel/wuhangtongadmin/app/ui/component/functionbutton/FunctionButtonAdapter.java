/*
 * Shows a list of function buttons in a RecyclerView, each row with an image, a name and a mark
 * icon. Rows are inflated once per holder and bound from the list by position. Clicks are
 * forwarded to one OnFunctionButtonClickListener together with the row's current adapter position.
 */
package com.dorsarel.wuhangtongadmin.app.ui.component.functionbutton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsarel.wuhangtongadmin.R;

import java.util.List;

/**
 * 功能按钮适配器
 */
public class FunctionButtonAdapter extends RecyclerView.Adapter<FunctionButtonAdapter.ViewHolder> {

    /**
     * Held by reference and not copied, so the caller's later edits to this list show up once the
     * adapter is notified.
     */
    private List<FunctionButton> mFunctionButtons;

    private OnFunctionButtonClickListener onFunctionButtonClickListener;

    public FunctionButtonAdapter(List<FunctionButton> functionButtons) {
        mFunctionButtons = functionButtons;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View buttonView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_function_button, parent, false);
        ViewHolder holder = new ViewHolder(buttonView);

        // The listener is attached once per holder, not on each bind, and getAdapterPosition() is
        // read at click time so it matches the row the holder shows now. A listener must be set
        // before the first click.
        holder.buttonView.setOnClickListener(button->{
            onFunctionButtonClickListener.onButtonClick(button, holder.getAdapterPosition());
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FunctionButton functionButton = mFunctionButtons.get(position);
        if(functionButton == null) {
            return;
        }

        holder.itemView.setTag(functionButton);

        holder.buttonImageIV.setImageResource(functionButton.getImageId());

        holder.buttonNameTV.setText(functionButton.getName());

        // INVISIBLE rather than GONE keeps the mark's space, so rows line up whether or not a mark
        // shows; a mark of 0 or less hides it.
        holder.buttonMarkIV.setVisibility(functionButton.getMark() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return mFunctionButtons.size();
    }

    public void setOnFunctionButtonClickListener(OnFunctionButtonClickListener onFunctionButtonClickListener) {
        this.onFunctionButtonClickListener = onFunctionButtonClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView buttonImageIV;
        private TextView buttonNameTV;
        private ImageView buttonMarkIV;

        private View buttonView;

        public ViewHolder(View buttonView) {
            super(buttonView);

            this.buttonView = buttonView;
            buttonImageIV = buttonView.findViewById(R.id.iv_btn_image);
            buttonNameTV = buttonView.findViewById(R.id.tv_btn_name);
            buttonMarkIV = buttonView.findViewById(R.id.iv_btn_mark);
        }
    }
}
